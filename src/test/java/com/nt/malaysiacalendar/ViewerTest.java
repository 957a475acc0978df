/*
 * Robolectric tests for the two image viewers, each opened with the intent a home button really
 * sends. They read which asset the viewer's WebView was handed and page with the left and right
 * buttons. They count interstitials by putting a CountingAd into the viewer's private
 * interstitialAd field through reflection.
 */
package com.nt.malaysiacalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    /** Counts the interstitials that a viewer shows and requests. */
    static class CountingAd extends InterstitialAd {
        int shown;
        int loaded;

        CountingAd(Context context) {
            super(context);
        }

        @Override
        public void loadAd(AdRequest adRequest) {
            loaded++;
            super.loadAd(adRequest);
        }

        @Override
        public void show() {
            // The stub's show clears readiness and calls the close listener at once, so one show
            // can also add to loaded.
            shown++;
            super.show();
        }
    }

    @Before
    public void resetCounts() {
        // These counters are static and outlive a test; left over, they would shift which click
        // shows an ad.
        FullImage.clickCount = 0;
        FullImageF.clickCount = 0;
    }

    /** Opens the viewer that a home button starts, with the intent that the button sends. */
    private <T extends Activity> T open(Class<T> viewer, int button) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        // The started intent carries the calendar extra, so the viewer picks its images exactly as
        // it does from the home screen.
        return Robolectric.buildActivity(viewer, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String shown(Activity viewer) {
        WebView webView = viewer.findViewById(R.id.myWebView);
        String html = shadowOf(webView).getLastLoadDataWithBaseURL().data;
        return html.replaceAll("(?s).*file:///android_asset/([^\"]+)\".*", "$1");
    }

    private static void click(Activity viewer, int button, int times) {
        for (int i = 0; i < times; i++) {
            viewer.findViewById(button).performClick();
        }
    }

    private static CountingAd countAds(Activity viewer, com.google.android.gms.ads.AdListener listener) throws Exception {
        CountingAd ad = new CountingAd(viewer);
        ad.setAdListener(listener);
        // Loaded up front so an ad is ready on the first click; this makes loaded 1.
        ad.loadAd(new AdRequest.Builder().build());
        // getDeclaredField looks only at the viewer's own class, not its superclasses.
        Field field = viewer.getClass().getDeclaredField("interstitialAd");
        field.setAccessible(true);
        field.set(viewer, ad);
        return ad;
    }

    @Test
    public void calendar2022PagesJanuaryToDecember() {
        FullImage viewer = open(FullImage.class, R.id.button1);
        assertEquals("january.jpg", shown(viewer));
        click(viewer, R.id.leftButton, 1);
        assertEquals("february.jpg", shown(viewer));
        // Twelve more lefts from February end on December, not past it: paging stops at the last
        // page rather than wrapping, and rights stop at January likewise.
        click(viewer, R.id.leftButton, 12);
        assertEquals("december.jpg", shown(viewer));
        click(viewer, R.id.rightButton, 1);
        assertEquals("november.jpg", shown(viewer));
        click(viewer, R.id.rightButton, 12);
        assertEquals("january.jpg", shown(viewer));
    }

    @Test
    public void calendar2021OpensOnItsJanuary() {
        assertEquals("january_21.jpg", shown(open(FullImage.class, R.id.button3)));
    }

    @Test
    public void holidays2021PagesToSchoolHolidays() {
        FullImageF viewer = open(FullImageF.class, R.id.button4);
        assertEquals("holidays2021.jpg", shown(viewer));
        // The second left finds no further page, so the viewer stays on school holidays, and one
        // right gets back.
        click(viewer, R.id.leftButton, 2);
        assertEquals("schoolholidays2021.png", shown(viewer));
        click(viewer, R.id.rightButton, 1);
        assertEquals("holidays2021.jpg", shown(viewer));
    }

    @Test
    public void holidays2022StaysOnItsOnlyImage() {
        FullImageF viewer = open(FullImageF.class, R.id.button2);
        click(viewer, R.id.leftButton, 1);
        assertEquals("holidays2022.png", shown(viewer));
        click(viewer, R.id.rightButton, 1);
        assertEquals("holidays2022.png", shown(viewer));
    }

    @Test
    public void finishedPageDeletesCachedImage() throws Exception {
        FullImage viewer = open(FullImage.class, R.id.button1);
        File cached = new File(viewer.getDir("imageDir", Context.MODE_PRIVATE), "january.jpg");
        // createNewFile returning true shows the file was absent, so the later check proves the
        // viewer deleted it.
        assertTrue(cached.createNewFile());
        WebView webView = viewer.findViewById(R.id.myWebView);
        // Calls the viewer's WebViewClient as the WebView would when a page finishes loading.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
        assertFalse(cached.exists());
    }

    @Test
    public void monthlyViewerShowsAdOnFirstClickThenEveryThird() throws Exception {
        FullImage viewer = open(FullImage.class, R.id.button1);
        CountingAd ad = countAds(viewer, new FullImageAdClosedListener(viewer));
        click(viewer, R.id.leftButton, 1);
        assertEquals(1, ad.shown);
        // One load comes from countAds, and one from the viewer's close listener after the show.
        assertEquals("a closed ad requests the next one", 2, ad.loaded);
        click(viewer, R.id.rightButton, 2);
        assertEquals(1, ad.shown);
        // Clicks two and three showed nothing; click four shows the second ad.
        click(viewer, R.id.leftButton, 1);
        assertEquals(2, ad.shown);
    }

    @Test
    public void holidayViewerShowsAdOnEveryThirdClickOnly() throws Exception {
        FullImageF viewer = open(FullImageF.class, R.id.button4);
        CountingAd ad = countAds(viewer, new FullImageFAdClosedListener(viewer));
        click(viewer, R.id.leftButton, 2);
        assertEquals(0, ad.shown);
        // Clicks one and two showed nothing; the third click shows the first ad.
        click(viewer, R.id.rightButton, 1);
        assertEquals(1, ad.shown);
    }
}
