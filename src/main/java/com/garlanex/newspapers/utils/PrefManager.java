/*
 * Stores small app settings in one private SharedPreferences file: a count for each source, a tag
 * number, the time the rate prompt was last put off, and whether the user has rated. Each setter
 * saves with commit(), which blocks until the value is written.
 */
package com.garlanex.newspapers.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    // Shared Preferences
    private SharedPreferences pref;

    // Editor for Shared preferences
    private SharedPreferences.Editor editor;

    // Shared pref file name
    private static final String PREF_NAME = "prefSettings";

    private static final String TAG_NUMBER = "tag_number";
    private static final String RATE_PERIOD = "rate_period";
    private static final String IS_RATED = "is_rated";

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        editor = pref.edit();
    }

    /**
     * A count uses the source string itself as its key, so the counts share one key space with the
     * fixed keys above.
     */
    public void increaseCount(String source) {
        int count = getCount(source);
        editor.putInt(source, count + 1);
        editor.commit();
    }

    public int getCount(String source) {
        return pref.getInt(source, 0);
    }

    public void setTag(int count) {
        editor.putInt(TAG_NUMBER, count);
        editor.commit();
    }

    public int getTag() {
        return pref.getInt(TAG_NUMBER, 0);
    }

    public void setRatePeriodDate(long date) {
        editor.putLong(RATE_PERIOD, date);
        editor.commit();
    }

    public long getRatePeriodDate() {
        return pref.getLong(RATE_PERIOD, 0);
    }

    /**
     * Passes once more than hrs hours have gone by since the stored time, and for 24 hours the
     * limit is 86,400,000 ms. With nothing stored the time is 0, so the check passes at once.
     */
    public boolean checkRatePeriod(Double hrs) {
        long period = getRatePeriodDate();
        long difference = System.currentTimeMillis() - period;
        return difference > hrs * 60 * 60 * 1000;

    }

    public void setIsRated(boolean yes) {
        editor.putBoolean(IS_RATED, yes);
        editor.commit();
    }

    public boolean isRated() {
        return pref.getBoolean(IS_RATED, false);
    }

}
