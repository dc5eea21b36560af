/*
 * Sets matchLength for players at indexes 1 through the sum of the formation's line sizes, for
 * home and away, and builds selectedPlayers. Line sizes come from the first three characters, plus
 * a fourth when the string is exactly 4 long. Index 0 never gets a length. selectedPlayers is set
 * only when an away formation exists.
 */
package app.data.repository;

import io.reactivex.functions.Function;

import app.account.model.MatchLineup;
import app.account.model.Player;
import java.util.ArrayList;
import java.util.Collections;

public final class TimeSplitMapper implements Function {
    public static final TimeSplitMapper INSTANCE = new TimeSplitMapper();

    @Override
    public final Object apply(Object o) {
        MatchLineup lineup = (MatchLineup) o;
        // Each formation digit is the size of a line; players of a line share 60 equally.
        if (lineup.getHomeTeamFormation() != null) {
            // The string needs at least three characters, each a digit, or substring or parseInt
            // throws. For "4231" the sizes are 4, 2, 3 and then 1.
            int formation1 = Integer.parseInt(lineup.getHomeTeamFormation().substring(0, 1));
            int formation2 = Integer.parseInt(lineup.getHomeTeamFormation().substring(1, 2));
            int formation3 = Integer.parseInt(lineup.getHomeTeamFormation().substring(2, 3));
            int formation4 = 0;
            if (lineup.getHomeTeamFormation().length() == 4) {
                formation4 = Integer.parseInt(lineup.getHomeTeamFormation().substring(3, lineup.getHomeTeamFormation().length()));
            }
            // For "442", indexes 1 through 4 get 60/4 = 15, 5 through 8 get 15, and 9 and 10 get
            // 60/2 = 30. Integer division truncates, so a line of 7 gets 8. A 0 digit makes its
            // loop run zero times, so there is no division by zero. The list must hold at least 1
            // plus the digit sum.
            int index = 1;
            while (index < (formation1 + 1)) {
                ((Player) lineup.getHomeTeamPlayers().get(index)).matchLength = 60 / formation1;
                index++;
            }

            int secondLineEnd = formation1 + formation2;
            index = formation1 + 1;
            while (index < (secondLineEnd + 1)) {
                ((Player) lineup.getHomeTeamPlayers().get(index)).matchLength = 60 / formation2;
                index++;
            }

            int thirdLineEnd = secondLineEnd + formation3;
            index = secondLineEnd + 1;
            while (index < (thirdLineEnd + 1)) {
                ((Player) lineup.getHomeTeamPlayers().get(index)).matchLength = 60 / formation3;
                index++;
            }

            // A string longer than 4 skips this block, so only three lines are assigned.
            if (lineup.getHomeTeamFormation().length() == 4) {
                index = thirdLineEnd + 1;
                while (index < (thirdLineEnd + formation4 + 1)) {
                    ((Player) lineup.getHomeTeamPlayers().get(index)).matchLength = 60 / formation4;
                    index++;
                }
            }
        }

        if (lineup.getAwayTeamFormation() != null) {
            int formation1 = Integer.parseInt(lineup.getAwayTeamFormation().substring(0, 1));
            int formation2 = Integer.parseInt(lineup.getAwayTeamFormation().substring(1, 2));
            int formation3 = Integer.parseInt(lineup.getAwayTeamFormation().substring(2, 3));
            int formation4 = 0;
            if (lineup.getAwayTeamFormation().length() == 4) {
                formation4 = Integer.parseInt(lineup.getAwayTeamFormation().substring(3, lineup.getAwayTeamFormation().length()));
            }
            ArrayList arrayList = new ArrayList();
            arrayList.add(lineup.getAwayTeamPlayers().get(0));
            // Each line is inserted at its start index, reversing every block: for "442", p0..p10
            // become p0,p4,p3,p2,p1,p8,p7,p6,p5,p10,p9. The reverse below gives
            // p9,p10,p5,p6,p7,p8,p1,p2,p3,p4,p0: lines in reverse order, each in original order,
            // with p0 last.
            int index = 1;
            while (index < (formation1 + 1)) {
                ((Player) lineup.getAwayTeamPlayers().get(index)).matchLength = 60 / formation1;
                arrayList.add(1, lineup.getAwayTeamPlayers().get(index));
                index++;
            }

            int secondLineEnd = formation1 + formation2;
            index = formation1 + 1;
            while (index < (secondLineEnd + 1)) {
                ((Player) lineup.getAwayTeamPlayers().get(index)).matchLength = 60 / formation2;
                arrayList.add(formation1 + 1, lineup.getAwayTeamPlayers().get(index));
                index++;
            }

            int thirdLineEnd = secondLineEnd + formation3;
            index = secondLineEnd + 1;
            while (index < (thirdLineEnd + 1)) {
                ((Player) lineup.getAwayTeamPlayers().get(index)).matchLength = 60 / formation3;
                arrayList.add(secondLineEnd + 1, lineup.getAwayTeamPlayers().get(index));
                index++;
            }

            if (lineup.getAwayTeamFormation().length() == 4) {
                index = thirdLineEnd + 1;
                while (index < (thirdLineEnd + formation4 + 1)) {
                    ((Player) lineup.getAwayTeamPlayers().get(index)).matchLength = 60 / formation4;
                    arrayList.add(thirdLineEnd + 1, lineup.getAwayTeamPlayers().get(index));
                    index++;
                }
            }

            // The away side is mirrored so it faces the home side.
            Collections.reverse(arrayList);
            int homeSize = lineup.getHomeTeamPlayers().size();
            // The home list is copied whole, while the away side contributes only players inside
            // its formation lines.
            ArrayList arrayList2 = new ArrayList(homeSize + lineup.getAwayTeamPlayers().size());
            arrayList2.addAll(lineup.getHomeTeamPlayers());
            arrayList2.addAll(arrayList);
            lineup.selectedPlayers = arrayList2;
            return lineup;
        }
        return lineup;
    }
}
