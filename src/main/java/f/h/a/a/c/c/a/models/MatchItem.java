/*
 * Pairs a MatchInfo with a state category. Equality and hashing delegate to MatchInfo, so two
 * items for the same match id are equal even when their categories differ.
 */
package f.h.a.a.c.c.a.models;

import app.model.enums.MatchStateFilter;

import java.util.Objects;

public class MatchItem implements Tagged {

    public MatchInfo matchInfo;
    public MatchStateFilter category;

    public MatchItem(MatchInfo matchInfo, MatchStateFilter category) {
        this.matchInfo = matchInfo;
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if ((obj == null) || (obj.getClass() != MatchItem.class))
            return false;

        MatchItem matchItem = (MatchItem)obj;
        // Objects.equals makes two items with null matchInfo compare equal.
        return Objects.equals(this.matchInfo, matchItem.matchInfo);

    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.matchInfo);
    }
}
