/*
 * Drives the main screen's bottom navigation and the native ad card on the Latest page. setUp
 * resets the list statics through Lists.freshProcess, because tests in the same class loader would
 * otherwise inherit caches and card handlers. The first test checks that re-tapping the Latest tab
 * scrolls its list back to the top, and that the other tabs switch pages and the reported screen
 * name. The second checks the ad card's native view, its rating button, which resumes show or
 * refuse an interstitial, and that the card hides when ads fail. tearDown clears the ad failure
 * property so it cannot reach other tests.
 */
package com.fenlanix.media.videoplatform.ui.contentlist;

import static com.fenlanix.media.videoplatform.Lists.AD;
import static com.fenlanix.media.videoplatform.Lists.card;
import static com.fenlanix.media.videoplatform.Lists.page;
import static com.fenlanix.media.videoplatform.Lists.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.Lists;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ad.AdViewHolder;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewReporter;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ContentListActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.setUp();
        Lists.freshProcess();
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.ads.fail");
    }

    @Test
    public void tabsSelectTheirPagesAndReselectingAListScrollsItToTheTop() throws Exception {
        ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        RecyclerView latest = page(activity, 0);
        // Position 4 becomes an ad card only once the list is filled, so this waits up to 10 s
        // before scrolling.
        assertTrue(AppHost.runUntil(() -> type(latest, 4) == AD, 10000));
        latest.scrollToPosition(10);
        // Confirms the scroll took effect, so the later return to 0 can only come from the tab
        // tap.
        assertTrue(AppHost.runUntil(() -> first(latest) > 0, 1000));
        // Latest is already the selected tab, so this tap is a reselection.
        tap(activity, R.id.action_recent_videos);
        // The scroll back is animated; the main looper is stepped in 16 ms frames, at most 300 of
        // them (about 4.8 s), until the first visible item is 0.
        for (int frame = 0; frame < 300 && first(latest) != 0; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals(0, first(latest));

        tap(activity, R.id.action_top_videos);
        // Page indices follow tab order: 0 for recent videos, 1 for top videos, 2 for about.
        assertSelected(activity, 1, R.id.action_top_videos, "Popular Video List Screen");
        tap(activity, R.id.action_about);
        assertSelected(activity, 2, R.id.action_about, "All Contents Screen");
    }

    @Test
    public void theAdCardShowsANativeAdAndInterstitialsKeepTheirPolicy() {
        // Left unresumed, so each pause().resume() below is one separate resume seen by the
        // interstitial policy.
        ActivityController<ContentListActivity> screen = Robolectric.buildActivity(ContentListActivity.class)
                .create().start().visible();
        List<String> ads = new ArrayList<>();
        // Records each interstitial outcome in order, so the final list shows which resume showed
        // an ad and which was refused.
        screen.get().contentListAdsManager.registerExtraInterstitialAdsListener(new InterstitialAdsListener() {
            @Override
            public void onClosed() {
                ads.add("shown");
            }

            @Override
            public void onError(int errorCode) {
                ads.add("refused " + errorCode);
            }
        });
        RecyclerView latest = page(screen.get(), 0);
        assertTrue(AppHost.runUntil(() -> type(latest, 4) == AD, 10000));
        // Binds a fresh holder for position 4, as the list would on scroll, rather than reading an
        // on-screen child.
        AdViewHolder card = card(latest, 4);
        assertTrue(AppHost.runUntil(() -> card.mAdView.getChildAt(0) instanceof UnifiedNativeAdView, 5000));

        // getNextStartedActivity pops the recorded intent, so the store page opened by the rate
        // block is checked and removed here.
        card.mRateBlock.performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
        // None right after the rating; then one, but none again within the wait time.
        for (int resume = 1; resume <= 3; resume++) {
            // Copy of the loop variable for the lambda, which needs an effectively final value;
            // after resume n the list must hold n outcomes.
            int shownOrRefused = resume;
            screen.pause().resume();
            assertTrue(AppHost.runUntil(() -> ads.size() == shownOrRefused, 5000));
        }
        // Back-dates the last shown time by the wait time plus 1 ms, so the next resume finds the
        // wait over; with a wait of 60000 ms the stored time is now minus 60001.
        long wait = screen.get().appConfigManager.appConfigModel().interAdWaitTime();
        app.getSharedPreferences("com.fenlanix.media.videoplatform.data.cache", 0).edit()
                .putLong("LAST_DISPLAYED_INTER_AD", System.currentTimeMillis() - wait - 1).commit();
        screen.pause().resume();
        assertTrue(AppHost.runUntil(() -> ads.size() == 4, 5000));
        // Resumes 1 and 3 were refused, the first right after the rating and the third within the
        // wait; resume 2 and the back-dated one showed an ad.
        assertEquals(List.of("refused -3000", "shown", "refused -3000", "shown"), ads);

        // From here ad loads fail, so a card bound after this point must hide its ad view.
        System.setProperty("standin.ads.fail", "true");
        // A new binding is needed because the earlier card was bound and loaded before the failure
        // was set.
        AdViewHolder failing = card(latest, 4);
        assertTrue(AppHost.runUntil(() -> failing.mAdView.getVisibility() == View.GONE, 5000));
    }

    /** Reads the reported screen from the reporter: Firebase Analytics keeps the first test's app. */
    private static void assertSelected(ContentListActivity activity, int page, int itemId, String screen)
            throws ReflectiveOperationException {
        assertEquals(page, activity.vpPager.getCurrentItem());
        assertTrue(activity.bottomNavigationView.getMenu().findItem(itemId).isChecked());
        // currentPageName is private to ContentListViewReporter, so renaming it makes this lookup
        // throw NoSuchFieldException.
        Field reported = ContentListViewReporter.class.getDeclaredField("currentPageName");
        reported.setAccessible(true);
        assertEquals(screen, reported.get(activity.contentListViewReporter));
    }

    /**
     * Returns RecyclerView.NO_POSITION (-1) when nothing is laid out; the cast assumes the page
     * uses a LinearLayoutManager.
     */
    private static int first(RecyclerView list) {
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private static void tap(ContentListActivity activity, int itemId) {
        activity.bottomNavigationView.findViewById(itemId).performClick();
        // Idling runs the work the tap posted, such as the page switch, before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
