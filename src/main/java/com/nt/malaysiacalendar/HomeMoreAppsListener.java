package com.nt.malaysiacalendar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class HomeMoreAppsListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeMoreAppsListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * More Apps: the developer's page, or a toast when nothing can open it.
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        if (!activity.launchMoreApps(intent)) {
            Toast.makeText(activity.getBaseContext(), "Currently More apps not available.Visit again", Toast.LENGTH_SHORT).show();
        }
    }
}
