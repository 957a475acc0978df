/*
 * Forwards every click, from any view, to openMoreApps on the HomeActivity given at construction.
 */
package com.nt.malaysiacalendar;

import android.view.View;

class HomeMoreAppsListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeMoreAppsListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openMoreApps();
    }
}
