/*
 * Turns an epoch-millisecond timestamp into a short relative phrase. Gaps under a day get a phrase
 * in seconds, minutes or hours, gaps of 24 to 47 hours get one fixed word, and older times get a
 * dd MMM yy date in the Arabic locale.
 */
package com.garlanex.newspapers.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class TimeAgo {


    public static String getFormattedDate(long timestamp) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yy", new Locale("ar"));

        String timeAgo;
        long currentTime = System.currentTimeMillis();
        long difference = currentTime - timestamp;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(difference);
        long hours = TimeUnit.MILLISECONDS.toHours(difference);

        // Each unit is truncated, so a 90-second gap gives seconds 90 and minutes 1 and uses the
        // minutes phrase with 1. A future timestamp gives a negative gap and falls into the
        // seconds branch.
        if (seconds < 60) {
            timeAgo = "\u0645\u0646\u0630 " + seconds + " \u062b\u0627\u0646\u064a\u0629";
        } else if (minutes < 60) {
            timeAgo = "\u0645\u0646\u0630 " + minutes + " \u062f\u0642\u064a\u0642\u0629";
        } else if (hours < 24) {
            timeAgo = "\u0645\u0646\u0630 " + hours + " \u0633\u0627\u0639\u0629";
        } else if (hours < 48) {
            timeAgo = "\u0623\u0645\u0633";
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(timestamp);
            timeAgo = dateFormat.format(cal.getTime());
        }

        return timeAgo;
    }
}
