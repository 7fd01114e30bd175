package com.garlanex.newspapers.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import java.util.Locale;

/**
 * Puts the activity in Arabic, laid out right to left. Call it before the content view is set.
 */
public class CheckLanguage {

    public CheckLanguage(Activity activity) {
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Configuration configuration = activity.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        activity.getResources().updateConfiguration(configuration, activity.getResources().getDisplayMetrics());
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }
}
