/*
 * Loads content items for a query, playlist ID and page token as a deferred Single.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import android.util.Pair;

import io.reactivex.Single;

public interface ContentListRepository {
    Single<Pair<String, ContentItems>> fetchContentItems(ContentListViewQuery contentListViewQuery, String playlistId, String nextPageToken);
}
