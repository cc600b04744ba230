/*
 * Turns a millisecond timestamp into a label for today, yesterday or the day before, or a full
 * date, year and time string for anything else.
 */
package com.lorsalor.play.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.TimeZone;

public class DateLabelHelper {

    private static final String[] dayLabels = {"今天","昨天","前天"};
    
    public static final String formatRelativeDate(Context context, long time) {
        TimeZone timeZone = TimeZone.getDefault();
        long offset = timeZone.getRawOffset();
        long now = System.currentTimeMillis() + offset;
        long relTime = time + offset;        
        // Both times are shifted by the zone's raw offset before whole-day division, so diff
        // counts local calendar days: 23:00 yesterday against 01:00 today gives 1. A future time
        // gives a negative diff and falls to the full format.
        long diff = now / (24 * 60 * 60 * 1000) - relTime / (24 * 60 * 60 * 1000);
        if (diff >= 0 && diff <= 2) {
            return dayLabels[(int) diff];
        } else {
            return DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE
                    | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME);
        }
    }
}
