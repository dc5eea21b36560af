/*
 * Wraps a timestamp so that equality and hashing work per calendar day, using year and day-of-year
 * in the default time zone. Timestamps on the same day then collapse into one entry in sets and
 * maps. hasStarted and hasEnded are plain flags that play no part in equality.
 */
package f.h.a.a.c.c.a.models;

import java.util.Calendar;

public class CalendarDay {
    public long timeMillis;
    public boolean hasStarted = false;
    public boolean hasEnded = false;

    public CalendarDay(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Exact class check, so a subclass instance never equals a CalendarDay.
        if ((obj == null) || (obj.getClass() != CalendarDay.class))
            return false;

        CalendarDay day = (CalendarDay)obj;
        Calendar thisCal = Calendar.getInstance();
        Calendar otherCal = Calendar.getInstance();

        thisCal.setTimeInMillis(this.timeMillis);
        otherCal.setTimeInMillis(day.timeMillis);

        int thisYear = thisCal.get(Calendar.YEAR);
        int otherYear = otherCal.get(Calendar.YEAR);

        int thisDay = thisCal.get(Calendar.DAY_OF_YEAR);
        int otherDay = otherCal.get(Calendar.DAY_OF_YEAR);

        return (thisYear == otherYear && thisDay == otherDay);
    }

    @Override
    public int hashCode() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(this.timeMillis);
        // Example: year 10, day 45 gives 4045. DAY_OF_YEAR is at most 366, below 400, so different
        // days hash differently.
        return cal.get(Calendar.YEAR) * 400 + cal.get(Calendar.DAY_OF_YEAR);
    }
}
