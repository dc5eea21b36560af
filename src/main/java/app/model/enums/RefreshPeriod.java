/*
 * Refresh intervals in which minutes holds the period length and matches the number in the name,
 * so PERIOD_75 gives 75.
 */
package app.model.enums;

public enum RefreshPeriod {
    PERIOD_15(1, 15),
    PERIOD_30(1, 30),
    PERIOD_45(1, 45),
    PERIOD_60(2, 60),
    PERIOD_75(2, 75),
    PERIOD_90(2, 90),
    PERIOD_105(3, 105),
    PERIOD_120(4, 120);

    public int minutes;

    RefreshPeriod(int level, int minutes) {
        this.minutes = minutes;
    }


}
