/*
 * Holds the current position filter, starting with a fresh PositionFilter so the field is never
 * null until overwritten.
 */
package app.matchreport.brivator;

import app.data.model.PositionFilter;
import app.ui.BasePresenter;

public class RankingViewModel extends BasePresenter<Object> {
    public PositionFilter ratings;

    public RankingViewModel() {
        this.ratings = new PositionFilter();
    }
}
