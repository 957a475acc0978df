/*
 * Moves the holiday screen back one image, clamping at 0, and tries an interstitial on every third
 * click.
 */
package com.nt.malaysiacalendar;

import android.view.View;

class FullImageFPrevListener implements View.OnClickListener {
    final FullImageF activity;

    FullImageFPrevListener(FullImageF activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FullImageF.imageIndex = FullImageF.imageIndex - 1;
        FullImageF.clickCount = FullImageF.clickCount + 1;
        if (FullImageF.clickCount == 3) {
            FullImageF.clickCount = 0;
            activity.showInterstitial();
        }
        // For example, at index 0 a click gives -1, which is reset to 0, so the first image
        // reloads.
        if (FullImageF.imageIndex < 0) {
            FullImageF.imageIndex = 0;
        }
        if (activity.is2022) {
            activity.loadHoliday2022Image();
        } else {
            activity.loadHoliday2021Image();
        }
    }
}
