/*
 * Checks the games grid fragment shown over the main screen: its cards come from the GAMES_LIST
 * config, an ad card follows the games, a tap opens the game screen, the social block follows
 * whether a game has a page, and a recreated activity still fills the grid. show adds the fragment
 * into the main container and waits until position 0 holds a game card. Each test calls
 * AppHost.setUp itself; the second test sets its property first so the launch reads it. tearDown
 * clears GAMES_LIST so a custom list cannot reach other tests.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ad.AdViewHolder;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.game.GameViewHolder;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;
import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GamesListFragmentTest {

    @After
    public void tearDown() {
        System.clearProperty("standin.config.GAMES_LIST");
    }

    @Test
    public void gridShowsTheConfiguredGamesAndAnAdCardAndATapOpensTheGame() {
        AppHost.setUp();
        ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        RecyclerView grid = show(activity).mRecyclerView;
        // Position 1 holds an ad card straight after the single configured game.
        assertTrue(grid.findViewHolderForAdapterPosition(1) instanceof AdViewHolder);

        // GAMES_LIST holds one game; a page without videos adds the games, then one ad card.
        View card = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pac-Square-Boy", ((TextView) card.findViewById(R.id.content_block_title)).getText().toString());
        // A non-null drawable means a thumbnail image was set on the card.
        assertNotNull(((ImageView) card.findViewById(R.id.content_block_thumbnail)).getDrawable());

        card.findViewById(R.id.content_block_game_play_block).performClick();
        // The shadow application records the started intent instead of starting an activity, so it
        // can be read back here.
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), opened.getComponent().getClassName());
        // The game travels as a serializable extra under "game", and its path must be the
        // configured asset page.
        assertEquals("file:///android_asset/pac-square-boy/index.html", ((Game) opened.getSerializableExtra("game")).path());
    }

    @Test
    public void aCardShowsTheSocialBlockOnlyForAGameWithAPage() {
        // Two games built by game(): the first with a facebookPage field and the second without,
        // so only the first should show the social block.
        System.setProperty("standin.config.GAMES_LIST", "[" + game("Social", ",\"facebookPage\":\"https://www.facebook.com/social\"")
                + "," + game("Solo", "") + "]");
        AppHost.setUp();
        // Launching after setUp lets the config holding this GAMES_LIST be fetched before the
        // activity is built.
        AppHost.launch(null);
        GamesListFragment games = show(Robolectric.buildActivity(ContentListActivity.class).setup().get());
        RecyclerView grid = games.mRecyclerView;
        // The card of the first game, bound again for the second as a scrolled list reuses it.
        GameViewHolder card = (GameViewHolder) grid.getAdapter().createViewHolder(grid, grid.getAdapter().getItemViewType(0));
        grid.getAdapter().bindViewHolder(card, 0);
        assertEquals(View.VISIBLE, card.mGameSocialBlock.getVisibility());
        // Rebinding the same holder to the second game must hide the block the first binding made
        // visible.
        grid.getAdapter().bindViewHolder(card, 1);
        assertEquals(View.GONE, card.mGameSocialBlock.getVisibility());
    }

    @Test
    public void afterTheScreenIsRecreatedTheKeptGridWorksForTheNewActivity() {
        AppHost.setUp();
        ActivityController<ContentListActivity> screen = Robolectric.buildActivity(ContentListActivity.class).setup();
        GamesListFragment games = show(screen.get());
        ContentListViewManager first = games.contentListViewManager;
        // games still refers to the same fragment object, so a different view manager shows its
        // fields were replaced for the new activity.
        screen.recreate();
        assertNotSame(first, games.contentListViewManager);
        // The grid must fill with game cards again within 5 s after recreation.
        assertTrue(AppHost.runUntil(() -> games.mRecyclerView.findViewHolderForAdapterPosition(0) instanceof GameViewHolder, 5000));
    }

    private static GamesListFragment show(ContentListActivity activity) {
        GamesListFragment games = new GamesListFragment();
        ContentListActivity.Launcher.addFragmentToActivity(activity.getSupportFragmentManager(), games,
                R.id.mainActivityContainer, "games");
        assertTrue(AppHost.runUntil(() -> games.mRecyclerView.findViewHolderForAdapterPosition(0) instanceof GameViewHolder, 5000));
        return games;
    }

    /**
     * Builds one JSON game object; more is raw text inserted before the closing brace, so a
     * non-empty value must start with a comma. The thumbnail path is empty and the position is 0.
     */
    private static String game(String title, String more) {
        return "{\"title\":\"" + title + "\",\"path\":\"file:///android_asset/pac-square-boy/index.html\","
                + "\"thumbnailPath\":\"\",\"forceScaling\":false,\"position\":0" + more + "}";
    }
}
