/*
 * Asks the FullImage activity for a new interstitial request each time the ad SDK calls a().
 */
package com.nt.malaysiacalendar;

import com.google.android.gms.ads.AdListener;

class FullImageAdClosedListener extends AdListener {
    final FullImage activity;

    FullImageAdClosedListener(FullImage activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.loadInterstitialAd();
    }
}
