/*
 * A presenter with an Object view type and no members of its own.
 */
package app.standings.base;

import app.ui.BasePresenter;

public class StandingsBase extends BasePresenter<Object> {
}
