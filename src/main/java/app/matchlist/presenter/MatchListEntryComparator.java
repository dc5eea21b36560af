/*
 * Orders CalendarDay entries by the calendar day their timeMillis falls on, ignoring time of day.
 */
package app.matchlist.presenter;

import f.h.a.a.c.c.a.models.CalendarDay;

import java.util.Calendar;
import java.util.Comparator;

public final class MatchListEntryComparator implements Comparator<CalendarDay> {
    public static final MatchListEntryComparator INSTANCE = new MatchListEntryComparator();

    @Override
    public final int compare(CalendarDay entry, CalendarDay otherEntry) {
        // Calendar.getInstance uses the default time zone, so the day an instant falls on depends
        // on the device's zone.
        Calendar entryCalendar = Calendar.getInstance();
        Calendar otherEntryCalendar = Calendar.getInstance();

        entryCalendar.setTimeInMillis(entry.timeMillis);
        otherEntryCalendar.setTimeInMillis(otherEntry.timeMillis);

        // Same year: order by day of year, otherwise by year
        int entryYear = entryCalendar.get(Calendar.YEAR);
        int otherEntryYear = otherEntryCalendar.get(Calendar.YEAR);
        int entryDay;
        int otherEntryDay;
        // For 5 Jan and 1 Mar of one year this returns 5 - 61 = -56. For any day in 2023 against
        // any day in 2024 it returns 2023 - 2024 = -1. Two times on the same day give 0.
        if (entryYear == otherEntryYear) {
            entryDay = entryCalendar.get(Calendar.DAY_OF_YEAR);
            otherEntryDay = otherEntryCalendar.get(Calendar.DAY_OF_YEAR);
        } else {
            entryDay = entryCalendar.get(Calendar.YEAR);
            otherEntryDay = otherEntryCalendar.get(Calendar.YEAR);
        }

        return entryDay - otherEntryDay;
    }
}
