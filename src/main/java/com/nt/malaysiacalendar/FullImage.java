/*
 * Shows one month's calendar image from the app's assets inside a WebView, with arrow buttons, a
 * banner ad and an interstitial ad. onCreate wires the views, starts the ad SDK, reads the
 * "calendar" intent extra to pick the 2022 or 2021 image set, sets the month to index 0 and calls
 * loadPage. The arrow listeners change the static monthIndex and clickCount, may call
 * showInterstitial, and then call loadPage again. loadPage renders whatever monthIndex holds at
 * that moment. FullImageLoadClient calls deleteCachedImage after each page load finishes.
 */
package com.nt.malaysiacalendar;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

public class FullImage extends Activity {

    private int screenWidth = 0;
    private int screenHeight = 0;
    private ImageView imageView;
    /**
     * Zero-based month index into the image name arrays, where 0 is January. It is static, so the
     * next and previous listeners read and write it directly. They clamp it to 0..11 before
     * loadPage uses it as an array index.
     */
    static int monthIndex;
    /**
     * Set in onCreate from the "calendar" extra. When it is true, loadPage uses imageNames2022;
     * otherwise it uses imageNames2021.
     */
    private boolean is2022;
    private boolean is2021;
    private ImageButton rightButton, leftButton;
    /**
     * Static count of arrow clicks, shared by both listeners. It is reset to 0 whenever an
     * interstitial is attempted.
     */
    static int clickCount;
    /**
     * Starts at 1, so the first arrow click attempts an interstitial. showInterstitial sets it to
     * 0 once an ad is actually shown; after that, only every third click tries.
     */
    int showAdOnClick = 1;
    private WebView webView;
    /**
     * Read by FullImageChromeClient, which dismisses the dialog and sets this field back to null
     * once progress reaches 100.
     */
    ProgressDialog progressDialog = null;
    private FrameLayout adContainer;
    private AdView adView;
    private InterstitialAd interstitialAd;

    String[] encryptedImageNames = {

            "january.jpg.enc",
            "february.jpg.enc",
            "march.jpg.enc",
            "april.jpg.enc",
            "may.jpg.enc",
            "june.jpg.enc",
            "july.jpg.enc",
            "august.jpg.enc",
            "september.jpg.enc",
            "october.jpg.enc",
            "november.jpg.enc",
            "december.jpg.enc"
    };

    /**
     * Index i holds month i, with January first. loadPage and FullImageLoadClient index it with
     * monthIndex, so it needs all 12 entries.
     */
    String[] imageNames2022 = {

            "january.jpg",
            "february.jpg",
            "march.jpg",
            "april.jpg",
            "may.jpg",
            "june.jpg",
            "july.jpg",
            "august.jpg",
            "september.jpg",
            "october.jpg",
            "november.jpg",
            "december.jpg"
    };

    /**
     * Holds the 2021 names in the same 12-month order. loadPage uses this array whenever is2022 is
     * false.
     */
    String[] imageNames2021 = {

            "january_21.jpg",
            "february_21.jpg",
            "march_21.jpg",
            "april_21.jpg",
            "may_21.jpg",
            "june_21.jpg",
            "july_21.jpg",
            "august_21.jpg",
            "september_21.jpg",
            "october_21.jpg",
            "november_21.jpg",
            "december_21.jpg"
    };

    /**
     * Removes fileName from the app-private directory "imageDir"; getDir creates that directory if
     * it is absent. The boolean result of File.delete is ignored, so a missing file is skipped
     * without notice.
     */
    final void deleteCachedImage(String fileName) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, fileName);

        mypath.delete();
    }

    /**
     * Logs a marker and returns 0; onCreate only logs the result.
     */
    public static int isDebug() {
        Log.d("baji", "isdebug");
        return 0;
    }

    static {
        // Runs once when the class is first loaded. If the library cannot be found,
        // UnsatisfiedLinkError is thrown and the activity class cannot be initialised.
        System.loadLibrary("native-lib"); // Load native library
    } // at runtime


    /**
     * Builds a small HTML page wrapping a single asset image and loads it into the WebView. The
     * CSS caps the image at the view width with auto height, so its aspect ratio is kept. The zoom
     * and viewport settings are reapplied on every call.
     */
    final void loadPage(){
        String s_html;
        if(is2022) {
            s_html = "<html><head><style>img{display: inline;height: auto;max-width: 100%;}</style><meta name=\"viewport\" content=\"width=device-width, initial-scale=-5, maximum-scale=3\"></head><body><center><img src=\"file:///android_asset/" + imageNames2022[monthIndex] + "\"/></center></body></html>";
        } else {
            s_html = "<html><head><style>img{display: inline;height: auto;max-width: 100%;}</style><meta name=\"viewport\" content=\"width=device-width, initial-scale=-5, maximum-scale=3\"></head><body><center><img src=\"file:///android_asset/" + imageNames2021[monthIndex] + "\"/></center></body></html>";
        }
        // Enable Javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Enable Zoom
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setPadding(0, 0, 0, 0);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setAllowFileAccess(true);
        webView.loadDataWithBaseURL(null, s_html, "text/html", "UTF-8", "");
    }

    /**
     * Converts the display width from pixels to density-independent units for the ad width. For
     * example, 1080 px at density 3.0 gives 360. The int cast drops any fraction.
     */
    private AdSize createAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        return AdSize.a(this, adWidth);
    }

    private void loadBannerAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        AdSize bannerAdSize = createAdSize();
        // The size is set on the view before loadAd is called on it.
        adView.setAdSize(bannerAdSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Builds a fresh request each time. It is called once from onCreate and again by
     * FullImageAdClosedListener.
     */
    final void loadInterstitialAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void showInterstitial() {
        Log.d("baji", "displayInterstitial");
        // The ad is shown only when interstitialAd.b() returns true. Otherwise nothing happens and
        // showAdOnClick stays 1, so the next arrow click tries again.
        if (interstitialAd.b()) {
            showAdOnClick = 0;
            interstitialAd.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the window content off non-secure displays. It
        // is applied before the content view is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_full_image);
        imageView = this.findViewById(R.id.imageView1);
        rightButton = this.findViewById(R.id.rightButton);
        leftButton = this.findViewById(R.id.leftButton);

        webView = this.findViewById(R.id.myWebView);

        MobileAds.initialize(this, new FullImageAdsInitListener(this));

        // Create the banner ad view and load a request.
        adContainer = this.findViewById(R.id.adView_container);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");


        // The AdView is created in code and added to its container before the first banner
        // request.
        adContainer.addView(adView);
        loadBannerAd();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // The listener calls loadInterstitialAd whenever the SDK invokes its a() callback.
        interstitialAd.setAdListener(new FullImageAdClosedListener(this));
        loadInterstitialAd();


        Calendar rightNow = Calendar.getInstance();
        int currentMonthIndex = rightNow.get(Calendar.MONTH); // Note: zero based!
        int currentYear = rightNow.get(Calendar.YEAR);
        Log.d("cy", "" + currentYear);
        Log.d("cm", "" + currentMonthIndex);

        TextView dateTextView = findViewById(R.id.date);

        Date d = new Date();
        CharSequence s  = android.text.format.DateFormat.format("MMMM d, yyyy ", d.getTime());

        dateTextView.setText("Today : " + s);
        // Calendar.MONTH is 0..11 for the Gregorian calendar. Any other value is clamped to
        // December (11), so it stays a valid array index.
        if (currentMonthIndex > Calendar.DECEMBER || currentMonthIndex < 0) {
            currentMonthIndex = Calendar.DECEMBER;
        }
        monthIndex = currentMonthIndex;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;
        // Precondition: the starting intent must carry a "calendar" string extra; HomeActivity
        // sets "2022" or "2021". Any value other than "2022", ignoring case, selects the 2021
        // images.
        if (getIntent().getStringExtra("calendar").equalsIgnoreCase("2022")) {
            is2022 = true;
        } else {
            is2021 = true;
        }

        is2021 = false;

        // The first page shown is index 0 (January); the arrows move from there.
        monthIndex = 0;
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Uses cached resources when present, even if expired, and the network otherwise. This is
        // applied only from API 19 (KitKat) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // A WebView holds only one WebViewClient, so the FullImageLoadClient set at the end of
        // onCreate replaces this one.
        webView.setWebViewClient(new FullImageWebViewClient(this));
        webView.setWebChromeClient(new FullImageChromeClient(this));

        loadPage();
        // The left button gets FullImageNextListener, which increments monthIndex. The right
        // button gets FullImagePrevListener, which decrements it.
        leftButton.setOnClickListener(new FullImageNextListener(this));
        rightButton.setOnClickListener(new FullImagePrevListener(this));

        Log.d("DEBUG:", "" + isDebug());
        // From here on, each finished page load calls deleteCachedImage with the 2022 name for the
        // current monthIndex.
        webView.setWebViewClient(new FullImageLoadClient(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.full_image, menu);
        return true;
    }

    /**
     * The settings item is consumed with no action; all other items go to the superclass.
     */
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

    /** Called when leaving the activity */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
