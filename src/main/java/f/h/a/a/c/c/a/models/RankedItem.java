/*
 * Timestamped label with a rank. The natural ordering is ascending by rank, while equality and
 * hashing use timestamp and label. A compareTo result of 0 therefore does not imply equals.
 */
package f.h.a.a.c.c.a.models;

import java.util.Objects;

public class RankedItem implements Comparable{
    public long timestamp;
    public String label;
    public int rank;

    public RankedItem(long timestamp, String label, int rank){
        this.timestamp = timestamp;
        this.label = label;
        this.rank = rank;
    }

    public int compareTo(Object object){
        RankedItem otherItem = (RankedItem)object;
        // Example: ranks 1 and 3 give a negative result, so rank 1 sorts first.
        return Integer.compare(this.rank, otherItem.rank);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if ((obj == null) || (obj.getClass() != RankedItem.class))
            return false;

        RankedItem singleMatchStat = (RankedItem)obj;
        return this.timestamp == singleMatchStat.timestamp && Objects.equals(this.label, singleMatchStat.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timestamp, label);
    }
}
