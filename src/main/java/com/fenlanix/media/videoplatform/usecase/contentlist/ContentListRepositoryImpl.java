/*
 * Sends a content list request to one of two content managers according to the query's loading
 * criteria, and wraps the blocking manager call in a Single. The query's three flags, the playlist
 * ID and the page token are copied into a ContentItemsQuery. The chosen manager turns that query
 * into a String paired with ContentItems.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import android.util.Pair;

import com.fenlanix.media.videoplatform.usecase.contentlist.category.ContentItemsQuery;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.ContentManager;

import io.reactivex.Single;

class ContentListRepositoryImpl implements ContentListRepository {
    @SuppressWarnings("unused")
    private static final String TAG = "ContentListRepository";

    private ContentManager latestContentManager;
    private ContentManager popularContentManager;

    /*
     * Requires dependency injection
     */
    public ContentListRepositoryImpl(ContentManager latestContentManager,
            ContentManager popularContentManager) {
        this.latestContentManager = latestContentManager;
        this.popularContentManager = popularContentManager;
    }

    @Override
    public Single<Pair<String, ContentItems>> fetchContentItems(
            ContentListViewQuery contentListViewQuery, String playlistId, String nextPageToken) {
        // Only RECENT selects the latest manager; POPULAR and ANY fall through to the popular
        // manager.
        if (contentListViewQuery != null && contentListViewQuery.getVideoLoadingCriteria()
                .equals(ContentListViewQuery.VideoLoadingCriteria.RECENT)) {
            // Single.fromCallable runs the manager call only when the Single is subscribed and
            // turns any exception it throws into an error signal, so the subscriber's schedulers
            // decide which thread does the loading.
            return Single.fromCallable(() -> latestContentManager.retrieveContentItems(
                    new ContentItemsQuery(contentListViewQuery.isSkipLoadingVideos(),
                            contentListViewQuery.isSkipLoadingGames(),
                            contentListViewQuery.isForceShuffle(),
                            playlistId, nextPageToken)));
        }

        return Single.fromCallable(() -> popularContentManager.retrieveContentItems(
                new ContentItemsQuery(contentListViewQuery.isSkipLoadingVideos(),
                        contentListViewQuery.isSkipLoadingGames(),
                        contentListViewQuery.isForceShuffle(),
                        playlistId, nextPageToken)));
    }
}
