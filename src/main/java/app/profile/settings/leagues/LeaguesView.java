/*
 * View contract for league settings that receives the competitions to show.
 */
package app.profile.settings.leagues;

import app.account.model.Competition;
import app.mvp.view.MvpView;

import java.util.List;

public interface LeaguesView extends MvpView<LeaguesPresenter> {
    void showLeagues(
            List<Competition> leagues
    );
}
