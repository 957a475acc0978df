package com.nt.malaysiacalendar;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback for MobileAds.initialize in FullImage. Its body is empty, so completion triggers
 * nothing.
 */
class FullImageAdsInitListener implements OnInitializationCompleteListener {
    final FullImage activity;

    FullImageAdsInitListener(FullImage fullimage) {
        activity = fullimage;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationstatus) {
    }
}
