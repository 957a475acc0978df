/*
 * Moves FullImage back one month and reloads the page. An interstitial is tried on the third click
 * or while showAdOnClick is still 1.
 */
package com.nt.malaysiacalendar;

import android.view.View;

class FullImagePrevListener implements View.OnClickListener {
    final FullImage activity;

    FullImagePrevListener(FullImage activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FullImage.monthIndex = FullImage.monthIndex - 1;
        FullImage.clickCount = FullImage.clickCount + 1;
        if (FullImage.clickCount == 3 || activity.showAdOnClick == 1) {
            FullImage.clickCount = 0;
            activity.showInterstitial();
        }
        // At 0, a click gives -1, which is clamped back to 0, so January reloads.
        if (FullImage.monthIndex < 0) {
            FullImage.monthIndex = 0;
        }
        activity.loadPage();
    }
}
