/*
 * Gives the content list screen paged fetching of content items by handing a query, a playlist id
 * and a page token to a ContentListRepository. It extends CommonViewModel but adds only this one
 * call, and the Pair's String and ContentItems come straight from the repository.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.vm;

import android.util.Pair;

import com.fenlanix.media.videoplatform.ui.common.vm.CommonViewModel;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentItems;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListRepository;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListViewQuery;

import io.reactivex.Single;

public class ContentListViewModel extends CommonViewModel {
    private static final String TAG = ContentListViewModel.class.getName();
    /**
     * Package-private and set only in the constructor; nothing here checks it for null, so a null
     * repository fails on the first fetch.
     */
    ContentListRepository contentListRepository;

    public ContentListViewModel(ContentListRepository contentListRepository) {
        this.contentListRepository = contentListRepository;
    }

    /**
     * playlistId and nextPageToken reach the repository untouched. The repository's Single is
     * returned without added scheduling or error handling.
     */
    public Single<Pair<String, ContentItems>> contentItemsObservable(
            final ContentListViewQuery contentListViewQuery,
            final String playlistId,
            final String nextPageToken) {
        return contentListRepository.fetchContentItems(contentListViewQuery, playlistId, nextPageToken);
    }
}
