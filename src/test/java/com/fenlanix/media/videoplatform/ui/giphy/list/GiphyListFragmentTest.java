/*
 * Robolectric tests for the GIF search list. Each search adds a new GiphyListFragment for its
 * query to the main container and waits until its adapter is set. One test taps a result and then
 * each of three share icons on the details screen. It checks that a dialog holds the share back
 * until its positive button is pressed, and that the started intent carries the GIF address. The
 * other test sets the web failure property and moves the clock a day to separate cached results,
 * the fixed fallback list and cache expiry.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The app's own classes read the Robolectric clock here, so a test can move time on. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.fenlanix.media.videoplatform.usecase")
public class GiphyListFragmentTest {

    private Application app;
    private ContentListActivity activity;

    @Before
    public void setUp() {
        app = AppHost.setUp();
        activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // The failure property is a JVM-wide system property, so it is cleared after every test to
        // keep it out of the next one.
        System.clearProperty("standin.web.fail");
    }

    @Test
    public void searchListsTheServiceGifsAndATappedGifIsSharedBehindTheRewardPrompt() {
        GiphyListFragment list = search("baby");
        // The stand-in holds three GIFs tagged "baby"; the second is tapped and shared.
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());
        // Rows are bound only after layout, so the test waits for position 1 to have a view holder
        // before clicking its image.
        assertTrue(AppHost.runUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(1) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mainGifImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The details screen is looked up by the tag it was added under.
        Fragment details = activity.getSupportFragmentManager().findFragmentByTag("GiphyDetailsFragment");

        for (int icon : new int[]{R.id.gif_whatsapp_share_image, R.id.gif_twitter_block_share_image, R.id.gif_fb_block_share_image}) {
            details.getView().findViewById(icon).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(prompt.isShowing());
            // Nothing may start while the prompt is open. peek leaves the started-activity queue
            // untouched, so the later get still returns the share intent.
            assertEquals(null, shadowOf(app).peekNextStartedActivity());
            prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The extras bundle is turned into text and searched, so the check does not depend on
            // the key that holds the GIF address.
            String shared = String.valueOf(shadowOf(app).getNextStartedActivity().getExtras());
            assertTrue(shared, shared.contains("https://media0.giphy.com/media/YKtP4eILSs2AqNJ/200.gif"));
        }
    }

    @Test
    public void searchesAreCachedForADayAndTheFixedListServesOnlyWhenTheServiceFails() {
        // The first "panda" search reaches the service and yields 1 item. The same query with the
        // service failing still yields 1, so that result came from the cache.
        assertEquals(1, count(search("panda")));
        System.setProperty("standin.web.fail", "gif");
        assertEquals(1, count(search("panda")));
        // "baby" was not searched earlier in this test, so with the service failing the fixed list
        // of 70 items is shown.
        assertEquals(70, count(search("baby")));
        // A day later the cached "panda" result no longer counts. With the service still failing,
        // the fixed list is served instead.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 24 * 3600 * 1000L);
        assertEquals(70, count(search("panda")));
    }

    private GiphyListFragment search(String query) {
        GiphyListFragment list = GiphyListFragment.newInstance(query);
        ContentListActivity.Launcher.addFragmentToActivity(activity.getSupportFragmentManager(), list,
                R.id.mainActivityContainer, "gifs");
        // If the list is not ready within 5 s, the assert fails the test rather than letting a
        // null adapter reach the caller.
        assertTrue(AppHost.runUntil(() -> list.recyclerView != null && list.recyclerView.getAdapter() != null, 5000));
        return list;
    }

    private static int count(GiphyListFragment list) {
        return list.recyclerView.getAdapter().getItemCount();
    }
}
