/*
 * The MVP view for standings; showStandings is called once results are stored.
 */
package app.standings.mvp;

import app.mvp.view.MvpView;

public interface StandingsView extends MvpView<StandingsPresenter> {

    void showStandings();

}
