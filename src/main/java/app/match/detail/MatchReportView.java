/*
 * Callbacks the match report screen implements. showPlayerList, showActions and showTitle carry no
 * data: the presenter fills players, actions and matchTitle before calling them, so the view reads
 * those fields.
 */
package app.match.detail;

import app.account.model.Game;
import app.match.events.impl.MatchStoriesEvent;
import app.match.events.impl.MatchSummaryEvent;
import app.model.enums.StatCategory;
import app.mvp.view.MvpView;

import java.util.List;

public interface MatchReportView extends MvpView<MatchReportPresenter> {
    void showInvites(List<Game> invites);

    void setSwipeEnabled(boolean enabled);

    void showStats(MatchSummaryEvent data);

    void showScore(StatCategory type, double overallScore);

    void showMatchInfo(MatchStoriesEvent data);

    void showEmpty();

    void hideProgress();

    void showPlayerList();

    void showActions();

    void refreshSelection();

    void showTitle();
}
