/*
 * Opens the 2022 holiday screen: it sets is2022 so that openFullImageF passes "2022" as the
 * calendar extra.
 */
package com.nt.malaysiacalendar;

import android.view.View;

class HomeCalendar2022FListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeCalendar2022FListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.is2022 = true;
        activity.openFullImageF();
    }
}
