/*
 * Robolectric tests for the game screen, reached in two ways: tapping a game card on the main
 * screen, and an intent carrying a Game plus the external-launch flag. The WebView's shadow
 * records the last loaded URL. The tests call the page's WebViewClient and JavaScript interface
 * directly to simulate a load error and a page script asking for an interstitial. For an
 * externally launched game, back should start the main screen and finish.
 */
package com.fenlanix.media.videoplatform.ui.gamedetails;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.MainScreen;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.GamesListFragment;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * JUnit builds a new instance for every test, so each test runs AppHost.setUp() on its own.
     */
    private final Application app = AppHost.setUp();

    @Test
    public void gameCardOpensTheGameScreenOnTheGamePath() throws Exception {
        ContentListActivity main = MainScreen.open(null, true);
        GamesListFragment games = new GamesListFragment();
        ContentListActivity.Launcher.addFragmentToActivity(main.getSupportFragmentManager(), games, R.id.mainActivityContainer, "games");
        // The games list fills asynchronously, so the test waits up to 10 s for the play block to
        // exist before clicking it.
        assertTrue(AppHost.runUntil(() -> games.getView() != null
                && games.getView().findViewById(R.id.content_block_game_play_block) != null, 10000));
        games.getView().findViewById(R.id.content_block_game_play_block).performClick();

        // The activity is built from the intent MainScreen.next() gives. The loaded URL must be
        // the path of the first game in the config.
        GameActivity screen = Robolectric.buildActivity(GameActivity.class, MainScreen.next()).setup().get();
        assertEquals(screen.appConfigManager.appConfigModel().gamesList().get(0).path(),
                shadowOf((WebView) screen.findViewById(R.id.mainWebView)).getLastLoadedUrl());
    }

    @Test
    public void deepLinkedGameFallsBackOnErrorServesAdsToThePageAndBackOpensTheMainScreen() throws Exception {
        String url = "https://games.example/run";
        GameActivity screen = Robolectric.buildActivity(GameActivity.class, new Intent(app, GameActivity.class)
                .putExtra("game", new Game(url, url, false)).putExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, true)).setup().get();
        WebView web = screen.findViewById(R.id.mainWebView);
        ShadowWebView page = shadowOf(web);
        assertEquals(url, page.getLastLoadedUrl());
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. On it, the client is expected to switch to the
        // bundled asset game and show the loading-error toast.
        page.getWebViewClient().onReceivedError(web, -2, "not found", url);
        assertEquals("file:///android_asset/pac-square-boy/index.html", page.getLastLoadedUrl());
        assertEquals(app.getString(R.string.game_loading_error), ShadowToast.getTextOfLatestToast());

        // The interface is invoked on a separate thread, the way page scripts reach JavaScript
        // interfaces off the main thread. join() makes sure the call has returned before the test
        // waits.
        Thread script = new Thread(((InterstitialAdsMediator) page.getJavascriptInterface("AdsHandler"))::displayInterstitialAd);
        script.start();
        script.join();
        // The ad display completes asynchronously, so the test waits up to 5 s for
        // LAST_DISPLAYED_INTER_AD to appear in the cache preferences.
        assertTrue(AppHost.runUntil(() -> app.getSharedPreferences("com.fenlanix.media.videoplatform.data.cache", 0)
                .contains("LAST_DISPLAYED_INTER_AD"), 5000));

        // onKeyDown is called directly with a back key-down event. For a game opened from outside,
        // this must start ContentListActivity and finish the game screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(ContentListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
