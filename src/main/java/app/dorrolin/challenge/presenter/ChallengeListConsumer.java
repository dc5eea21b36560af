/*
 * Success callback for the challenge points request. It takes the stories from the MatchTeams
 * result and moves them into the presenter's items list.
 */
package app.dorrolin.challenge.presenter;

import app.account.model.MatchTeams;
import app.data.model.MatchEvent;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ChallengeListConsumer implements Consumer<MatchTeams> {
    public final ChallengePresenter presenter;

    public ChallengeListConsumer(ChallengePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(MatchTeams stats) {
        List<MatchEvent> stories = stats.getStories();
        // Clearing and refilling keeps the same list object. The list is updated even with no view
        // attached; only the notify and hide steps are skipped.
        presenter.items.clear();
        presenter.items.addAll(stories);
        if (presenter.isViewAttached()) {
            presenter.view.notifyListChanged();
            presenter.view.hideLoading();
        }
    }
}
