package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesListFragmentTest {

    @Test
    public void gridShowsTheConfiguredGamesAndAnAdCardAndATapOpensTheGame() {
        AppHost.setUp();
        ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        GamesListFragment games = new GamesListFragment();
        ContentListActivity.Launcher.addFragmentToActivity(activity.getSupportFragmentManager(), games,
                R.id.mainActivityContainer, "games");
        assertTrue(AppHost.runUntil(() -> games.mRecyclerView.findViewHolderForAdapterPosition(1) instanceof AdViewHolder, 5000));
        RecyclerView grid = games.mRecyclerView;

        // GAMES_LIST holds one game; a page without videos adds the games, then one ad card.
        View card = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Pac-Square-Boy", ((TextView) card.findViewById(R.id.content_block_title)).getText().toString());
        assertNotNull(((ImageView) card.findViewById(R.id.content_block_thumbnail)).getDrawable());

        card.findViewById(R.id.content_block_game_play_block).performClick();
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("file:///android_asset/pac-square-boy/index.html", ((Game) opened.getSerializableExtra("game")).path());
    }
}
