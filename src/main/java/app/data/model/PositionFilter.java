/*
 * Editable filter state for player lists: chosen positions and stat categories, two flags and a
 * list of numbers. The constructor selects all four positions and all five categories, callers
 * change the public sets directly, and the has methods test membership.
 */
package app.data.model;

import static app.model.enums.PlayerPosition.DEFENDER;
import static app.model.enums.PlayerPosition.FORWARD;
import static app.model.enums.PlayerPosition.GOALKEEPER;
import static app.model.enums.PlayerPosition.MIDFIELDER;
import static app.model.enums.StatCategory.ATTACK;
import static app.model.enums.StatCategory.DEFENCE;
import static app.model.enums.StatCategory.LOVE;
import static app.model.enums.StatCategory.OFF_THE_BALL;
import static app.model.enums.StatCategory.SHOT;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.model.enums.PlayerPosition;
import app.model.enums.StatCategory;

public class PositionFilter {
    /**
     * LinkedHashSet keeps insertion order, so getTypeNames returns labels in the order the
     * categories were added; re-adding an existing category does not move it.
     */
    public Set<PlayerPosition> positions = new LinkedHashSet<>();
    public Set<StatCategory> types = new LinkedHashSet<>();
    /**
     * Plain public flags with no logic here; a new filter starts enabled and not limited.
     */
    public boolean limited = false;
    public boolean enabled = true;
    public List<Integer> numbers = new ArrayList<>();

    public PositionFilter() {
        positions.addAll(Arrays.asList(GOALKEEPER, DEFENDER, MIDFIELDER, FORWARD));
        types.addAll(Arrays.asList(ATTACK, DEFENCE, SHOT, OFF_THE_BALL, LOVE));
    }

    /**
     * Builds a new list on each call; in the default state it holds five labels in ATTACK,
     * DEFENCE, SHOT, OFF_THE_BALL, LOVE order.
     */
    public List<String> getTypeNames() {
        ArrayList<String> keys = new ArrayList<>();
        for (StatCategory type : types) {
            keys.add(type.label);
        }
        return keys;
    }

    /**
     * True only when all five default categories are present; extra values such as UNDEFINED in
     * the set do not change the result.
     */
    public boolean hasAllTypes() {
        return types.contains(ATTACK) && types.contains(DEFENCE) &&
            types.contains(SHOT) && types.contains(OFF_THE_BALL) &&
            types.contains(LOVE);
    }

    /**
     * True only when all four positions are present, which is the state the constructor sets up.
     */
    public boolean hasAllPositions() {
        return positions.contains(GOALKEEPER) && positions.contains(DEFENDER) &&
            positions.contains(MIDFIELDER) && positions.contains(FORWARD);
    }

    public boolean hasAttack() {
        return types.contains(ATTACK);
    }

    public boolean hasDefence() {
        return types.contains(DEFENCE);
    }

    public boolean hasDefender() {
        return positions.contains(DEFENDER);
    }

    public boolean hasLove() {
        return types.contains(LOVE);
    }

    public boolean hasForward() {
        return positions.contains(FORWARD);
    }

    public boolean hasGoalkeeper() {
        return positions.contains(GOALKEEPER);
    }

    public boolean hasMidfielder() {
        return positions.contains(MIDFIELDER);
    }

    public boolean hasOffTheBall() {
        return types.contains(OFF_THE_BALL);
    }

    public boolean hasShot() {
        return types.contains(SHOT);
    }

}
