/*
 * Listener that FullImage hands to MobileAds.initialize. It keeps the activity given at
 * construction in a final field, but the callback reads neither that field nor the status it is
 * handed.
 */
package com.nt.malaysiacalendar;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback for MobileAds.initialize in FullImage. Its body is empty, so completion triggers
 * nothing.
 */
class FullImageAdsInitListener implements OnInitializationCompleteListener {
    final FullImage activity;

    FullImageAdsInitListener(FullImage activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
