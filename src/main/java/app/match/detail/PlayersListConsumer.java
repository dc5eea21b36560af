/*
 * Passes a loaded invites list to the view's showInvites only when it is non-empty; an empty list
 * leaves the view untouched, and attachment is not checked.
 */
package app.match.detail;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class PlayersListConsumer implements Consumer {
    public final MatchReportPresenter presenter;

    public PlayersListConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        List list = (List) obj;
        if (!list.isEmpty()) {
            ((MatchReportView) matchReportPresenter.view).showInvites(list);
        }
    }
}
