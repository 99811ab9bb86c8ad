package com.fenlanix.media.videoplatform.usecase.contentlist;

import android.util.Pair;

import io.reactivex.Single;

public interface ContentListRepository {
    /**
     * The implementation treats the third parameter as a region code.
     */
    Single<Pair<String, ContentItems>> fetchContentItems(ContentListViewQuery contentListViewQuery, String pageToken, String query);
}
