/*
 * Robolectric tests for the startup screen. A plain launch must fetch the config, write like-sync
 * data into the cache preferences, finish, and start the main screen, and a failed fetch must keep
 * the default values. Pausing during the sync holds the main screen back until resume, and then
 * exactly one start follows. Deep links and push-tap extras go through AppHost.launch, which
 * returns the intent the screen started, and the tests check its target and extras.
 */
package com.fenlanix.media.videoplatform.ui.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;
import com.fenlanix.media.videoplatform.ui.videodetails.GenericVideoViewerActivity;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    private Application app;

    @Before
    public void setUp() {
        app = AppHost.setUp();
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.web.fail");
    }

    @Test
    public void launchFetchesConfigSyncsLikesAndOpensTheMainScreen() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(app, StartupActivity.class);
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class, launcher).setup().get();
        // The startup work is asynchronous. Finishing within 15 s is taken as the sign it is done
        // before the started intent is read.
        assertTrue(AppHost.runUntil(startup::isFinishing, 15000));

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ContentListActivity.class.getName(), opened.getComponent().getClassName());
        // 30000 comes from the stand-in config backend; the defaults say 60000.
        assertEquals(30000, startup.appConfigManager.appConfigModel().interAdWaitTime());
        // The default of -1 makes a missing FORCE_DISABLE_LIKE key fail the check, so the value 0
        // must really have been written by the sync.
        assertEquals(0, cache().getInt("FORCE_DISABLE_LIKE", -1));
        assertTrue(cache().contains("GLOBAL_VIDEO_STAT"));

        // The main screen is built from the exact intent startup sent, so any extras on it reach
        // the screen. Its pager must hold three pages.
        ContentListActivity main = Robolectric.buildActivity(ContentListActivity.class, opened).setup().get();
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(
                com.fenlanix.media.videoplatform.R.id.vpPager)).getAdapter().getCount());
    }

    @Test
    public void failedConfigFetchKeepsTheDefaultsAndStillOpensTheMainScreen() {
        // With "config" set, the config request fails, so the wait time stays at the default 60000
        // while the main screen still opens.
        System.setProperty("standin.web.fail", "config");
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class,
                new Intent(app, StartupActivity.class)).setup().get();
        assertTrue(AppHost.runUntil(startup::isFinishing, 15000));
        assertEquals(ContentListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(60000, startup.appConfigManager.appConfigModel().interAdWaitTime());
    }

    @Test
    public void pausedDuringTheLikeSyncItOpensTheMainScreenOnceItIsBack() {
        ActivityController<StartupActivity> screen = Robolectric.buildActivity(StartupActivity.class,
                new Intent(app, StartupActivity.class)).setup();
        StartupActivity startup = screen.get();
        // The fetched config is active once the fetch succeeded; the sync starts at that moment.
        assertTrue(AppHost.runUntil(() -> startup.appConfigManager.appConfigModel().interAdWaitTime() == 30000, 15000));
        // Pausing as soon as the fetched config is active lands inside the like sync. The runUntil
        // result is ignored because finishing is not expected, and no start may happen during
        // those 3 s.
        screen.pause();
        AppHost.runUntil(startup::isFinishing, 3000);
        assertNull(shadowOf(app).getNextStartedActivity());

        screen.resume();
        // After resume the held-back navigation runs. The second assertNull shows only one intent
        // was started.
        assertTrue(AppHost.runUntil(startup::isFinishing, 15000));
        assertEquals(ContentListActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void videoDeepLinkOpensThePlayerFlaggedAsExternal() {
        // The video link carries the id in its videoID query parameter, which must be copied to
        // the extra of the same name, together with the external-launch flag.
        Intent opened = AppHost.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mediaapp2000://video?videoID=rhTuvqCdmPE")));
        assertEquals(GenericVideoViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("rhTuvqCdmPE", opened.getStringExtra("videoID"));
        assertTrue(opened.getBooleanExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, false));
    }

    @Test
    public void gameDeepLinkOpensTheGameWithItsScaling() {
        // gameID holds the whole game address, and forceScaling=true must set the scaling flag on
        // the Game passed along.
        Intent opened = AppHost.launch(new Intent(Intent.ACTION_VIEW,
                Uri.parse("mediaapp2000://game?gameID=https://games.example/run&forceScaling=true")));
        assertEquals(GameActivity.class.getName(), opened.getComponent().getClassName());
        Game game = (Game) opened.getSerializableExtra("game");
        assertEquals("https://games.example/run", game.path());
        assertTrue(game.forceScaling());
        assertTrue(opened.getBooleanExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, false));
    }

    @Test
    public void pushTapExtrasOpenTheStoreOrThePlayer() {
        Bundle rate = new Bundle();
        rate.putString("type", "rateApp");
        // Extras with type rateApp and no target class open the app's store page with ACTION_VIEW.
        Intent opened = AppHost.launch(new Intent().putExtras(rate));
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("market://details?id=" + app.getPackageName(), opened.getDataString());

        // type playVideo with a videoID must hand that id to the started intent.
        Intent play = new Intent().putExtra("type", "playVideo").putExtra("videoID", "mKXPDZpAemk");
        assertEquals("mKXPDZpAemk", AppHost.launch(play).getStringExtra("videoID"));
    }

    @Test
    public void pushTapWithoutAnIdOpensTheMainScreen() {
        // A playVideo push without videoID falls back to the main screen.
        Intent opened = AppHost.launch(new Intent().putExtra("type", "playVideo"));
        assertEquals(ContentListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * This is the preferences file the startup flow writes its cache keys into.
     */
    private android.content.SharedPreferences cache() {
        return app.getSharedPreferences("com.fenlanix.media.videoplatform.data.cache", 0);
    }
}
