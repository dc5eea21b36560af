/*
 * View contract for the teams screen: show the competitions with their teams, and report a failed
 * or a successful save.
 */
package app.ui.settings.teams.presenter;

import app.data.model.CompetitionInfo;
import app.mvp.view.MvpView;

import java.util.List;

public interface TeamsView extends MvpView<TeamsPresenter> {
    void showTeams(List<CompetitionInfo> competitions);

    void showSaveError();

    void showSaveSuccess();
}
