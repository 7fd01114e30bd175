// Plain stand-in for the Google Mobile Ads SDK (no ad server here): initialization callback.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
