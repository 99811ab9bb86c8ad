/*
 * Loads pages of a YouTube playlist. It lists the playlist's items for the query's playlist ID and
 * page token, collects their video IDs, fetches those videos' details, and has the
 * extended-attributes manager prepare them with the locked IDs and the shuffle flag. Pages are
 * cached per query in a static map shared by all instances, so a repeated query skips the network
 * and only re-prepares the cached list. Each network call retries once with a fallback key. The
 * returned pair holds the playlist's next-page token together with the videos and game items.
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
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.VideoListResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PopularContentManager implements ContentManager {

  private static final String TAG = "ContentManager";
  /**
   * Limits the playlist response to page info, the next-page token, and each item's ID and video
   * ID.
   */
  private static final String YOUTUBE_PLAYLIST_FIELDS = "pageInfo,nextPageToken,items(id,snippet(resourceId/videoId))";
  private static final String YOUTUBE_VIDEOS_PART = "snippet,contentDetails,statistics";
  private static final String YOUTUBE_PLAYLIST_PART = "snippet";
  private static final String YOUTUBE_VIDEOS_FIELDS = "items(id,snippet(title,description,thumbnails/high),contentDetails/duration,statistics)";
  /**
   * Page size for the playlist call. The field is static and is only ever lowered, so once memory
   * is reported low it stays 11 for every later uncached request from any instance.
   */
  private static Long defaultYoutubePlaylistMaxResults = 50L;
  /**
   * Keyed by query value. This class never removes entries, and a later hit mutates the cached
   * pair in place.
   */
  private static Map<ContentItemsQuery, Pair<String, ContentItems>> popularContentMap = new HashMap<>();

  // Dependencies
  private YouTube youTubeDataApi;
  private AppConfigManager appConfigManager;
  private ExtendedVideoAttributesManager extendedVideoAttributesManager;
  private MemoryChecker memoryChecker;
  private DelimitedVideoIDsParser delimitedVideoIDsParser;

  public PopularContentManager(YouTube youTubeDataApi,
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

    if(popularContentMap.get(contentItemsQuery) != null) {
      // Logs the cached next-page token together with the query.
      Log.d(TAG, "[From Cache] Getting PopularContent for (" + contentItemsQuery + ") => " + popularContentMap.get(contentItemsQuery).first);
      Pair<String, ContentItems> nextPageContentItems = popularContentMap.get(contentItemsQuery);
      List<VideoWrapper> newVideoList = null;

      // On a hit, the stored list is prepared again with the current locked IDs and this query's
      // shuffle flag. A cached page with no video list is returned unchanged.
      if(nextPageContentItems != null && nextPageContentItems.second != null && nextPageContentItems.second.videoList() != null) {

        Set<String> lockedVideoItemsSet = delimitedVideoIDsParser.parse(appConfigManager.appConfigModel().lockedVideoItems());
        newVideoList = extendedVideoAttributesManager.prepare(nextPageContentItems.second.videoList(), lockedVideoItemsSet, contentItemsQuery.forceShuffle());
        nextPageContentItems.second.setVideoList(newVideoList);
        popularContentMap.put(contentItemsQuery, nextPageContentItems);
      }
      return popularContentMap.get(contentItemsQuery);
    }

    Log.d(TAG, "PopularContent for (" + contentItemsQuery + ") is not in cache");
    // Games come from app config unless the query skips them, and they are attached whether or not
    // videos load.
    List gameItems = !contentItemsQuery.skipGameLoading() ? appConfigManager.appConfigModel().gamesList() : null;

    // This early result is never cached, so each such call reads the games list again.
    if(contentItemsQuery.skipVideoLoading()) {
      return new Pair<>("",new ContentItems(null, gameItems));
    }

    List<String> videoIds = new ArrayList<>();

    if(memoryChecker.isMemoryLow())
      defaultYoutubePlaylistMaxResults = 11L;

    PlaylistItemListResponse playlistResponse = null;
    // The playlist ID and the page token both come from the query, so queries that differ only in
    // playlist ID fetch and cache different pages.
    try {

      // Step 1: Retrieving Videos
      playlistResponse = youTubeDataApi.playlistItems()
              .list(YOUTUBE_PLAYLIST_PART)
              .setPlaylistId(contentItemsQuery.playlistId())
              .setPageToken(contentItemsQuery.nextPageToken())
              .setFields(YOUTUBE_PLAYLIST_FIELDS)
              .setMaxResults(defaultYoutubePlaylistMaxResults)
              .setKey("YOUR_YOUTUBE_API_KEY")
              .execute();


    } catch (IOException e) {
      try {
        // Any IOException from the primary-key call triggers exactly one retry with the fallback
        // key.
        Log.e(TAG, "[Warning] Trying Fallback option");
        // Step 1: Retrieving Videos with the fallback key
        playlistResponse = youTubeDataApi.playlistItems()
                .list(YOUTUBE_PLAYLIST_PART)
                .setPlaylistId(contentItemsQuery.playlistId())
                .setPageToken(contentItemsQuery.nextPageToken())
                .setFields(YOUTUBE_PLAYLIST_FIELDS)
                .setMaxResults(defaultYoutubePlaylistMaxResults)
                .setKey("YOUR_FALLBACK_YOUTUBE_API_KEY")
                .execute();
        Log.e(TAG, "[Warning] Trying Fallback option succeeds");
      } catch (IOException e1) {
        // When both attempts fail, the first failure's trace is printed and its message is
        // rethrown unchecked, so callers see an exception rather than null.
        Log.e(TAG, "[Error] Trying Fallback option fails!!!");
        e.printStackTrace();
        throw new RuntimeException(e.getMessage());
      }
    }
    // Reached only if execute returned null, because every failing path above throws. The caller
    // then gets null instead of a pair.
    if(playlistResponse == null) {
      Log.e(TAG, "Failed to get playlist");
      return null;
    }

    // Collecting the video IDs of the playlist items.
    for(PlaylistItem playlistItem : playlistResponse.getItems()) {
      // Every item's video ID is kept, in response order, and no exclusion list is applied here.
      videoIds.add(playlistItem.getSnippet().getResourceId().getVideoId());
    }

    // Step 2: Retrieving Video details
      VideoListResponse videoListResponse = null;
      // If both keys fail here, the first exception's message is rethrown unchecked, as for the
      // playlist.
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
          e1.printStackTrace();
          throw new RuntimeException(e1.getMessage());
        }
      }

    // Locked IDs are parsed from config again on every call, so config changes apply to the next
    // request.
    Set<String> lockedVideoItemsSet = delimitedVideoIDsParser.parse(appConfigManager.appConfigModel().lockedVideoItems());
    List<VideoWrapper> newVideoList = extendedVideoAttributesManager.prepare(videoListResponse, lockedVideoItemsSet, contentItemsQuery.forceShuffle());
    // The pair's first element is the playlist response's next-page token. The details response is
    // limited to items and carries no token.
    Pair<String, ContentItems> newCacheObject = new Pair(playlistResponse.getNextPageToken(), new ContentItems(newVideoList, gameItems));
    // The result is stored before returning, so the same query later takes the cache branch and
    // skips both API calls.
    popularContentMap.put(contentItemsQuery, newCacheObject);
    return newCacheObject;
  }
}
