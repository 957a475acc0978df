/*
 * Shows the holiday calendar images for 2021 or 2022 in a WebView, chosen by the "calendar" intent
 * extra, with arrow buttons, a banner ad and an interstitial. onCreate sets up the ads, reads the
 * extra into is2022, resets the static imageIndex to 0 and loads the first image.
 * FullImageFNextListener and FullImageFPrevListener change imageIndex and clickCount, clamp the
 * index to the chosen array, then call the matching load method. The 2021 set has two images and
 * the 2022 set has one, so for 2022 every arrow click lands on index 0.
 */
package com.nt.malaysiacalendar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class FullImageF extends Activity  {

    /**
     * Static and shared with the listeners. They keep it within 0..1 for 2021 and at 0 for 2022.
     */
    static int imageIndex;
    /**
     * Package-visible so the listeners can choose which load method to call. It is set from the
     * intent extra in onCreate.
     */
    boolean is2022;
    private ImageView imageView;
    private ImageButton rightButton, leftButton;
    /**
     * Static count of arrow clicks. On each third click an interstitial is attempted and the count
     * resets to 0.
     */
    static int clickCount;
    private int showAdOnClick = 1;
    private WebView webView;
    private FrameLayout adContainer;
    private AdView adView;
    private InterstitialAd interstitialAd;
    private int screenWidth = 0;
    private int screenHeight = 0;


    /**
     * Order matters: index 0 is the image shown when the screen opens.
     */
    String[] holidayImageNames2021 = {
            "holidays2021.jpg",
            "schoolholidays2021.png"
    };
    String[] holidayImageNames2022 = {
            "holidays2022.png"
    };

    /**
     * holidayImageNames2021 has two entries, so imageIndex must be 0 or 1 here.
     */
    final void loadHoliday2021Image(){
        // Uses the same HTML wrapper as FullImage.loadPage: the asset image is capped at the view
        // width, with auto height.
        String s_html = "<html><head><style>img{display: inline;height: auto;max-width: 100%;}</style><meta name=\"viewport\" content=\"width=device-width, initial-scale=-5, maximum-scale=3\"></head><body><center><img src=\"file:///android_asset/"+holidayImageNames2021[imageIndex]+"\"/></center></body></html>";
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

        // The base URL is null; the image src is absolute, so nothing is resolved against a base.
        webView.loadDataWithBaseURL(null, s_html, "text/html", "UTF-8", "");
    }

    /**
     * holidayImageNames2022 has one entry, so imageIndex must be 0 here.
     */
    final void loadHoliday2022Image(){
        String s_html = "<html><head><style>img{display: inline;height: auto;max-width: 100%;}</style><meta name=\"viewport\" content=\"width=device-width, initial-scale=-5, maximum-scale=3\"></head><body><center><img src=\"file:///android_asset/"+holidayImageNames2022[imageIndex]+"\"/></center></body></html>";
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

        webView.loadDataWithBaseURL(null, s_html, "text/html", "UTF-8", "");
    }

    /**
     * Converts the pixel width to density-independent units. For example, 1440 px at density 3.5
     * gives 411.43, which the cast truncates to 411.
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
        // The size is set before loadAd is called on the same view.
        adView.setAdSize(bannerAdSize);

        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    /**
     * Builds a fresh request each time. It is called from onCreate and again by
     * FullImageFAdClosedListener.
     */
    final void loadInterstitialAd(){

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void showInterstitial() {
        // The ad is shown only if interstitialAd.b() returns true. The listeners call this on
        // every third click, and a false result simply skips that turn.
        if (interstitialAd.b()) {
            showAdOnClick = 0;
            interstitialAd.show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and keeps the content off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_full_imagef);
        imageView = this.findViewById(R.id.imageView1);
        rightButton = this.findViewById(R.id.rightButton);
        leftButton = this.findViewById(R.id.leftButton);

        webView = this.findViewById(R.id.myWebView);

        MobileAds.initialize(this, new FullImageFAdsInitListener(this));

        // Create the banner ad view and load a request.
        adContainer = this.findViewById(R.id.adView_container);
        adView = new AdView(this);
        adView.setAdUnitId("YOUR_HOLIDAY_BANNER_AD_UNIT_ID");
        // Add the ad view to its container.
        adContainer.addView(adView);
        loadBannerAd();


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.setAdListener(new FullImageFAdClosedListener(this));
        loadInterstitialAd();


        is2022 = false;
        // Precondition: the intent must carry a "calendar" string extra. Any value other than
        // "2022", ignoring case, selects the 2021 images.
        if (getIntent().getStringExtra("calendar").equalsIgnoreCase("2022")) {
            is2022 = true;
        } else {
            is2022 = false;
        }

        // The left button gets FullImageFNextListener, which increments imageIndex. The right
        // button gets FullImageFPrevListener, which decrements it.
        leftButton.setOnClickListener(new FullImageFNextListener(this));
        rightButton.setOnClickListener(new FullImageFPrevListener(this));

        // This reset is needed because the field is static and keeps its value from an earlier
        // visit. clickCount is not reset, so its count carries across visits.
        imageIndex = 0;

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        if (is2022) {
            loadHoliday2022Image();
        } else {
            loadHoliday2021Image();
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.full_imageh, menu);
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
