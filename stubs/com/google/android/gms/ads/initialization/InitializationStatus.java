// Plain stand-in for the Google Mobile Ads SDK (no ad server here): initialization status.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
