/*
 * Declares no members; everything it has comes from BasePresenter.
 */
package app.ui.match_detail.fan_zone.your_points;

import app.ui.BasePresenter;

public class YourPointsPresenter extends BasePresenter<Object> {
}
