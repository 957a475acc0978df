/*
 * Robolectric tests that press HomeActivity's buttons, back key and exit dialog. They check what
 * comes out: the started intent, the latest toast, the dialog state and the values written to the
 * activity's private preferences. JUnit builds a new test instance per method, so each test gets
 * its own activity.
 */
package com.nt.malaysiacalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * setup() runs create, start and resume and makes the window visible, so views can be found
     * and clicked at once.
     */
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

    private String stored(String key) {
        // A null default tells a key that was never written apart from one that was.
        return home.getPreferences(Context.MODE_PRIVATE).getString(key, null);
    }

    private Intent click(int id) {
        home.findViewById(id).performClick();
        // getNextStartedActivity removes the intent it returns, so back-to-back clicks each get
        // their own; it is null when the click started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startsShowingTodayAndSixButtons() {
        // The pattern ends in a space, so the expected label does too.
        String today = android.text.format.DateFormat.format("MMMM d, yyyy ", new Date()).toString();
        assertEquals("Today : " + today, ((TextView) home.findViewById(R.id.date)).getText().toString());
        int[] buttons = {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5, R.id.button6};
        for (int id : buttons) {
            assertTrue(home.findViewById(id).isShown());
        }
    }

    @Test
    public void calendarButtonsOpenTheirViewerAndYear() {
        // Each row: button id, the viewer class it must start, and the calendar extra it must
        // send.
        Object[][] cases = {
                {R.id.button1, FullImage.class, "2022"},
                {R.id.button2, FullImageF.class, "2022"},
                {R.id.button3, FullImage.class, "2021"},
                {R.id.button4, FullImageF.class, "2021"}};
        for (Object[] c : cases) {
            Intent intent = click((Integer) c[0]);
            assertEquals(((Class<?>) c[1]).getName(), intent.getComponent().getClassName());
            assertEquals(c[2], intent.getStringExtra("calendar"));
        }
    }

    @Test
    public void moreAppsOpensDeveloperPage() {
        Intent intent = click(R.id.button5);
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", intent.getDataString());
        assertEquals("yes", stored("moreApps"));
    }

    @Test
    public void rateAppOpensMarketPage() {
        assertEquals("market://details?id=com.nt.malaysiacalendar", click(R.id.button6).getDataString());
        assertEquals("yes", stored("ratedalready"));
    }

    @Test
    public void rateAppWithNoStoreShowsToastAndRecordsNothing() {
        // With activity checking on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, as on a device without a store; the test expects a toast and no stored
        // rating.
        shadowOf(home.getApplication()).checkActivities(true);
        assertNull(click(R.id.button6));
        assertEquals("Could not open Android market, please install the app from playstore.", ShadowToast.getTextOfLatestToast());
        assertNull(stored("ratedalready"));
    }

    @Test
    public void backShowsExitDialogUntilRated() {
        home.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());

        // A second activity, still unrated, shows that the dialog's two buttons launch their pages
        // while the dialog stays open.
        Activity other = Robolectric.buildActivity(HomeActivity.class).setup().get();
        other.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.moreApps).performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", shadowOf(other).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.rateApp).performClick();
        assertEquals("market://details?id=com.nt.malaysiacalendar", shadowOf(other).getNextStartedActivity().getDataString());
        assertFalse(other.isFinishing());
        // Once the dialog's rate button has stored the rating, the test expects back to finish at
        // once.
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
