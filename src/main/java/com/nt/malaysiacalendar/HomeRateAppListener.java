/*
 * Forwards every click, from any view, to openRateApp on the HomeActivity passed to its
 * constructor.
 */
package com.nt.malaysiacalendar;

import android.view.View;

class HomeRateAppListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeRateAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openRateApp();
    }
}
