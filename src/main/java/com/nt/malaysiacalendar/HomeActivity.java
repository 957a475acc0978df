/*
 * Home screen that opens FullImage or FullImageF for 2021 or 2022 and offers more-apps and
 * rate-app links. Each of the four calendar buttons has a listener that sets is2022 and calls
 * openFullImage or openFullImageF, which pass the year as the "calendar" extra. One interstitial
 * is requested in onCreate and shown after a calendar screen is started, if interstitialAd.b()
 * returns true. Back shows an exit dialog until the rate page has been opened once, which is
 * recorded as "ratedalready" in this activity's preferences; after that, back simply finishes.
 */
package com.nt.malaysiacalendar;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

public class HomeActivity extends Activity implements View.OnClickListener {
    // Storage permissions
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public static String code = "BIVKTDJFK";

    /**
     * Set by the calendar button listeners immediately before openFullImage or openFullImageF
     * reads it.
     */
    boolean is2022;

    private Button calendar2022Button;
    private Button calendar2022FButton;
    private Button calendar2021Button;
    private Button calendar2021FButton;
    private Button moreAppsButton;
    private Button rateAppButton;

    private Dialog myDialog;

    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before content is set. Here it runs even before
        // super.onCreate, and likewise for the dialog.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog = new Dialog(this);
        this.myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The ids map by name, not position: button4 is the 2021 holiday button, button5 is more
        // apps and button6 is rate app.
        calendar2022Button = findViewById(R.id.button1);
        calendar2022FButton = findViewById(R.id.button2);
        calendar2021Button = findViewById(R.id.button3);
        moreAppsButton = findViewById(R.id.button5);
        rateAppButton= findViewById(R.id.button6);
        calendar2021FButton = findViewById(R.id.button4);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new HomeAdClosedListener(this));

        // Only this one interstitial request is made; HomeAdClosedListener's a() is empty, so no
        // further request follows.
        loadInterstitialAd();

        TextView dateTextView = findViewById(R.id.date);

        Date d = new Date();
        CharSequence s  = android.text.format.DateFormat.format("MMMM d, yyyy ", d.getTime());

        dateTextView.setText("Today : " + s);

        calendar2021Button.setOnClickListener(new HomeCalendar2021Listener(this));
        calendar2022Button.setOnClickListener(new HomeCalendar2022Listener(this));
        calendar2021FButton.setOnClickListener(new HomeCalendar2021FListener(this));
        calendar2022FButton.setOnClickListener(new HomeCalendar2022FListener(this));

        moreAppsButton.setOnClickListener(new HomeMoreAppsListener(this));
        rateAppButton.setOnClickListener(new HomeRateAppListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        this.getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    final void loadInterstitialAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void openFullImage() {
        Intent i = new Intent(getApplicationContext(), FullImage.class);
        // The year is passed as the string "2022" or "2021", which FullImage compares using
        // equalsIgnoreCase.
        i.putExtra("calendar", this.is2022?"2022":"2021");
        startActivity(i);
        if (interstitialAd.b()) {
            interstitialAd.show();
        }
    }

    public void openFullImageF() {
        Intent i = new Intent(getApplicationContext(), FullImageF.class);
        i.putExtra("calendar", this.is2022?"2022":"2021");
        startActivity(i);
        if (interstitialAd.b()) {
            interstitialAd.show();
        }
    }

    /* (non-Javadoc)
     * @see android.app.Activity#onBackPressed()
     */
    @Override
    public void onBackPressed() {
        // getPreferences is private to this activity. launchRateApp writes "ratedalready" here, so
        // once the rate page has opened, back finishes directly.
        SharedPreferences preferences = getPreferences(Context.MODE_PRIVATE);
        if (preferences.getString("ratedalready", null) == null) {
            // The dialog content is set and its three buttons are wired on every back press. Each
            // button routes to this activity's onClick.
            myDialog.setContentView(R.layout.close_window);
            myDialog.show();
            int ids[] = {
                    R.id.exit,
                    R.id.moreApps,
                    R.id.rateApp
            };
            for (int i = 0; i < ids.length; i++) {
                Button btn = myDialog.findViewById(ids[i]);
                btn.setOnClickListener(this);

            }
            // The width is applied after the first show, and then show is called again.
            myDialog.getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            myDialog.show();
        } else {
            this.finish();
        }
    }

    // end on back pressed


    // Invoke playstore for rate if playstore available.
    /* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(final View v) {
        // Only the three dialog button ids act; any other id falls through with no effect. Any
        // exception raised by them closes the dialog and finishes the activity.
        final int id = v.getId();

        try {
            if (id == R.id.exit) {
                myDialog.dismiss();
                finish();
                return;
            }
            if (id == R.id.moreApps) {
                openMoreApps();
                return;
            }
            if (id == R.id.rateApp) {
                openRateApp();
                return;
            }
        } catch (final Exception e) {
            myDialog.dismiss();
            finish();
        }
    }

    /** More Apps: the developer's page, or a toast when nothing can open it. */
    final void openMoreApps() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
        // launchMoreApps returns false only when no activity can handle the intent, and the toast
        // covers that case.
        if (launchMoreApps(intent)) {
            return;
        }
        Toast.makeText(getBaseContext(), "Currently More apps not available.Visit again", Toast.LENGTH_SHORT).show();
    }

    /** Rate App: the market:// page, else the https page, else a toast. */
    final void openRateApp() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The market: scheme is tried first. If nothing handles it, the same Intent object is
        // reused with the https page.
        intent.setData(Uri.parse("market://details?id=com.nt.malaysiacalendar"));

        if (launchRateApp(intent)) {
            return;
        }
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.nt.malaysiacalendar"));

        if (launchRateApp(intent)) {
            return;
        }
        Toast.makeText(getBaseContext(), "Could not open Android market, please install the app from playstore.", Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true once startActivity succeeds and "moreApps" is saved with commit, which writes
     * synchronously. Only ActivityNotFoundException is caught here; other exceptions reach
     * onClick's handler.
     */
    final boolean launchMoreApps(final Intent intent) {
        try {
            startActivity(intent);
            SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
            sharedPreferencesEditor.putString("moreApps", "yes");
            sharedPreferencesEditor.commit();
        } catch (ActivityNotFoundException anf) {
            return false;
        }
        return true;
    }

    /**
     * Writing "ratedalready" is what makes onBackPressed skip the exit dialog from then on. It
     * records that the page was opened, not that a rating was given. Only
     * ActivityNotFoundException yields false.
     */
    final boolean launchRateApp(final Intent intent) {
        try {
            startActivity(intent);

            // remember that the rating page was opened
            SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor sharedPreferencesEditor = sharedPreferences.edit();
            sharedPreferencesEditor.putString("ratedalready", "yes");
            sharedPreferencesEditor.commit();
        } catch (ActivityNotFoundException anf) {
            return false;

        }
        return true;
    }


}
