/*
 * Loads pages of the latest videos by running a fixed YouTube search. It keeps the IDs that the
 * app config does not list as excluded, fetches those videos' details, and has the
 * extended-attributes manager prepare them with the locked IDs and the shuffle flag. Results are
 * cached per query in a static map shared by all instances, so a repeated query skips both network
 * calls and only re-prepares the cached list. Each network call tries the primary key first and
 * retries once with the fallback key. The returned pair holds the search's next-page token and the
 * page's videos and game items.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist.category;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentItems;
import com.fenlanix.media.videoplatform.usecase.contentlist.ExtendedVideoAttributesManager;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.VideoListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LatestContentManager implements ContentManager {

  private static final String TAG = "ContentManager";
  private static final String YOUTUBE_PLAYLIST_SEARCH_FIELDS = "nextPageToken,items(id/videoId)";
  private static final String YOUTUBE_VIDEOS_PART = "snippet,contentDetails,statistics";
  private static final String YOUTUBE_PLAYLIST_PART = "snippet";
  private static final String YOUTUBE_VIDEOS_FIELDS = "items(id,snippet(title,description,thumbnails/high),contentDetails/duration,statistics)";
  /**
   * Page size for the search. The field is static and is only ever lowered, so once memory is
   * reported low it stays 11 for every later uncached request from any instance.
   */
  private static Long defaultYoutubePlaylistMaxResults = 50L;
  /**
   * Keyed by query value through ContentItemsQuery's equals and hashCode. This class never removes
   * entries, and a later hit mutates the cached pair in place.
   */
  private static Map<ContentItemsQuery, Pair<String, ContentItems>> latestContentMap = new HashMap<>();

  // Dependencies
  private YouTube youTubeDataApi;
  private AppConfigManager appConfigManager;
  private ExtendedVideoAttributesManager extendedVideoAttributesManager;
  private MemoryChecker memoryChecker;
  private DelimitedVideoIDsParser delimitedVideoIDsParser;

  public LatestContentManager(YouTube youTubeDataApi,
                              AppConfigManager appConfigManager,
                              ExtendedVideoAttributesManager extendedVideoAttributesManager, MemoryChecker memoryChecker, DelimitedVideoIDsParser delimitedVideoIDsParser) {
    this.youTubeDataApi = youTubeDataApi;
    this.appConfigManager = appConfigManager;
    this.extendedVideoAttributesManager = extendedVideoAttributesManager;
    this.memoryChecker = memoryChecker;
    this.delimitedVideoIDsParser = delimitedVideoIDsParser;
  }

  @Override
  public Pair<String, ContentItems> retrieveContentItems(ContentItemsQuery contentItemsQuery) {

    // Step 1: Retrieve appropriate entry element based on the parameters provided. => Cache

    if(latestContentMap.get(contentItemsQuery) != null) {
      Log.d(TAG, "[From Cache] Getting LatestContent for (" + contentItemsQuery + ")");
      Pair<String, ContentItems> nextPageContentItems = latestContentMap.get(contentItemsQuery);

      // On a hit, the stored video list goes through prepare again, so the current locked IDs and
      // this query's shuffle flag apply. A cached page with no video list is returned unchanged.
      if(nextPageContentItems != null && nextPageContentItems.second != null && nextPageContentItems.second.videoList() != null) {

        Set<String> lockedVideoItemsSet = delimitedVideoIDsParser.parse(appConfigManager.appConfigModel().lockedVideoItems());
        List<VideoWrapper> newVideoList = extendedVideoAttributesManager.prepare(nextPageContentItems.second.videoList(), lockedVideoItemsSet, contentItemsQuery.forceShuffle());
        nextPageContentItems.second.setVideoList(newVideoList);
        latestContentMap.put(contentItemsQuery, nextPageContentItems);
      }
      return latestContentMap.get(contentItemsQuery);
    }

    Log.d(TAG, "LatestContent for (" + contentItemsQuery + ") is not in cache");
    // Games come from app config unless the query skips them, and they are attached whether or not
    // videos load.
    List gameItems = !contentItemsQuery.skipGameLoading() ? appConfigManager.appConfigModel().gamesList() : null;

    // This early result is never cached, so each such call reads the games list again.
    if(contentItemsQuery.skipVideoLoading()) {
      // Return only the Next-Page Token and Game Items.
      return new Pair<>("",new ContentItems(null, gameItems));
    }

    List<String> videoIds = new ArrayList<>();

    if(memoryChecker.isMemoryLow())
      defaultYoutubePlaylistMaxResults = 11L;

    SearchListResponse searchResponse = null;
    // The search query is fixed. The query's nextPageToken selects the page; its playlistId is
    // not sent and only separates cache entries.
    try {

      // Step 1: Retrieving Videos
      searchResponse = youTubeDataApi.search().list(YOUTUBE_PLAYLIST_PART)
              .setQ("funny+baby+videos")
              .setPageToken(contentItemsQuery.nextPageToken())
              .setFields(YOUTUBE_PLAYLIST_SEARCH_FIELDS)
              .setMaxResults(defaultYoutubePlaylistMaxResults)
              .setKey("YOUR_YOUTUBE_API_KEY")
              .execute();


    } catch (IOException e) {
      // Any IOException from the primary-key call triggers exactly one retry with the fallback
      // key.
      Log.e(TAG, "[Warning] Trying Fallback option");
      try {
        // Step 1: Retrieving Videos with the fallback key
        searchResponse = youTubeDataApi.search().list(YOUTUBE_PLAYLIST_PART)
                .setQ("funny+baby+videos")
                .setPageToken(contentItemsQuery.nextPageToken())
                .setFields(YOUTUBE_PLAYLIST_SEARCH_FIELDS)
                .setMaxResults(defaultYoutubePlaylistMaxResults)
                .setKey("YOUR_FALLBACK_YOUTUBE_API_KEY")
                .execute();
        Log.e(TAG, "[Warning] Trying Fallback option succeeds");
      } catch (IOException e1) {
        // When both attempts fail, the first failure's stack trace is printed and its message is
        // rethrown unchecked, so callers see an exception rather than null.
        Log.e(TAG, "[Error] Trying Fallback option fails");
        e.printStackTrace();
        throw new RuntimeException(e.getMessage());
      }
    }
    // Reached only if execute returned null, because every failing path above throws. The caller
    // then gets null instead of a pair.
    if(searchResponse == null) {
      Log.e(TAG, "Failed to get playlist");
      return null;
    }

    // Step 1: Filtering out the Excluded Videos from Search result.
    filterExcludedVideosFromSearchResult(videoIds, searchResponse);

    // Step 2: Retrieving Video details
      VideoListResponse videoListResponse = null;
      // If both keys fail here, the first exception's message is rethrown unchecked, as for the
      // search.
      try {
        // All IDs are joined with commas into one request, so the whole page's details come back
        // in a single response.
        videoListResponse = youTubeDataApi.videos().list(YOUTUBE_VIDEOS_PART)
                .setFields(YOUTUBE_VIDEOS_FIELDS)
                .setKey("YOUR_YOUTUBE_API_KEY")
                .setId(TextUtils.join(",", videoIds))
                .execute();
      } catch (IOException e1) {
        try {
          videoListResponse = youTubeDataApi.videos().list(YOUTUBE_VIDEOS_PART)
                  .setFields(YOUTUBE_VIDEOS_FIELDS)
                  .setKey("YOUR_FALLBACK_YOUTUBE_API_KEY")
                  .setId(TextUtils.join(",", videoIds))
                  .execute();
        } catch (IOException e2) {
          e2.printStackTrace();
          throw new RuntimeException(e1.getMessage());
        }
      }

    // Locked IDs are parsed from config again on every call, so config changes apply to the next
    // request.
    Set<String> lockedVideoItemsSet = delimitedVideoIDsParser.parse(appConfigManager.appConfigModel().lockedVideoItems());
    List<VideoWrapper> newVideoList = extendedVideoAttributesManager.prepare(videoListResponse, lockedVideoItemsSet, contentItemsQuery.forceShuffle());
    // The pair's first element is the search response's next-page token. The details response is
    // limited to items and carries no token.
    Pair<String, ContentItems> newCacheObject = new Pair(searchResponse.getNextPageToken(), new ContentItems(newVideoList, gameItems));
    // The result is stored before returning, so the same query later takes the cache branch and
    // skips both API calls.
    latestContentMap.put(contentItemsQuery, newCacheObject);
    return newCacheObject;
  }

  /**
   * Appends to the caller's list each search-result ID that is not in the excluded set, keeping
   * response order and any duplicates. The excluded set is parsed from config on every call.
   * Example: results x, y, z with "y" excluded leave [x, z].
   */
  private void filterExcludedVideosFromSearchResult(List<String> videoIds, SearchListResponse searchResponse) {
    Set<String> excludedVideoItemsSet = delimitedVideoIDsParser.parse(appConfigManager.appConfigModel().excludedVideoItems());
    for(SearchResult entry : searchResponse.getItems()) {
      String videoId = entry.getId().getVideoId();
      if(!excludedVideoItemsSet.contains(videoId)) {
        videoIds.add(videoId);
      } else {
        Log.d(TAG, "Excluding: " + videoId);
      }
    }
  }
}
