package match.report.lineups.presenter;

import io.reactivex.functions.Consumer;

import app.account.model.MatchLineup;
import app.account.model.Player;
import f.client.app.common.decoration.FormationDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LineupsSuccessConsumer implements Consumer {
    public final LineupsPresenter presenter;

    @Override
    public final void accept(Object value) {
        LineupsPresenter lineupsPresenter = this.presenter;
        MatchLineup lineup = ((MatchLineup) value);
        // Lists are appended to without clearing, so a second delivery adds to the existing
        // entries.
        // The starters are the two teams' players in formation rows, home first.
        lineup.selectedPlayers.addAll(formationRows(lineup.getHomeTeamPlayers(), lineup.getHomeTeamFormation(), false));
        lineup.selectedPlayers.addAll(formationRows(lineup.getAwayTeamPlayers(), lineup.getAwayTeamFormation(), true));
        lineupsPresenter.startingLineup.addAll(lineup.selectedPlayers);
        // Substitutes take the home bench and reserves take the away bench.
        lineupsPresenter.substitutes.addAll(lineup.getBenchedHomeTeamPlayers());
        lineupsPresenter.reserves.addAll(lineup.getBenchedAwayTeamPlayers());
        lineupsPresenter.homeFormation = lineup.getHomeTeamFormation();
        lineupsPresenter.awayFormation = lineup.getAwayTeamFormation();
        lineupsPresenter.score = lineup.getMaxScore();
        // The coach fields hold the teams' large abbreviations.
        lineupsPresenter.homeCoach = lineup.getHomeTeamLargeAbbreviation();
        lineupsPresenter.awayCoach = lineup.getAwayTeamLargeAbbreviation();
        // Loading is hidden in both branches, after the content or the empty state is shown.
        if (lineupsPresenter.isViewAttached()) {
            // the formation is only shown when both starting elevens are known
            if (lineupsPresenter.startingLineup != null && lineupsPresenter.startingLineup.size() == 22) {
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

    /**
     * One team's starters in formation rows, each spanning its share of the 60-span row: the
     * goalkeeper's row first, then one row per figure of the formation. The away team comes
     * reversed, so its goalkeeper's row ends the pitch.
     */
    public static List<Player> formationRows(List<Player> players, String formation, boolean away) {
        List<Player> starters = new ArrayList<>(players);
        int[] figures = FormationDecoration.formationRows(formation);
        int index = 0;
        for (int row = -1; row < figures.length; row++) {
            int size = row < 0 ? 1 : figures[row];
            for (int i = 0; i < size && index < starters.size(); i++) {
                starters.get(index++).matchLength = 60 / size;
            }
        }
        if (away) {
            Collections.reverse(starters);
        }
        return starters;
    }
}
