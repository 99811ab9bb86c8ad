/*
 * Keeps the user's likes and unlikes in two pending queues in the cache and applies each one at
 * once to the cached per-user set and global counts. performBatchSync sends both queues in one
 * POST and then drops what was sent. retrieveVideoStats and retrieveUserStats serve cached
 * statistics while their fetch time is within the config TTL; otherwise they fetch over HTTP and
 * overwrite the cache. record and the queue cleanup both lock on this object, so they never
 * interleave.
 */
package com.fenlanix.media.videoplatform.usecase.like;

import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.identity.CurrentUser;

import io.reactivex.Single;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the queue and the statistics in the cache and talks to the likes service. The statistics
 * are fetched again once their CACHED_*_TTL (milliseconds) has passed since the last fetch.
 */
class ContentLikeRepositoryImpl implements ContentLikeRepository {

    private static final String LIKES_SERVICE_URL = "https://likes-service.example/v1/likes/";
    private static final String PENDING_LIKES = "PENDING_LIKES";
    private static final String PENDING_UNLIKES = "PENDING_UNLIKES";
    private static final String GLOBAL_VIDEO_STAT = "GLOBAL_VIDEO_STAT";
    private static final String USER_VIDEO_STAT = "USER_VIDEO_STAT";
    /**
     * Suffix of the key holding when a statistic was last fetched. Local likes rewrite the
     * statistic itself, so its own timestamp can't tell the fetch time.
     */
    private static final String FETCHED = "_FETCHED";

    private final CacheManager cacheManager;
    private final CurrentUser currentUser;
    private final AppConfigManager appConfigManager;

    ContentLikeRepositoryImpl(CacheManager cacheManager, CurrentUser currentUser,
                              AppConfigManager appConfigManager) {
        this.cacheManager = cacheManager;
        this.currentUser = currentUser;
        this.appConfigManager = appConfigManager;
    }

    @Override
    public void like(String videoId) {
        record(videoId, true);
    }

    @Override
    public void unlike(String videoId) {
        record(videoId, false);
    }

    @Override
    public Single<Boolean> performBatchSync() {
        // The work runs only on subscription, on the thread that subscribes; request does blocking
        // network I/O.
        return Single.fromCallable(() -> {
            Set<String> likes = retrieveSet(PENDING_LIKES);
            Set<String> unlikes = retrieveSet(PENDING_UNLIKES);
            // When both queues are empty there is nothing to send, which counts as success without
            // a network call.
            if (likes.isEmpty() && unlikes.isEmpty()) {
                return true;
            }
            JSONObject batch = new JSONObject();
            batch.put("userId", currentUser.userId());
            batch.put("likes", new JSONArray(likes));
            batch.put("unlikes", new JSONArray(unlikes));
            // If the upload fails, request throws, the Single ends in error and both queues stay
            // as they were, so the next sync sends them again.
            request("batch", batch.toString());
            // The queues are read again under the lock, because likes recorded during the upload
            // were added after the snapshot was taken. Removing only the sent ids keeps those
            // later likes: with likes {a} sent and c liked meanwhile, the queue {a, c} becomes
            // {c}.
            synchronized (this) {
                Set<String> pendingLikes = retrieveSet(PENDING_LIKES);
                Set<String> pendingUnlikes = retrieveSet(PENDING_UNLIKES);
                pendingLikes.removeAll(likes);
                pendingUnlikes.removeAll(unlikes);
                cacheManager.storeSet(PENDING_LIKES, pendingLikes);
                cacheManager.storeSet(PENDING_UNLIKES, pendingUnlikes);
            }
            return true;
        });
    }

    @Override
    public Single<Map<String, Long>> retrieveVideoStats() {
        return Single.fromCallable(() -> {
            // Fresh cached counts already include the local likes and unlikes applied by record.
            if (isFresh(GLOBAL_VIDEO_STAT, appConfigManager.appConfigModel().cachedLikedContentTtl())) {
                return retrieveCounts();
            }
            // The service answers with a JSON object that maps each video id to its like count. A
            // non-numeric value throws JSONException and fails the Single.
            JSONObject answer = new JSONObject(request("videos", null));
            HashMap<String, Long> counts = new HashMap<>();
            for (Iterator<String> ids = answer.keys(); ids.hasNext(); ) {
                String id = ids.next();
                counts.put(id, answer.getLong(id));
            }
            cacheManager.storeHashMap(GLOBAL_VIDEO_STAT, counts);
            cacheManager.storeLong(GLOBAL_VIDEO_STAT + FETCHED, System.currentTimeMillis());
            return counts;
        });
    }

    @Override
    public Single<Set<String>> retrieveUserStats() {
        return Single.fromCallable(() -> {
            if (isFresh(USER_VIDEO_STAT, appConfigManager.appConfigModel().cachedUserLikedContentTtl())) {
                return retrieveSet(USER_VIDEO_STAT);
            }
            // The user id is URL-encoded so that characters such as '/' or spaces stay inside one
            // path segment. The answer's "liked" array lists the video ids.
            JSONArray liked = new JSONObject(request("users/" + URLEncoder.encode(currentUser.userId(), "UTF-8"), null))
                    .getJSONArray("liked");
            Set<String> ids = new HashSet<>();
            for (int i = 0; i < liked.length(); i++) {
                ids.add(liked.getString(i));
            }
            cacheManager.storeSet(USER_VIDEO_STAT, ids);
            cacheManager.storeLong(USER_VIDEO_STAT + FETCHED, System.currentTimeMillis());
            return ids;
        });
    }

    /**
     * A like cancels a queued unlike of the same video and the other way round, so only the last
     * choice is uploaded.
     */
    private synchronized void record(String videoId, boolean liked) {
        Set<String> queue = retrieveSet(liked ? PENDING_LIKES : PENDING_UNLIKES);
        Set<String> opposite = retrieveSet(liked ? PENDING_UNLIKES : PENDING_LIKES);
        opposite.remove(videoId);
        queue.add(videoId);
        cacheManager.storeSet(liked ? PENDING_LIKES : PENDING_UNLIKES, queue);
        cacheManager.storeSet(liked ? PENDING_UNLIKES : PENDING_LIKES, opposite);

        Set<String> userLikes = retrieveSet(USER_VIDEO_STAT);
        HashMap<String, Long> counts = retrieveCounts();
        // add and remove return whether the set changed, so liking a video that is already liked,
        // or unliking one not in the user's set, changes no count. The queues above are still
        // updated in that case.
        boolean changed = liked ? userLikes.add(videoId) : userLikes.remove(videoId);
        if (changed) {
            Long count = counts.get(videoId);
            // A missing count starts at 0 and the result never goes below 0: a count of 5 with a
            // like gives 6, while a missing count with an unlike gives max(0, -1) = 0.
            counts.put(videoId, Math.max(0, (count == null ? 0 : count) + (liked ? 1 : -1)));
            cacheManager.storeSet(USER_VIDEO_STAT, userLikes);
            cacheManager.storeHashMap(GLOBAL_VIDEO_STAT, counts);
        }
    }

    private boolean isFresh(String key, long ttlMillis) {
        // A fetch time of 0, the default when none was stored, marks the statistic as never
        // fetched. With a TTL of 60000 and a fetch 30000 ms ago the statistic is fresh; at 60000
        // ms or later it is stale.
        long fetchedAt = cacheManager.retrieveLong(key + FETCHED, 0);
        return fetchedAt > 0 && System.currentTimeMillis() - fetchedAt < ttlMillis;
    }

    @SuppressWarnings("unchecked")
    private Set<String> retrieveSet(String key) {
        Set set = cacheManager.retrieveSet(key);
        // A missing set becomes an empty one, and any set found is copied, so callers' edits don't
        // reach the set the cache returned until they store it.
        return set == null ? new HashSet<>() : new HashSet<String>(set);
    }

    private HashMap<String, Long> retrieveCounts() {
        HashMap<String, Long> counts = cacheManager.retrieveHashMap(GLOBAL_VIDEO_STAT);
        // Unlike retrieveSet, this returns the map the cache gives back, without copying it.
        return counts == null ? new HashMap<>() : counts;
    }

    /**
     * GETs the path, or POSTs the body to it, and returns the answer; any other status than 200
     * is an error.
     */
    private String request(String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(LIKES_SERVICE_URL + path).openConnection();
        try {
            // A null body means GET; any body switches the request to a JSON POST.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes("UTF-8"));
                }
            }
            // Only 200 counts as success; anything else, including other 2xx codes, becomes an
            // IOException.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Likes service answered " + connection.getResponseCode());
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            return answer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
