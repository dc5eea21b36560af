package app.match.detail;

import i.a.p.b;

import java.util.List;

public final class PlayersListConsumer implements b {
    public final MatchReportPresenter presenter;

    public PlayersListConsumer(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // i.a.p.b
    public final void d(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        List list = (List) obj;
        // An empty list leaves the current players shown; view attachment is not checked.
        if (!list.isEmpty()) {
            ((MatchReportView) matchReportPresenter.view).showPlayers(list);
        }
    }
}
