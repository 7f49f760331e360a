/*
 * Date helper: each call builds a fresh Calendar for the current moment and clears its time-of-day
 * fields, so callers get their own midnight instance.
 */
package net.weltanex.belotescore.extensions;

import java.util.Calendar;

public final class CalendarProvider {
    /**
     * Today at 00:00:00.000 in the default time zone.
     */
    public static final Calendar getStartOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
