/*
 * View model for the GIF list that turns a search query into an Observable of GIF URL strings by
 * delegating to the repository. It passes a fixed cap on the number of results with every query.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list.vm;

import com.fenlanix.media.videoplatform.ui.common.vm.CommonViewModel;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.giphy.GiphyImageRepository;

import io.reactivex.Observable;

import java.util.List;

public class GiphyMainViewModel extends CommonViewModel {

    private final GiphyImageRepository giphyImageRepository;

    /**
     * The upper limit on results passed to the repository's search for every query.
     */
    private static final int MAX_NUMER_OF_CONTENT_ITEMS = 120;

    public GiphyMainViewModel(GiphyImageRepository giphyImageRepository, AppConfigManager appConfigManager) {
        this.giphyImageRepository = giphyImageRepository;
    }

    public Observable<List<String>> retrieveGiphyImageList(String gifQuery) {
        // The query string is passed through unchanged.
        return giphyImageRepository.search(gifQuery, MAX_NUMER_OF_CONTENT_ITEMS);
    }

}
