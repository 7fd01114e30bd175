/*
 * Drives the rating dialog's condition and the language setup through a real contact-us screen.
 * Each asksForRating call starts a fresh activity, stores a rate-period date and a rated flag, and
 * loads remote config. It then idles before reading the condition.
 */
package com.garlanex.newspapers.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garlanex.newspapers.AppTestBase;
import com.garlanex.newspapers.view.contact_us.ContactUsActivity;

import org.junit.Test;

public class UtilsTest extends AppTestBase {

    /**
     * Milliseconds in one hour: 3,600,000.
     */
    private static final long HOUR = 60 * 60 * 1000;

    private static boolean asksForRating(long ratePeriodDate, boolean rated) {
        ContactUsActivity host = start(ContactUsActivity.class);
        PrefManager prefManager = new PrefManager(host);
        prefManager.setRatePeriodDate(ratePeriodDate);
        prefManager.setIsRated(rated);
        RatingDialog ratingDialog = new RatingDialog(host);
        // The condition is read only after the remote-config load has been started and the looper
        // idled, so the rate-period hours are in place.
        ratingDialog.initiateRemoteConfig();
        idle();
        return ratingDialog.returnRatingCondition();
    }

    @Test
    public void theRatingConditionFollowsRatePeriodHoursAndTheStoredDate() {
        long now = System.currentTimeMillis();
        // A stored date of 0 with no rating asks. 25 hours ago asks and 23 hours ago does not, so
        // the period lies between 23 and 25 hours. A rated flag stops the request even 25 hours
        // after the date.
        assertTrue(asksForRating(0, false));
        assertTrue(asksForRating(now - 25 * HOUR, false));
        assertFalse(asksForRating(now - 23 * HOUR, false));
        assertFalse(asksForRating(now - 25 * HOUR, true));
    }

    @Test
    public void checkLanguageLaysTheScreenOutRightToLeftInArabic() {
        ContactUsActivity screen = start(ContactUsActivity.class);
        View content = content(screen);
        // The screen is laid out right to left and the first locale is "ar", whatever the test
        // device's default.
        assertEquals(View.LAYOUT_DIRECTION_RTL, content.getLayoutDirection());
        assertEquals("ar", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
