/*
 * Turns YouTube Video objects into VideoWrapper entries that carry a locked flag, a liked-by-user
 * flag and a total like count. Both prepare overloads reduce their input to a plain list of Video
 * and hand it to prepareAll. That method reads the like statistics from the cache, may shuffle the
 * list, and then wraps each video in order. Flags and counts already on incoming wrappers are
 * dropped and computed again.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

class ExtendedVideoAttributesManagerImpl implements ExtendedVideoAttributesManager {
    private AppConfigManager appConfigManager;
    private CacheManager cacheManager;

    public ExtendedVideoAttributesManagerImpl(
            AppConfigManager appConfigManager,
            CacheManager cacheManager) {
        this.appConfigManager = appConfigManager;
        this.cacheManager = cacheManager;
    }

    @Override
    public List<VideoWrapper> prepare(VideoListResponse videoListResponse, Set<String> lockedVideoIds,
            boolean forceShuffle) {
        if (videoListResponse != null) {
            // A null response gives null rather than an empty list; the response's own item list
            // is passed on, so a shuffle reorders it in place.
            return prepareAll(videoListResponse.getItems(), lockedVideoIds, forceShuffle);
        }

        return null;
    }

    @Override
    public List<VideoWrapper> prepare(List<VideoWrapper> videoList, Set<String> lockedVideoIds,
            boolean forceShuffle) {
        List<Video> videos = new ArrayList<>();
        for (VideoWrapper videoWrapper : videoList) {
            videos.add(videoWrapper.video());
        }

        return prepareAll(videos, lockedVideoIds, forceShuffle);
    }

    /*
     * Prepare the ExtendedVideoAttributes.
     */
    private List<VideoWrapper> prepareAll(List<Video> videos, Set<String> lockedVideoIds,
            boolean forceShuffle) {

        // Look up the like statistics
        HashMap<String, Long> globalVideoStats = cacheManager
                .retrieveHashMap("GLOBAL_VIDEO_STAT");
        Set userVideoStats = cacheManager
                .retrieveSet("USER_VIDEO_STAT");

        // Missing cache entries are treated as empty, so every video then gets a count of 0 and an
        // not-liked flag.
        if (globalVideoStats == null) {
            globalVideoStats = new HashMap<>();
        }

        if (userVideoStats == null) {
            userVideoStats = new HashSet<>();
        }

        // Shuffle the content if it was requested
        if (forceShuffle
                || appConfigManager.appConfigModel().shuffleContent()) {
            // Shuffles when the caller forces it or the app config turns it on; seeding with the
            // current time gives a different order from call to call.
            Collections.shuffle(videos, new Random(System.currentTimeMillis()));
        }

        List<VideoWrapper> videoWrapperList = new ArrayList<>();

        for (Video video : videos) {
            // lockedVideoIds must not be null. Example: with a cached global map of a to 5, a user
            // set holding a and locked IDs holding b, video a becomes unlocked and liked with 5
            // likes, and video b becomes locked and not liked with 0 likes.
            boolean locked = lockedVideoIds.contains(video.getId());
            Long storedTotalLikes = globalVideoStats.get(video.getId());
            long totalLikes = storedTotalLikes != null ? storedTotalLikes : 0;

            videoWrapperList.add(new VideoWrapper(video, locked,
                    userVideoStats.contains(video.getId()), totalLikes));
        }

        return videoWrapperList;
    }
}
