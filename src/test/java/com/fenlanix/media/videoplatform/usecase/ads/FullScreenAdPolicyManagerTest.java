/*
 * Checks that rewarding the share action on a content card holds back exactly one interstitial.
 * Three interstitial requests are made in a row, and after each one the time stored under
 * LAST_DISPLAYED_INTER_AD is read. The first request must show nothing, the second must store a
 * time, and the third, coming at once, must be kept back by the wait time.
 */
package com.fenlanix.media.videoplatform.usecase.ads;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.MainScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdPolicyManagerTest {

    @Test
    public void aShareHoldsBackOnlyTheNextInterstitialThenTheWaitTimeApplies() throws Exception {
        SharedPreferences cache = AppHost.setUp().getSharedPreferences("com.fenlanix.media.videoplatform.data.cache", 0);
        // Shown but not resumed, so no interstitial was displayed before the share.
        ContentListActivity main = MainScreen.open(null, false);
        assertNotNull(MainScreen.reward(main, MainScreen.card(main, c -> true).findViewById(R.id.content_block_share_image)));
        long[] shownAt = new long[3];
        for (int i = 0; i < 3; i++) {
            main.playInterstitialAd();
            // Runs the main looper's pending work, so that whatever the request queued is done
            // before the stored time is read.
            ShadowLooper.idleMainLooper();
            shownAt[i] = cache.getLong("LAST_DISPLAYED_INTER_AD", -1);
        }
        // -1 is the getLong default, so the first request stored nothing. The second request
        // stored a positive time, and the third left that time unchanged.
        assertEquals(-1, shownAt[0]);
        assertTrue(shownAt[1] > 0);
        assertEquals(shownAt[1], shownAt[2]);
    }
}
