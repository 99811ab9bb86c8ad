package com.fenlanix.media.videoplatform.usecase.like;

import io.reactivex.Single;

import java.util.Map;
import java.util.Set;

/**
 * Records the user's likes and keeps the like statistics shown on the cards.
 */
public interface ContentLikeRepository {

    /**
     * Queues the like for the next batch upload and counts it in the cached statistics at once.
     */
    void like(String videoId);

    void unlike(String videoId);

    /**
     * Uploads the queued likes and unlikes, then drops what was sent from the queue.
     */
    Single<Boolean> performBatchSync();

    /**
     * Every video's like count, stored as GLOBAL_VIDEO_STAT.
     */
    Single<Map<String, Long>> retrieveVideoStats();

    /**
     * The ids of the videos this user likes, stored as USER_VIDEO_STAT.
     */
    Single<Set<String>> retrieveUserStats();
}
