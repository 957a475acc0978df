// Stand-in for the Google Mobile Ads SDK: a banner size in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    final int width;
    final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The banner size for a width in dp: that width, and a standard banner's height of 50 dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize(width, 50);
    }
}
