/*
 * Ad listener for HomeActivity whose a() callback is empty, so it takes no action.
 */
package com.nt.malaysiacalendar;

import com.google.android.gms.ads.AdListener;

class HomeAdClosedListener extends AdListener {
    final HomeActivity activity;

    HomeAdClosedListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
    }
}
