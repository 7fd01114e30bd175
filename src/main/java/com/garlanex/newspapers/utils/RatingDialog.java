/*
 * Decides when to ask the user for a rating and shows the request dialog. initiateRemoteConfig
 * must run first: it sets up Remote Config and starts fetchRateShowPeriod, whose callback reads
 * rate_period in hours and stores the decision in returnType. returnRatingCondition checks the
 * stored preferences again and returns that decision, so it stays false until the fetch callback
 * has run. The dialog's buttons either record a postponement time or mark the app as rated and
 * send the user on according to the score.
 */
package com.garlanex.newspapers.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.garlanex.newspapers.R;
import com.garlanex.newspapers.view.contact_us.ContactUsActivity;

public class RatingDialog {

    private Activity activity;
    boolean returnType = false;
    /**
     * Hours between prompts, taken from Remote Config; it stays 0 until the fetch callback runs.
     */
    private double hours;
    private float rate;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private PrefManager prefManager;
    private FirebaseAnalytics firebaseAnalytics;

    public RatingDialog(Activity _activity) {
        this.activity = _activity;
        prefManager = new PrefManager(activity);
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);

    }


    public void initiateRemoteConfig() {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 15).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        fetchRateShowPeriod();
    }


    public void fetchRateShowPeriod() {
        // The listener runs on success and on failure alike and is tied to the activity's
        // lifecycle, so a failed fetch still sets hours from whatever value is active at that
        // point.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, task -> {
                    hours = mFirebaseRemoteConfig.getDouble("rate_period");
                    if (prefManager.checkRatePeriod(hours) && !prefManager.isRated()) {
                        returnType = true;
                    } else {
                        returnType = false;
                    }
                });
    }

    public void showRateRequest() {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.rate_layout);
        // This sets right-to-left on the activity's window, not on the dialog's own window.
        activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back and outside taps cannot dismiss the dialog, so only its two buttons close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView yes = dialog.findViewById(R.id.dialog_btn_confirm);
        TextView no = dialog.findViewById(R.id.dialog_btn_later);
        RatingBar ratingBar = dialog.findViewById(R.id.rb_rating_bar);

        // rate holds the latest value from the bar and starts at 0, which the confirm button
        // treats as no rating given.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> rate = rating);

        // Later stores now as the start of a new waiting period, so checkRatePeriod stays false
        // for the next rate_period hours. It then leaves the activity through onBackPressed.
        no.setOnClickListener(view -> {
            prefManager.setRatePeriodDate(System.currentTimeMillis());
            dialog.dismiss();
            activity.onBackPressed();
        });

        // Confirming with a score marks the app as rated, so returnRatingCondition never returns
        // true after that.
        yes.setOnClickListener(view -> {
            if (rate == 0) {
                Toast.makeText(activity, activity.getString(R.string.rate_fisrt), Toast.LENGTH_LONG).show();
            } else {
                checkUserRating(rate);
                prefManager.setIsRated(true);
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    public boolean returnRatingCondition() {

        if (prefManager.checkRatePeriod(hours) && !prefManager.isRated()) {
            return returnType;
        }

        return false;
    }



    /**
     * A score above 0 and up to 3 logs one analytics event and opens ContactUsActivity with the
     * extra from=rate. Any score above 3, such as 3.5, logs the other event and opens the store
     * page.
     */
    public void checkUserRating(Float rate) {
        if (rate == 0) {
            Toast.makeText(activity, activity.getString(R.string.rate_fisrt), Toast.LENGTH_LONG).show();
        } else if (rate <= 3) {


            Bundle bundle = new Bundle();
            bundle.putString("rate_less_than_3", "rating");
            firebaseAnalytics.logEvent("rate_less_than_3", bundle);

            Intent intent = new Intent(activity, ContactUsActivity.class);
            intent.putExtra("from", "rate");
            activity.startActivity(intent);

        } else {

            Bundle bundle = new Bundle();
            bundle.putString("rate_more_than_3", "rating");
            firebaseAnalytics.logEvent("rate_more_than_3", bundle);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.APP_STORE_LINK));
            activity.startActivity(intent);
        }
    }

}
