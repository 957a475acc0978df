/*
 * Requests a fresh interstitial from FullImageF each time the ad SDK calls this listener's a()
 * method.
 */
package com.nt.malaysiacalendar;

import com.google.android.gms.ads.AdListener;

class FullImageFAdClosedListener extends AdListener {
    final FullImageF activity;

    FullImageFAdClosedListener(FullImageF activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
    }
}
