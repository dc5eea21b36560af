/*
 * Copies a received MatchLineup into LineupsPresenter: selected players, home and away benches,
 * formations, max score and the two team abbreviations. If a view is attached it then shows either
 * the formation with the starting eleven or the empty state, and hides loading in both cases.
 */
package match.report.lineups.presenter;

import io.reactivex.functions.Consumer;

import app.account.model.MatchLineup;

public final class LineupsSuccessConsumer implements Consumer {
    public final LineupsPresenter presenter;

    @Override
    public final void accept(Object value) {
        LineupsPresenter lineupsPresenter = this.presenter;
        MatchLineup lineup = ((MatchLineup) value);
        // The lists are appended to, not replaced, so hasStartingLineups compares the count built
        // up over every delivery with the total of the two formations.
        lineupsPresenter.startingLineup.addAll(lineup.selectedPlayers);
        lineupsPresenter.substitutes.addAll(lineup.getBenchedHomeTeamPlayers());
        lineupsPresenter.reserves.addAll(lineup.getBenchedAwayTeamPlayers());
        lineupsPresenter.homeFormation = lineup.getHomeTeamFormation();
        lineupsPresenter.awayFormation = lineup.getAwayTeamFormation();
        lineupsPresenter.score = lineup.getMaxScore();
        // The coach fields receive the teams' large abbreviations.
        lineupsPresenter.homeCoach = lineup.getHomeTeamLargeAbbreviation();
        lineupsPresenter.awayCoach = lineup.getAwayTeamLargeAbbreviation();
        if (lineupsPresenter.isViewAttached()) {
            // the formation is only shown when both starting elevens are known
            if (lineupsPresenter.startingLineup != null && lineupsPresenter.hasStartingLineups()) {
                ((LineupsView) lineupsPresenter.view).showFormation();
                ((LineupsView) lineupsPresenter.view).showStartingXI();
            } else {
                ((LineupsView) lineupsPresenter.view).showEmptyState();
            }

            ((LineupsView) lineupsPresenter.view).hideLoading();
        }

        return;
    }

    public LineupsSuccessConsumer(LineupsPresenter presenter) {
        this.presenter = presenter;
    }
}
