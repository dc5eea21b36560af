/*
 * Maps any upstream item, which it ignores, to a new match-details request for the presenter's
 * current matchInfo.eventId with 0L and true as the other arguments; the repository's return value
 * becomes the result.
 */
package app.match.detail;

import io.reactivex.functions.Function;

public final class FetchMatchFunction implements Function {
    public final MatchReportPresenter presenter;

    public FetchMatchFunction(MatchReportPresenter matchReportPresenter) {
        this.presenter = matchReportPresenter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        MatchReportPresenter matchReportPresenter = this.presenter;
        return matchReportPresenter.matchRepository.getMatchDetails(matchReportPresenter.matchInfo.eventId, 0L, true);
    }
}
