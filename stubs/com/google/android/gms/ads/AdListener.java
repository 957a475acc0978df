// Stand-in for the Google Mobile Ads SDK: told when an interstitial ad closes.
package com.google.android.gms.ads;

public abstract class AdListener {
    /** The ad closed. */
    public void a() {
    }
}
