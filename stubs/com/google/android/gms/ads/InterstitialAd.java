// Stand-in for the Google Mobile Ads SDK: an interstitial that is ready once loaded and closes as soon as it is shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener adListener;
    private boolean ready;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        ready = true;
    }

    /** Whether an ad is ready to show. */
    public boolean b() {
        return ready;
    }

    public void show() {
        ready = false;
        // Closes at once here, unlike the SDK, which waits for the user.
        if (adListener != null) {
            adListener.a();
        }
    }
}
