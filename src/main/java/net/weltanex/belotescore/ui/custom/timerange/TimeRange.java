/*
 * Time filters, each with a label resource and a getRange that computes a start and end in epoch
 * milliseconds; the rolling ranges end at the current time, TODAY is anchored to the start of
 * today, and ALL_TIME and CUSTOM produce no pair.
 */
package net.weltanex.belotescore.ui.custom.timerange;

import java.util.Calendar;

import kotlin.Pair;

import net.weltanex.belotescore.extensions.CalendarProvider;
import net.weltanex.universalscoretracker.R;

public enum TimeRange {

    TODAY(R.string.today) {
        @Override
        public Pair<Long, Long> getRange() {
            Calendar startOfToday = CalendarProvider.getStartOfToday();
            long startOfTodayMs = startOfToday.getTimeInMillis();
            // Adds 86,400,000 ms, so a midnight start yields an end exactly 24 hours later.
            return new Pair<>(startOfTodayMs, startOfTodayMs + 86400 * 1000);
        }
    },
    LAST_24_HOURS(R.string.last_24_hours) {
        @Override
        public Pair<Long, Long> getRange() {
            // last 24 hours is simple the current time minus 24 hours in ms
            long currentTime = System.currentTimeMillis();
            return new Pair<>(currentTime - 86400 * 1000, currentTime);
        }
    },
    LAST_7_DAYS(R.string.last_7_days) {
        @Override
        public Pair<Long, Long> getRange() {
            // last 7 days is simply the number of milliseconds in 7 days
            long currentTime = System.currentTimeMillis();
            return new Pair<>(currentTime - 86400 * 1000 * 7, currentTime);
        }
    },
    LAST_28_DAYS(R.string.last_28_days) {
        @Override
        public Pair<Long, Long> getRange() {
            // last 28 days is simply the number of milliseconds in 28 days
            long currentTime = System.currentTimeMillis();
            // The L suffix is needed: 28 days is 2,419,200,000 ms, past the int maximum of
            // 2,147,483,647, whereas 7 days (604,800,000) still fits in int.
            return new Pair<>(currentTime - 86400L * 1000 * 28, currentTime);
        }
    },
    ALL_TIME(R.string.all_time) {
        @Override
        public Pair<Long, Long> getRange() {
            // No pair is produced here, so callers must handle a null range.
            return null;
        }
    },
    CUSTOM(R.string.custom_time_range) {
        @Override
        public Pair<Long, Long> getRange() {
            return null;
        }
    };


    /**
     * Returns a (start, end) pair in epoch milliseconds, or null for ALL_TIME and CUSTOM.
     */
    public abstract Pair<Long, Long> getRange();

    private final int labelRes;

    TimeRange(int labelRes) {
        this.labelRes = labelRes;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
