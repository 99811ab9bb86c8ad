/*
 * Serves GIF URL lists for a search keyword, from the cache when a fresh entry exists and
 * otherwise from the Giphy API. search either wraps the cached list in an Observable right away or
 * returns an Observable whose subscription logs a request event and starts an asynchronous API
 * search. The API callback goes through handleSearchResults: a non-empty result is reduced by
 * mapSearchResults to fixed-height GIF URLs, written to the cache and emitted, while a null or
 * empty result goes to handleErrorFlow, which emits a built-in list of URLs instead. Each outcome
 * is logged as an analytics event.
 */
package com.fenlanix.media.videoplatform.usecase.giphy;

import android.util.Log;

import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.network.api.GPHApi;
import com.giphy.sdk.core.network.api.GPHApiClient;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

class GiphyImageRepositoryImpl implements GiphyImageRepository {

    private static final String GIPHY = "giphy";

    /**
     * Created when the repository is constructed and reused by every search that this instance
     * sends.
     */
    private final GPHApi client = new GPHApiClient("YOUR_GIPHY_API_KEY");
    private final GiphyImageCacheHandler giphyImageCacheHandler;
    private final FirebaseAnalyticsManager firebaseAnalyticsManager;

    public GiphyImageRepositoryImpl(GiphyImageCacheHandler imageCacheHandler, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        this.giphyImageCacheHandler = imageCacheHandler;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    @Override
    public Observable<List<String>> search(String searchKeyword, int offset) {
        // A fresh entry skips both the API call and the request analytics event.
        if (giphyImageCacheHandler.isCacheAvailable(searchKeyword)) {
            // Observable.just takes the list as read at this moment, so the cache is read once
            // when search is called, not when a subscriber arrives, and every subscriber gets that
            // same list.
            return Observable.just(giphyImageCacheHandler.retrieveGifUrlList(searchKeyword));
        } else {
            // Observable.create defers the work: nothing is logged or requested until
            // subscription, and each new subscription makes its own API request and logs its own
            // request event.
            return Observable.create(emitter ->

                    {

                        // Logged before the request is sent, so it counts every attempt, including
                        // ones that later fall back.
                        firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_REQUEST_GIPHY_API);

                        // Asks for GIFs with the g rating starting at offset; the callback runs
                        // when the API answers and passes only the response, with the still-open
                        // emitter, to handleSearchResults, so any outcome without data takes the
                        // fallback path.
                        client.search(searchKeyword, MediaType.gif, offset, null, RatingType.g, null,
                                (response, e) -> handleSearchResults(emitter, response, searchKeyword));
                    }
            );
        }
    }

    private void handleSearchResults(ObservableEmitter<List<String>> emitter, ListMediaResponse response, String searchKeyword) {
        // An empty data list takes the fallback branch, so no results serve the fixed list and
        // nothing is cached.
        if (response != null && response.getData() != null && !response.getData().isEmpty()) {
            ArrayList<String> imageUrlList = new ArrayList<>();
            // Fills imageUrlList in place; it can be shorter than the response, e.g. 25 results
            // with 3 missing a fixed-height URL give 22 entries.
            mapSearchResults(imageUrlList, response.getData());
            // The mapped list is stored under the keyword before it is emitted; if every item
            // lacked a usable URL, an empty list is both stored and emitted.
            giphyImageCacheHandler.store(searchKeyword, imageUrlList);
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_GENERIC_GIF_LOAD_SUCCESS);
            // Only onNext is called, so the subscriber receives one list and the stream stays
            // open.
            emitter.onNext(imageUrlList);
        } else {
            // Reached when the response or its data list is null, as well as when the list is
            // empty.
            handleErrorFlow(emitter, "[Error] Results is NULL or not found !!!");
        }
    }


    // Falls back to a fixed list of GIF URLs when the service gives no results
    private void handleErrorFlow(ObservableEmitter<List<String>> emitter, String message) {
        // Gson parses the JSON array text into a raw ArrayList whose elements come out as Strings,
        // so the emitted list has the same element type as a successful result; this list is not
        // stored in the cache.
        try {
            List data = new Gson().fromJson(
                    "[\n" +
                            "  \"https://media1.giphy.com/media/Xw6yFn7frR3Y4/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/l2QZX9mMfuht3TVx6/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/ONuQzM11fjvoY/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/l4KhPbIIDgO3sMw0w/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/11EEXw1EIEoHaE/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/3oEdv1dqXuR9pV8PWU/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/dQXR8ktUex0AM/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/l4FGr3nzq5u0m02vm/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/26gsspfbt1HfVQ9va/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/l41lS41YwhAm4O3PG/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/ahOBdmv09zx16/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/WghwyziDDfR4s/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/VtcjgulX9Z6dW/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/xTk9ZP6AM0EKyQwqNW/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/l0NwuvFERvrjszjd6/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/CFPeiD6w0WXVm/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/5nLtgLoclaPxS/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/gV5phyoj2Z3O0/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/12wUXjm6f8Hhcc/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/BLzDVQ5KH52gg/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/3o7ZeAiCICH5bj1Esg/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/GgEZ7IyZOWJ4A/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/26gs6RnXEtZEIVfkQ/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/26FPEEgbycIv6wUYo/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/11GVv6XMfVFMCA/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/MzP5tvcPJhuh2/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/26gsuVyk5fKB1YAAE/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/7oPmZxC9CZhPa/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/73agq8QFVJY08/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/pCkav5ZrIsLx6/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/3oEduHmKctelLkHs5i/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/xT9IgxKsLc9nFM7n32/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/hQkDDGa1mSfba/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/bPLR3bSlcJujS/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/iwKvMdNQomKC4/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/l0Exl5jVNZPXUH77G/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/S5eApICuGcSWs/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/3oxRmmB2KwO5f8pyyA/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/kTJirT5mzMit2/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/l41lPZpU2FncYBeH6/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/6IuonZ77prh0CYQRq6/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/PLloIrbmQ1CzS/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/tHpd417AsZvXlgzZ5g/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/tIGRiVr3Qd8ZMlwctr/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/ZgUNLyAzarffE2yBlI/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/2aLkrxbHqOAFCqhgFV/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/qSxNuLJsb5NPq/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/5wFUwuqWpURywYLnIV/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/2sYficMrK67UDiAGEZ/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/YQij8l6rgEP3q/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/ulVcfyA5Kz4gEYaHXb/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/eeZt6SWosF8aVmRHjI/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/2dnGgKwkqidbPL05HI/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/4QnY6p0VM0TjG/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/SJk9qf6NigelIrYdlU/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/jIwg3k7U2jyY83Ogbr/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/6JNALc4rblCfu/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/9XWiOH0XBaUedLXzJe/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/9M38I13NzO9Hi7KtDR/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/1zlTKu00Yo3QFmjxdz/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/SGVH5q8JQd47mYgyeW/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/l0Exp5zQH1jP7Dcbe/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/3ohs4n3p0li9QvKH0k/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/d6GNAoV4VQnRu/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/7zJgXyYbnLrlSI1hvc/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/1gP0ABPqMv6vf8kcg0/200.gif\",\n" +
                            "  \"https://media1.giphy.com/media/QfmRynMcJiiHe/200.gif\",\n" +
                            "  \"https://media0.giphy.com/media/11h3eWMjG0Farm/200.gif\",\n" +
                            "  \"https://media2.giphy.com/media/thDcVWYbdfJCw/200.gif\",\n" +
                            "  \"https://media3.giphy.com/media/EL0HIKBROdWEg/200.gif\"\n" +
                            "]",
                    ArrayList.class
            );
            // The fail event is logged only after parsing succeeds, so a parsing failure records
            // the complete-fail event instead of both.
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_GENERIC_GIF_LOAD_FAIL);
            emitter.onNext(data);
        } catch (Exception e) {
            // Any exception thrown in the try block lands here: it is logged under the giphy tag,
            // recorded as a complete failure and delivered to the subscriber through onError.
            Log.e(GIPHY, e.getMessage(), e);
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_GENERIC_GIF_LOAD_COMPLETE_FAIL);
            emitter.onError(e);
        }
    }

    /**
     * Keeps only each item's fixed-height GIF URL, appended in response order; items whose images,
     * fixed-height rendition or URL is null are skipped rather than failing the whole result.
     */
    private void mapSearchResults(ArrayList<String> imageUrlList, List<Media> data) {
        for (Media media : data) {
            if (media.getImages() != null
                    && media.getImages().getFixedHeight() != null
                    && media.getImages().getFixedHeight().getGifUrl() != null) {

                imageUrlList.add(media.getImages().getFixedHeight().getGifUrl());
            }
        }
    }
}
