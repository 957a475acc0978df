package com.nt.malaysiacalendar;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class HomeRateAppListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeRateAppListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Rate App: the market:// page, else the https page, else a toast.
     */
    @Override
    public void onClick(View view) {
        if (!activity.launchRateApp(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.nt.malaysiacalendar")))
                && !activity.launchRateApp(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.nt.malaysiacalendar")))) {
            Toast.makeText(activity.getBaseContext(), "Could not open Android market, please install the app from playstore.", Toast.LENGTH_SHORT).show();
        }
    }
}
