/*
 * Loads pages of videos and games into a shared ContentBlockList, shows them through a
 * ContentBlockAdapter on a RecyclerView, and handles like and unlike for the cards. Each public
 * load method builds a query and calls initializeContentItemList, which always creates a new
 * adapter but fetches only when the list is empty. Fetches run on the io scheduler and deliver
 * results on the main thread. The next-page token stored in the list drives later fetches, which
 * start when the user reaches the last item. All subscriptions sit in one CompositeDisposable that
 * onDestroy disposes.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.view;

import android.content.Context;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ContentBlockAdapter;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentListViewModel;
import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentItems;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListViewQuery;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;
import com.fenlanix.media.videoplatform.usecase.pzn.PznManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ContentListViewManager implements ContentLikeActions {

    private static final String TAG = ContentListViewManager.class.getName();

    private final ContentListViewModel contentListViewModel;
    private final ContentLikeViewModel contentLikeViewModel;
    private final CacheManager cacheManager;
    private final ContentBlockList contentBlockList;
    private final BlockActionManager blockActionManager;
    private final AppConfigManager appConfigManager;
    private final MemoryChecker memoryChecker;
    private final VideoAdsPolicyManager videoAdsPolicyManager;
    private final PznManager pznManager;
    private final FirebaseAnalyticsManager firebaseAnalyticsManager;
    private final NativeAdHandler nativeAdHandler;
    /**
     * Recreated on every load call; handleListItems notifies whichever adapter was created last.
     */
    private ContentBlockAdapter contentBlockCardAdapter;
    /**
     * Set only in startContentLoading, so it stays null until a fetch starts, and until then
     * finishContentLoading does nothing.
     */
    private SwipeRefreshLayout swipeRefreshLayout;

    // Disposables that are disposed when this manager is destroyed.
    private CompositeDisposable disposables = new CompositeDisposable();

    public ContentListViewManager(ContentListViewModel contentListViewModel,
                                  ContentLikeViewModel contentLikeViewModel, CacheManager cacheManager,
                                  ContentBlockList contentBlockList, BlockActionManager blockActionManager,
                                  AppConfigManager appConfigManager, MemoryChecker memoryChecker,
                                  VideoAdsPolicyManager videoAdsPolicyManager, PznManager pznManager,
                                  FirebaseAnalyticsManager firebaseAnalyticsManager, NativeAdHandler nativeAdHandler, String name) {
        this.contentListViewModel = contentListViewModel;
        this.contentLikeViewModel = contentLikeViewModel;
        this.cacheManager = cacheManager;
        this.contentBlockList = contentBlockList;
        this.blockActionManager = blockActionManager;
        this.appConfigManager = appConfigManager;
        this.memoryChecker = memoryChecker;
        this.videoAdsPolicyManager = videoAdsPolicyManager;
        this.pznManager = pznManager;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.nativeAdHandler = nativeAdHandler;
    }

    public void loadPopularVideoItems(ContentListActivity contentListActivity, RecyclerView recyclerView, SwipeRefreshLayout swipe) {
        // The three load methods differ only in the flags and loading criteria passed to
        // ContentListViewQuery; this one uses the POPULAR criteria.
        ContentListViewQuery queryParams = new ContentListViewQuery(false, true, false, ContentListViewQuery.VideoLoadingCriteria.POPULAR);
        initializeContentItemList(contentListActivity, queryParams, recyclerView, swipe);
    }

    public void loadGameItems(ContentListActivity contentListActivity, RecyclerView recyclerView, SwipeRefreshLayout swipe) {
        ContentListViewQuery queryParams = new ContentListViewQuery(true, false, false, ContentListViewQuery.VideoLoadingCriteria.ANY);
        initializeContentItemList(contentListActivity, queryParams, recyclerView, swipe);
    }

    public void loadRecentVideoItems(ContentListActivity contentListActivity, RecyclerView recyclerView, SwipeRefreshLayout swipe) {
        ContentListViewQuery queryParams = new ContentListViewQuery(false, true, true, ContentListViewQuery.VideoLoadingCriteria.RECENT);
        initializeContentItemList(contentListActivity, queryParams, recyclerView, swipe);
    }

    public void onPause() {
        // Stops any refresh indicator left running when the screen is paused; a fetch still in
        // flight keeps running.
        finishContentLoading(swipeRefreshLayout);
    }

    public void onDestroy() {
        destroyDisposables();
    }

    /**
     * Keep all disposables in a container that is cleaned up in onDestroy().
     *
     * @param disposable A disposable associated with a lifecycle of an Android activity.
     */
    protected final void addDisposable(Disposable disposable) {
        // After onDestroy, the CompositeDisposable disposes any newly added subscription at once,
        // so a late fetch delivers no results.
        this.disposables.add(disposable);
    }

    private void destroyDisposables() {
        if (disposables != null) {
            disposables.dispose();
        }
    }

    /**
     * Set the RecyclerView.
     *
     * @param contentListActivity
     * @param queryParams
     */
    private void initializeContentItemList(ContentListActivity contentListActivity,
                                           ContentListViewQuery queryParams,
                                           RecyclerView recyclerView,
                                           SwipeRefreshLayout swipeRefreshLayout) {

        initCardAdapter(contentListActivity, queryParams, recyclerView);

        // Items already loaded are kept, so returning to a screen reuses them without a fetch;
        // only an empty list triggers the first page request.
        if (contentBlockList.isEmpty()) {
            startContentLoading(swipeRefreshLayout);
            retrieveContentItems(contentBlockList, queryParams, contentListActivity);
        } else {
            // There are some items already available, no need to load again.
            finishContentLoading(swipeRefreshLayout);
        }
    }

    private void initCardAdapter(ContentListActivity contentListActivity,
                                 ContentListViewQuery queryParams,
                                 RecyclerView recyclerView) {
        // The position and token arguments are ignored; the next page is fetched with the token
        // that handleListItems saved in contentBlockList.
        LastItemReachedListener lastItemReachedListener = (position, nextPageToken) -> {
            // Try to load more contents if the user reaches the end of existing items.
            retrieveContentItems(contentBlockList, queryParams, contentListActivity);
        };

        contentBlockCardAdapter = new ContentBlockAdapter(contentBlockList, this,
                lastItemReachedListener, appConfigManager, videoAdsPolicyManager,
                contentListActivity, memoryChecker, blockActionManager,
                firebaseAnalyticsManager, cacheManager, nativeAdHandler);

        recyclerView.setAdapter(contentBlockCardAdapter);
    }

    private void retrieveContentItems(ContentBlockList contentBlockList, ContentListViewQuery queryParams, ContentListActivity activity) {
        // Each fetch passes the list's playlist id and current next-page token, so it continues
        // from the last page received.
        Disposable disposable = contentListViewModel.contentItemsObservable(queryParams, contentBlockList.getPlayListID(), contentBlockList.getNextPageToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(contentPageItemsResult -> {
                            // The refresh indicator is stopped first, even when the result is null
                            // and nothing is added.
                            finishContentLoading(swipeRefreshLayout);

                            if (contentPageItemsResult == null) {
                                return;
                            }

                            // Resetting the flag after any success lets the next failure show its
                            // toast again.
                            cacheManager.storeInteger("CONTENT_LOAD_ERROR_DISPLAYED", 0);
                            handleListItems(contentBlockList, contentPageItemsResult);

                        },
                        e -> {
                            finishContentLoading(swipeRefreshLayout);
                            e.printStackTrace();
                            Log.e(TAG, "An error happens: " + e.getMessage(), e);

                            // The toast appears only when the flag is 0, and the flag is then set
                            // to 1, so a run of failures shows one toast until a success resets
                            // it. For example, fail, fail, succeed, fail shows two toasts.
                            int youtubeComErrorDisplayed = cacheManager.retrieveInteger("CONTENT_LOAD_ERROR_DISPLAYED", 0);

                            if (youtubeComErrorDisplayed == 0) {
                                Toast.makeText(activity, R.string.youtube_com_error,
                                        Toast.LENGTH_SHORT).show();
                                cacheManager.storeInteger("CONTENT_LOAD_ERROR_DISPLAYED", 1);
                            }
                        });

        addDisposable(disposable);
    }

    private void startContentLoading(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    private void finishContentLoading(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Insert all newly fetched items in the RecyclerView list.
     *
     * @param contentPageItemsResult
     */
    private void handleListItems(ContentBlockList contentBlockList, Pair<String, ContentItems> contentPageItemsResult) {
        if (contentPageItemsResult == null) {
            return;
        }

        String nextPageToken = contentPageItemsResult.first;
        List videoList = contentPageItemsResult.second.videoList();
        List<Game> gameList = contentPageItemsResult.second.gameList();

        // Read before adding, so it is the adapter position of the first new block.
        int positionStart = contentBlockList.size();

        // Saved before the items are added; retrieveContentItems reads it for the next page.
        contentBlockList.setNextPageToken(nextPageToken);

        if (videoList != null) {
            // Videos are personalized before they enter the list, so the list receives them as
            // personalize leaves them.
            pznManager.personalize(videoList);
        }

        contentBlockList.addContentBlocks(videoList, gameList);

        // The inserted count is games plus videos, with a null list counting as empty. For
        // example, with 20 existing blocks, 10 videos and 2 games, the inserted range starts at 20
        // and spans 12.
        int blockSize = gameList != null ? gameList.size() : 0;

        if (videoList != null) {
            blockSize += videoList.size();
        }

        contentBlockCardAdapter.notifyItemRangeInserted(positionStart, blockSize);
        contentBlockCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void likeContent(Context activityContext, String contentId) {
        // The context argument is not used; the like is passed to the view model by content id,
        // and unlikeContent does the same for unlike.
        contentLikeViewModel.like(contentId);
    }

    @Override
    public void unlikeContent(Context activityContext, String contentId) {
        contentLikeViewModel.unlike(contentId);
    }

    public interface LastItemReachedListener {
        void onLastItem(int position, String nextPageToken);
    }
}
