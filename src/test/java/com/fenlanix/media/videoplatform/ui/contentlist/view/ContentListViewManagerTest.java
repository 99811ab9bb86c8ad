/*
 * Exercises the Latest and Popular video lists: card order with ad cards, locked and excluded
 * videos, paging by token, error toasts with pull-to-refresh, and likes that count at once and
 * upload on the next launch. setUp and tearDown both call Lists.freshProcess, so content caches,
 * page size and card handlers start empty in each test and none remain for the next class;
 * tearDown also clears the web failure property. Tests that need the backend config open from
 * AppHost.launch, while the others pass a bare Intent, so no exclusions or locks apply. Cards are
 * read by binding fresh holders through Lists.card rather than from laid-out children.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.view;

import static com.fenlanix.media.videoplatform.Lists.AD;
import static com.fenlanix.media.videoplatform.Lists.VIDEO;
import static com.fenlanix.media.videoplatform.Lists.card;
import static com.fenlanix.media.videoplatform.Lists.page;
import static com.fenlanix.media.videoplatform.Lists.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlanix.media.videoplatform.Lists;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.VideoViewHolder;

import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashSet;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContentListViewManagerTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = AppHost.setUp();
        Lists.freshProcess();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("standin.web.fail");
        Lists.freshProcess();
    }

    @Test
    public void latestShowsTheSearchedVideosLocksAndAdsAndItsLastCardLoadsMore() {
        // After a launch the backend's config holds: an ad after every 3 videos, the goat video
        // excluded, two locked.
        RecyclerView list = page(open(AppHost.launch(null)), 0);
        // An ad at position 3 shows the launch config's ad spacing has been applied, not only that
        // videos arrived.
        assertTrue(AppHost.runUntil(() -> type(list, 3) == AD, 10000));
        Set<String> titles = new HashSet<>();
        Set<String> locked = new HashSet<>();
        // Positions 0 to 18 hold 4 ads, at 3, 7, 11 and 15 (position % 4 == 3), and 15 videos.
        for (int position = 0; position < 19; position++) {
            assertEquals(position % 4 == 3 ? AD : VIDEO, type(list, position));
            if (position % 4 != 3) {
                VideoViewHolder video = card(list, position);
                titles.add(video.mTitleText.getText().toString());
                if (video.mLockedIcon.getVisibility() == View.VISIBLE) {
                    locked.add(video.mTitleText.getText().toString());
                }
            }
        }
        // 16 stand-in videos match the query "funny baby videos".
        assertEquals(15, titles.size());
        assertTrue(titles.contains("Baby laughs at the family dog"));
        assertFalse(titles.contains("Funny goat yells at the farmer"));
        // Titles are compared as displayed, so a long one appears cut with an ellipsis.
        assertEquals(Set.of("Twins share a very serious conversa...", "Baby meets snow for the first time"), locked);

        // Scrolling to the last counted card binds it, which asks for more; an ad at position 19
        // (19 % 4 == 3) shows the list grew past it.
        list.scrollToPosition(18);
        assertTrue(AppHost.runUntil(() -> type(list, 19) == AD, 10000));
    }

    @Test
    public void aFailingServiceShowsTheErrorAndPullToRefreshLoadsAgain() throws Exception {
        // Makes requests matching "youtube" fail, so the first load ends in the error toast.
        System.setProperty("standin.web.fail", "youtube");
        ContentListActivity activity = open(new Intent());
        assertTrue(AppHost.runUntil(() -> app.getString(R.string.youtube_com_error)
                .equals(ShadowToast.getTextOfLatestToast()), 10000));

        // Cleared before the refresh so the second load succeeds.
        System.clearProperty("standin.web.fail");
        // Robolectric does not draw the spinner animation whose end calls the refresh listener.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(page(activity, 0).getParent())).onRefresh();
        assertTrue(AppHost.runUntil(() -> type(page(activity, 0), 4) == AD, 10000));
        // Only the first load's error toast was ever shown; the successful refresh added none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void failedVideoDetailsShowTheErrorAndAddNothingToEitherList() {
        // A narrower failure than the previous test: only requests matching "youtube/videos" fail.
        System.setProperty("standin.web.fail", "youtube/videos");
        ContentListActivity activity = open(new Intent());
        assertTrue(AppHost.runUntil(() -> app.getString(R.string.youtube_com_error)
                .equals(ShadowToast.getTextOfLatestToast()), 10000));
        // A page kept without its videos would show its ad card first.
        assertFalse(AppHost.runUntil(() -> type(page(activity, 0), 0) == AD || type(page(activity, 1), 0) == AD, 2000));
    }

    @Test
    public void latestFetchesTheNextPageOfTheSearchByItsToken() {
        // On low memory pages hold 11 videos, so the 16 matches of the search take two.
        lowMemory();
        RecyclerView list = page(open(new Intent()), 0);
        assertTrue(AppHost.runUntil(() -> type(list, 4) == AD, 10000));
        // Binding the last card asks for the next page; nothing is excluded without a launch.
        Set<String> titles = new HashSet<>();
        // Rebinds positions 0 to 29 on every try and collects titles until all 16 search matches
        // have appeared, which takes the second page.
        assertTrue(AppHost.runUntil(() -> {
            for (int position = 0; position < 30; position++) {
                if (type(list, position) == VIDEO) {
                    titles.add(title(list, position));
                }
            }
            return titles.size() == 16;
        }, 10000));
    }

    @Test
    public void popularFollowsThePlaylistAndItsLastCardFetchesThePageOfItsToken() {
        // On low memory pages hold 11 videos, so the 14 of the playlist take two.
        lowMemory();
        RecyclerView list = page(open(new Intent()), 1);
        // Without a launch the ad spacing puts ads at every fifth position: 4, 9, 14.
        assertTrue(AppHost.runUntil(() -> type(list, 4) == AD, 10000));
        assertEquals("Best funny baby videos of the month", title(list, 0));
        assertEquals("First taste of lemon: funny baby fa...", title(list, 1));
        // Position 7 is the 7th video, because the ad at 4 shifts later videos back by one.
        assertEquals("Baby giggles at bubbles in the bath", title(list, 7));
        // Block 12 is the last of 11 videos and 2 ads; the list wraps round after it.
        assertEquals(title(list, 0), title(list, 13));
        // Binding block 12, the last card, fetches the page of its token.
        list.scrollToPosition(12);
        assertTrue(AppHost.runUntil(() -> type(list, 14) == AD, 10000));
        // Once the next page arrives, position 13 holds the 12th playlist video instead of the
        // wrap-round: positions 0-3, 5-8 and 10-13 hold videos 1 to 12.
        assertEquals("Baby reacts to the vacuum cleaner", title(list, 13));
    }

    @Test
    public void aLikeCountsAtOnceAndTheNextLaunchUploadsItAndShowsTheServiceCounts() throws Exception {
        // Nothing fetched yet: the first Popular card, wFVMAqTkNp8, counts from 0.
        VideoViewHolder card = firstPopularCard(new Intent());
        // The count is shown as the number in parentheses.
        assertEquals("(0)", card.mLikeText.getText().toString());
        card.mLikeIcon.performClick();
        // The count and the selected icon change at once, before any upload.
        assertLiked(card, "(1)");
        // The like waits in the cache preferences under PENDING_LIKES until a launch sends it.
        assertTrue(app.getSharedPreferences("com.fenlanix.media.videoplatform.data.cache", 0)
                .getString("PENDING_LIKES", "").contains("wFVMAqTkNp8"));

        // The launch uploads the pending like; the USER_ID it stores names this user's record at
        // the likes service.
        Intent main = AppHost.launch(null);
        String user = app.getSharedPreferences("com.fenlanix.media.videoplatform.data.identity", 0)
                .getString("USER_ID", null);
        assertTrue(likes("users/" + user).getJSONArray("liked").toString().contains("wFVMAqTkNp8"));
        // After the launch the card shows the count the service now holds for that video.
        assertLiked(firstPopularCard(main), "(" + likes("videos").getLong("wFVMAqTkNp8") + ")");
    }

    @Test
    public void aLikeOnAReopenedScreenUpdatesThatScreensList() {
        // The first screen is opened and kept, so two screens hold lists when the like happens on
        // the second.
        firstPopularCard(new Intent());
        VideoViewHolder card = firstPopularCard(new Intent());
        int[] changed = {0};
        ((RecyclerView) card.itemView.getParent()).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changed[0]++;
            }
        });
        // Exactly one range change must reach the second screen's adapter; a like routed only to
        // the first screen's list would leave this at 0.
        card.mLikeIcon.performClick();
        assertEquals(1, changed[0]);
    }

    private void lowMemory() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.lowMemory = true;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    private static ContentListActivity open(Intent intent) {
        // setup() runs create, start, postCreate, resume and visible in that order.
        return Robolectric.buildActivity(ContentListActivity.class, intent).setup().get();
    }

    private static String title(RecyclerView list, int position) {
        return ((VideoViewHolder) card(list, position)).mTitleText.getText().toString();
    }

    private static VideoViewHolder firstPopularCard(Intent intent) {
        RecyclerView list = page(open(intent), 1);
        // Waits up to 10 s until position 0 is a video card whose title has been bound.
        assertTrue(AppHost.runUntil(() -> list.findViewHolderForAdapterPosition(0) instanceof VideoViewHolder
                && ((VideoViewHolder) list.findViewHolderForAdapterPosition(0)).mTitleText.length() > 0, 10000));
        return (VideoViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    private static void assertLiked(VideoViewHolder card, String count) {
        assertEquals(count, card.mLikeText.getText().toString());
        // The icon is checked by the resource id its drawable was created from.
        assertEquals(R.drawable.ic_thumb_up_selected_24dp, shadowOf(card.mLikeIcon.getDrawable()).getCreatedFromResId());
    }

    /** What the likes stand-in holds now. */
    private static JSONObject likes(String path) throws Exception {
        // The path is appended to the likes endpoint; the \A delimiter makes next() return the
        // whole response body.
        try (Scanner in = new Scanner(new URL("https://likes-service.example/v1/likes/" + path).openStream())) {
            return new JSONObject(in.useDelimiter("\\A").next());
        }
    }
}
