/*
 * Initialization listener that FullImageF passes to MobileAds.initialize. The constructor stores
 * the viewer in a final field, and onInitializationComplete ignores both that field and its
 * InitializationStatus argument.
 */
package com.nt.malaysiacalendar;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Callback for MobileAds.initialize in FullImageF. Its body is empty, so nothing waits on
 * initialization.
 */
class FullImageFAdsInitListener implements OnInitializationCompleteListener {
    final FullImageF activity;

    FullImageFAdsInitListener(FullImageF activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
