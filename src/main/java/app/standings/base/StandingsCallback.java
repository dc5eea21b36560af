package app.standings.base;

import app.data.model.PositionFilter;

/**
 * The filter sheet that opened the teams sheet: told of a saved team selection, and closed with it.
 */
public interface StandingsCallback {

    void onTeamsFilterChanged(PositionFilter filterState);

    void dismissSheet();
}
