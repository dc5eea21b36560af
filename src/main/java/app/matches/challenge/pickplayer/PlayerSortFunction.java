/*
 * Rx mapping step that turns a TeamLineups into one display list per team. Each list has a
 * position marker followed by that team's players in that position, in the order goalkeeper,
 * defender, midfielder, forward. Both lists and both team names are stored on the presenter. The
 * list for the side chosen by isHomeTeam is emitted, so TeamToggleListener can later switch teams
 * without a new fetch.
 */
package app.matches.challenge.pickplayer;

import app.account.model.TeamLineups;
import app.data.model.Player;
import app.model.enums.PlayerPosition;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class PlayerSortFunction implements Function {
    public final PickPlayerPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        PickPlayerPresenter pickPlayerPresenter = presenter;
        TeamLineups teamLineups = (TeamLineups) obj;
        // Throws NullPointerException at the first emission if the function was built with a null
        // presenter.
        Objects.requireNonNull(pickPlayerPresenter);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        List<Player> homeTeam = teamLineups.getHomeTeam();
        // Each marker is added even when no player holds that position, so an empty team still
        // yields four markers. For example, one keeper and two forwards give GOALKEEPER, keeper,
        // DEFENDER, MIDFIELDER, FORWARD, forward, forward.
        arrayList.add(PlayerPosition.GOALKEEPER);
        // Each pass scans the whole team, so players keep their input order within a position.
        // Players whose position is none of the four, such as UNDEFINED, appear in neither list.
        for (Player player : homeTeam) {
            if (player.getPosition() == PlayerPosition.GOALKEEPER) {
                arrayList.add(player);
            }
        }
        arrayList.add(PlayerPosition.DEFENDER);
        for (Player player2 : homeTeam) {
            if (player2.getPosition() == PlayerPosition.DEFENDER) {
                arrayList.add(player2);
            }
        }
        arrayList.add(PlayerPosition.MIDFIELDER);
        for (Player player3 : homeTeam) {
            if (player3.getPosition() == PlayerPosition.MIDFIELDER) {
                arrayList.add(player3);
            }
        }
        arrayList.add(PlayerPosition.FORWARD);
        for (Player player4 : homeTeam) {
            if (player4.getPosition() == PlayerPosition.FORWARD) {
                arrayList.add(player4);
            }
        }
        List<Player> awayTeam = teamLineups.getAwayTeam();
        arrayList2.add(PlayerPosition.GOALKEEPER);
        for (Player player5 : awayTeam) {
            if (player5.getPosition() == PlayerPosition.GOALKEEPER) {
                arrayList2.add(player5);
            }
        }
        arrayList2.add(PlayerPosition.DEFENDER);
        for (Player player6 : awayTeam) {
            if (player6.getPosition() == PlayerPosition.DEFENDER) {
                arrayList2.add(player6);
            }
        }
        arrayList2.add(PlayerPosition.MIDFIELDER);
        for (Player player7 : awayTeam) {
            if (player7.getPosition() == PlayerPosition.MIDFIELDER) {
                arrayList2.add(player7);
            }
        }
        arrayList2.add(PlayerPosition.FORWARD);
        for (Player player8 : awayTeam) {
            if (player8.getPosition() == PlayerPosition.FORWARD) {
                arrayList2.add(player8);
            }
        }
        // These assignments replace the presenter's previous lists instead of merging with them.
        pickPlayerPresenter.homePlayers = arrayList;
        pickPlayerPresenter.awayPlayers = arrayList2;
        pickPlayerPresenter.homeTeamName = teamLineups.getHomeTeamName();
        pickPlayerPresenter.awayTeamName = teamLineups.getAwayTeamName();
        // When isHomeTeam is false, the away list is the one emitted.
        return !pickPlayerPresenter.isHomeTeam ? arrayList2 : arrayList;
    }

    public PlayerSortFunction(PickPlayerPresenter presenter) {
        this.presenter = presenter;
    }
}
