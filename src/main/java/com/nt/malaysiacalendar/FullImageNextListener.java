/*
 * Advances FullImage by one month and reloads the page. An interstitial is tried on the third
 * click or while showAdOnClick is still 1.
 */
package com.nt.malaysiacalendar;

import android.view.View;

class FullImageNextListener implements View.OnClickListener {
    final FullImage activity;

    FullImageNextListener(FullImage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FullImage.monthIndex = FullImage.monthIndex + 1;
        FullImage.clickCount = FullImage.clickCount + 1;
        if (FullImage.clickCount == 3 || activity.showAdOnClick == 1) {
            FullImage.clickCount = 0;
            activity.showInterstitial();
        }
        // At 11, a click gives 12, which is clamped back to 11, so December reloads.
        if (FullImage.monthIndex > 11) {
            FullImage.monthIndex = 11;
        }
        activity.loadPage();
    }
}
