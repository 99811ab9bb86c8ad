/*
 * Robolectric tests for the news list. One test loads the feed into the main container, refreshes
 * once while the feed request fails and once normally, then opens the newest item in the details
 * screen and goes back. The other starts with the feed failing, disposes the view model's
 * observable right after subscribing, and installs an RxJava error handler to show that no error
 * escapes as undeliverable. tearDown clears the failure property and resets RxJava's plugins so
 * the handler stays out of other tests.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.host.AppHost;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.newsview.details.NewsDetailsFragment;
import com.fenlanix.media.videoplatform.ui.newsview.list.adapter.NewsViewHolder;
import com.fenlanix.media.videoplatform.ui.newsview.list.view.NewsListManager;
import com.fenlanix.media.videoplatform.ui.newsview.list.vm.NewsListViewModel;

import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {

    @After
    public void tearDown() {
        System.clearProperty("standin.web.fail");
        RxJavaPlugins.reset();
    }

    @Test
    public void listShowsTheFeedRefreshesAndOpensAnItemInDetails() throws Exception {
        AppHost.setUp();
        ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        FragmentManager fragments = activity.getSupportFragmentManager();
        NewsListFragment news = new NewsListFragment();
        ContentListActivity.Launcher.addFragmentToActivity(fragments, news, R.id.mainActivityContainer, "news");
        // Waits for the first row to be bound, so the feed has been fetched, parsed and shown.
        assertTrue(AppHost.runUntil(() -> news.mRecyclerView.findViewHolderForAdapterPosition(0) != null, 5000));
        RecyclerView list = news.mRecyclerView;
        // The feed holds six items, and the newest sits at position 0.
        assertEquals(6, list.getAdapter().getItemCount());
        NewsViewHolder newest = (NewsViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Library opens its doors on Sundays", newest.mTitleText.getText().toString());
        assertEquals("Mon, 03 Mar 2025 11:40:00 GMT", newest.mPubDate.getText().toString());

        // A refresh asks the feed again: while it fails, the error shows and the items stay.
        System.setProperty("standin.web.fail", "rss");
        // pull turns the spinner on and calls the refresh listener directly, in place of a real
        // swipe gesture.
        pull(news.mSwipeRefreshLayout);
        // The error toast is the only sign that the failing refresh has completed.
        assertTrue(AppHost.runUntil(() -> activity.getString(R.string.news_error).equals(ShadowToast.getTextOfLatestToast()), 5000));
        System.clearProperty("standin.web.fail");
        pull(news.mSwipeRefreshLayout);
        // With the property cleared, the second refresh succeeds and turns the spinner off. The
        // count that follows shows the same six items are listed.
        assertTrue(AppHost.runUntil(() -> !news.mSwipeRefreshLayout.isRefreshing(), 5000));
        assertEquals(6, news.mRecyclerView.getAdapter().getItemCount());

        // The holder is fetched again because the refresh may have rebound the rows.
        newest = (NewsViewHolder) news.mRecyclerView.findViewHolderForAdapterPosition(0);
        newest.mCardContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = fragments.getFragments();
        // The last fragment in the manager's list is taken as the one just added by the click.
        Fragment details = shown.get(shown.size() - 1);
        assertTrue(details instanceof NewsDetailsFragment);
        // The details layout's first child holds the text views. Children 1, 2 and 4 are read as
        // title, date and body, so reordering that layout breaks these checks.
        ViewGroup page = (ViewGroup) ((ViewGroup) details.getView()).getChildAt(0);
        assertEquals(newest.mTitleText.getText().toString(), text(page, 1));
        assertEquals(newest.mPubDate.getText().toString(), text(page, 2));
        assertEquals("From next month the central library will also open on Sundays, from 10:00 to 16:00.", text(page, 4));

        details.getView().findViewById(R.id.news_Details_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The back control must remove the details fragment and leave the list visible again.
        assertFalse(fragments.getFragments().contains(details));
        assertTrue(news.isVisible());
    }

    @Test
    public void aFetchLeftBeforeTheFeedFailsIsCancelledAndItsErrorDropped() throws Exception {
        // The property is set before the screen is built, so even the very first fetch fails.
        System.setProperty("standin.web.fail", "rss");
        AppHost.setUp();
        ContentListActivity activity = Robolectric.buildActivity(ContentListActivity.class).setup().get();
        NewsListFragment news = new NewsListFragment();
        ContentListActivity.Launcher.addFragmentToActivity(activity.getSupportFragmentManager(), news,
                R.id.mainActivityContainer, "news");
        shadowOf(Looper.getMainLooper()).idle();
        // newsListViewModel is private in NewsListManager, so reflection reaches it to subscribe
        // to the same observable the screen uses.
        Field model = NewsListManager.class.getDeclaredField("newsListViewModel");
        model.setAccessible(true);
        List<Throwable> undelivered = new CopyOnWriteArrayList<>();
        // RxJava sends errors that arrive after their subscriber is gone to this handler.
        // Collecting them lets the test assert that none arrived.
        RxJavaPlugins.setErrorHandler(undelivered::add);
        // The screen's subscription, disposed at once as leaving the screen does.
        ((NewsListViewModel) model.get(news.newsListManager)).newsItemsObservable()
                .subscribe(items -> { }, error -> { }).dispose();
        // Waits up to 3 s for a late error to show up. The result is ignored because the list is
        // expected to stay empty.
        AppHost.runUntil(() -> !undelivered.isEmpty(), 3000);
        assertEquals(List.of(), undelivered);
    }

    /** What the layout does once the user pulls far enough: it shows the spinner and tells its listener. */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        layout.setRefreshing(true);
        // mListener is the private field in which SwipeRefreshLayout keeps its OnRefreshListener.
        // Renaming it in the library would break this helper.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static String text(ViewGroup page, int child) {
        // trim() drops surrounding whitespace so only the text itself is compared.
        return ((TextView) page.getChildAt(child)).getText().toString().trim();
    }
}
