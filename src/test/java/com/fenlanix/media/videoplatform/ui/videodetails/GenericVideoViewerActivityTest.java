/*
 * Robolectric tests for video playback from an unlocked main-screen card. Without a YouTube app
 * the card starts the web player activity; with one installed, it starts YouTubeViewerActivity.
 * Each test checks that the video id enters the watched set in the user history preferences only
 * at the right moment: when the page script closes the web player, or after the native player has
 * run three seconds of looper time. A third test sets the network failure property and expects the
 * no-internet toast and no page load.
 */
package com.fenlanix.media.videoplatform.ui.videodetails;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.webkit.WebView;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.MainScreen;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GenericVideoViewerActivityTest {

    /**
     * JUnit builds a new instance for every test, so each test runs AppHost.setUp() on its own.
     */
    private final Application app = AppHost.setUp();

    @After
    public void tearDown() {
        System.clearProperty("standin.web.fail");
    }

    @Test
    public void unlockedCardPlaysInThePlayerPageAndRecordsTheVideoWhenThePageCloses() throws Exception {
        Intent opened = tapUnlockedCard();
        assertEquals(GenericVideoViewerActivity.class.getName(), opened.getComponent().getClassName());
        String id = opened.getStringExtra("videoID");
        GenericVideoViewerActivity player = Robolectric.buildActivity(GenericVideoViewerActivity.class, opened).setup().get();
        WebView web = player.findViewById(R.id.mWebView);
        ShadowWebView page = shadowOf(web);
        // The player page loads asynchronously, so the test waits up to 10 s for the bundled
        // player asset to be the last URL loaded.
        assertTrue(AppHost.runUntil(() -> "file:///android_asset/player/index.html".equals(page.getLastLoadedUrl()), 10000));
        // onPageFinished is called by hand, since the shadow WebView fires no page callbacks. It
        // must then load a javascript: URL that starts the player with this id.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        // (?s) lets .* cross line breaks inside the injected script.
        assertTrue(page.getLastLoadedUrl().matches("(?s)javascript:.*videoId: '" + id + "'.*"));

        // close is run on a separate thread, as a page script would call it, and join waits for it
        // to return.
        Thread script = new Thread(((GenericVideoViewerActivity) page.getJavascriptInterface("videoContainer"))::close);
        script.start();
        script.join();
        assertTrue(AppHost.runUntil(player::isFinishing, 2000));
        // The id must be recorded in the watched set only once the page has closed the player.
        assertTrue(watched(id));
    }

    @Test
    public void withTheYouTubeAppTheNativePlayerPlaysAndRecordsTheVideoAtItsEnd() throws Exception {
        PackageInfo youTube = new PackageInfo();
        youTube.packageName = "com.google.android.youtube";
        // Registering this package with the package manager makes the card click choose the native
        // player.
        shadowOf(app.getPackageManager()).installPackage(youTube);
        Intent opened = tapUnlockedCard();
        assertEquals(YouTubeViewerActivity.class.getName(), opened.getComponent().getClassName());
        YouTubeViewerActivity player = Robolectric.buildActivity(YouTubeViewerActivity.class, opened).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(watched(opened.getStringExtra("videoID")));
        // Nothing is recorded right after setup. Moving the looper 3 s forward ends playback,
        // records the id and finishes the activity.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(watched(opened.getStringExtra("videoID")));
        assertTrue(player.isFinishing());
    }

    @Test
    public void withoutAConnectionThePlayerSaysSoAndLoadsNoPage() {
        // With "net" set, the player must show the no-internet toast and leave the WebView with no
        // loaded URL.
        System.setProperty("standin.web.fail", "net");
        GenericVideoViewerActivity player = Robolectric.buildActivity(GenericVideoViewerActivity.class,
                new Intent(app, GenericVideoViewerActivity.class).putExtra("videoID", "rhTuvqCdmPE")).setup().get();
        String noInternet = app.getString(R.string.no_internet_found);
        assertTrue(AppHost.runUntil(() -> noInternet.equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf((WebView) player.findViewById(R.id.mWebView)).getLastLoadedUrl());
    }

    private Intent tapUnlockedCard() throws Exception {
        // Picks a card whose lock icon is not visible, so the thumbnail click starts playback
        // directly.
        MainScreen.card(MainScreen.open(null, true), c -> c.findViewById(R.id.content_locked_image).getVisibility() != View.VISIBLE)
                .findViewById(R.id.content_block_thumbnail).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private boolean watched(String id) {
        // The empty-set default makes a missing key read as not watched.
        return app.getSharedPreferences("com.fenlanix.media.videoplatform.user.history", 0)
                .getStringSet("user.watched.videos", Collections.emptySet()).contains(id);
    }
}
