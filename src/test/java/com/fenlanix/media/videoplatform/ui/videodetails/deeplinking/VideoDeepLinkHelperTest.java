/*
 * Checks that a video player opened by an external action leads to the content list when it ends.
 * One run calls close() from a worker thread and expects LAST_DISPLAYED_INTER_AD to be stored in
 * the cache preferences. The other presses back with the system property standin.ads.fail set to
 * true. Both runs build the player through deepLinkedPlayer and wait for it in
 * assertMainScreenOpened.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.deeplinking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.videodetails.GenericVideoViewerActivity;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class VideoDeepLinkHelperTest {

    private final Application app = AppHost.setUp();

    @After
    public void tearDown() {
        // System properties are JVM-wide and outlive each Robolectric sandbox, so the switch must
        // be cleared or it would still be on in later tests.
        System.clearProperty("standin.ads.fail");
    }

    @Test
    public void endOfTheVideoForcesTheInterstitialThenOpensTheMainScreen() throws Exception {
        GenericVideoViewerActivity player = deepLinkedPlayer();
        // close() runs on a thread other than the main one, and join() makes sure it has returned
        // before the main looper is run.
        Thread script = new Thread(player::close);
        script.start();
        script.join();
        assertMainScreenOpened(player);
        // The key must exist in the cache file after closing, which the test takes as proof that
        // an interstitial was recorded as shown.
        assertTrue(app.getSharedPreferences("com.fenlanix.media.videoplatform.data.cache", 0).contains("LAST_DISPLAYED_INTER_AD"));
    }

    @Test
    public void backWhenTheAdFailsStillOpensTheMainScreen() {
        System.setProperty("standin.ads.fail", "true");
        GenericVideoViewerActivity player = deepLinkedPlayer();
        player.onBackPressed();
        assertMainScreenOpened(player);
    }

    private GenericVideoViewerActivity deepLinkedPlayer() {
        // The intent carries a video id and LAUNCHED_FROM_EXTERNAL_ACTION set to true, the case
        // both tests exercise.
        return Robolectric.buildActivity(GenericVideoViewerActivity.class, new Intent(app, GenericVideoViewerActivity.class)
                .putExtra("videoID", "rhTuvqCdmPE").putExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, true)).setup().get();
    }

    private void assertMainScreenOpened(GenericVideoViewerActivity player) {
        // runUntil idles the main looper every 20 ms, for up to 5 s, until the player finishes.
        // Only then is the next started activity checked to be the content list.
        assertTrue(AppHost.runUntil(player::isFinishing, 5000));
        assertEquals(ContentListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
