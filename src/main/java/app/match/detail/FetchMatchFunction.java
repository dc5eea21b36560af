package app.match.detail;

import i.a.p.d_2;

public final class FetchMatchFunction implements d_2 {
    public final MatchReportPresenter presenter;

    public FetchMatchFunction(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // i.a.p.d_2
    public final Object apply(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        // Ignores its input and reads eventId at call time, with fixed arguments 0L and true.
        return matchReportPresenter.matchRepository.getMatchScores(matchReportPresenter.matchInfo.eventId, 0L, true);
    }
}
