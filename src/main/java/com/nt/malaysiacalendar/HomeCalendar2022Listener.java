/*
 * Opens the 2022 monthly calendar: it sets is2022 so that openFullImage passes "2022" as the
 * calendar extra.
 */
package com.nt.malaysiacalendar;

import android.view.View;

class HomeCalendar2022Listener implements View.OnClickListener {
    final HomeActivity activity;

    HomeCalendar2022Listener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.is2022 = true;
        activity.openFullImage();
    }
}
