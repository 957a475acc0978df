/*
 * Advances the holiday screen to the next image, trying an interstitial first on every third
 * click.
 */
package com.nt.malaysiacalendar;

import android.view.View;

class FullImageFNextListener implements View.OnClickListener {
    final FullImageF activity;

    FullImageFNextListener(FullImageF activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        FullImageF.imageIndex = FullImageF.imageIndex + 1;
        FullImageF.clickCount = FullImageF.clickCount + 1;
        if (FullImageF.clickCount == 3) {
            FullImageF.clickCount = 0;
            activity.showInterstitial();
        }
        // The clamp happens after the increment. For 2022 the index returns to 0; for 2021 it
        // stops at 1, so a click at index 1 gives 2, which is reset to 1 and reloads the same
        // image.
        if (activity.is2022) {
            if (FullImageF.imageIndex > 0) {
                FullImageF.imageIndex = 0;
            }
            activity.loadHoliday2022Image();
        } else {
            if (FullImageF.imageIndex > 1) {
                FullImageF.imageIndex = 1;
            }
            activity.loadHoliday2021Image();
        }
    }
}
