/*
 * Shows the splash layout, then after a delay starts HomeActivity and closes itself. If the
 * launching intent has a "url" extra, it is copied onto the new intent; the delayed task runs on a
 * Handler owned by the activity.
 */
package com.garlanex.newspapers.view.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.garlanex.newspapers.R;
import com.garlanex.newspapers.utils.CheckLanguage;
import com.garlanex.newspapers.view.home.HomeActivity;

public class SplashActivity extends AppCompatActivity {

    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * main thread's looper.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CheckLanguage(this);
        setContentView(R.layout.activity_splash);
        // After a 2000 ms pause this opens HomeActivity and finishes the splash screen, so
        // pressing back never returns here. Leaving the splash first cancels it in onDestroy.
        handler.postDelayed(() -> {
            // The extras bundle and the "url" key are checked separately because either may be
            // absent. String.valueOf turns a non-string extra into its text form.
            if(getIntent().getExtras() != null) {
               if(getIntent().getExtras().get("url") != null ) {
                   Intent intent = new Intent(this, HomeActivity.class);
                   intent.putExtra("url", String.valueOf(getIntent().getExtras().get("url")));
                   finish();
                   startActivity(intent);
               }else {
                   navToHome();
               }
            } else {
                navToHome();
            }
        }, 2000);
    }


    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void navToHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }
}
