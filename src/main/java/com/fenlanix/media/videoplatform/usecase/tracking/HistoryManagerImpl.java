/*
 * Keeps the set of watched video ids in a private SharedPreferences file under a single string-set
 * key. recordWatchedVideo reads the current set through getAllWatchedVideos, adds the id and
 * writes the whole set back with apply. A null id, or one already present, leaves storage
 * untouched.
 */
package com.fenlanix.media.videoplatform.usecase.tracking;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import java.util.HashSet;
import java.util.Set;

class HistoryManagerImpl implements HistoryManager {

    private static final String TRACKING_PREFS_NAME = "com.fenlanix.media.videoplatform.user.history";
    private static final String WATCHED_VIDEO_LIST = "user.watched.videos";

    private final Context context;

    public HistoryManagerImpl(Context context, AppConfigManager appConfigManager) {
        this.context = context;
    }


    @Override
    public void recordWatchedVideo(String videoId) {
        if ( videoId == null ) {
            return; //can't record a null video
        }

        // Works on a copy; before the first write getAllWatchedVideos returns null, which is
        // handled next.
        Set<String> idList = getAllWatchedVideos();
        if ( idList == null ) {
            idList = new HashSet<>();
        }

        // Duplicate ids return early, skipping a redundant write.
        if ( idList.contains(videoId)) {
            return; // id already recorded
        }

        idList.add(videoId);

        SharedPreferences prefs = context.getSharedPreferences(TRACKING_PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // The whole set replaces the stored one, so a stored {a} plus id b becomes {a, b}, and
        // recording a again changes nothing.
        editor.putStringSet(WATCHED_VIDEO_LIST, idList);

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after sees the new id.
        editor.apply();
    }

    public Set<String> getAllWatchedVideos() {
        SharedPreferences prefs = context.getSharedPreferences(TRACKING_PREFS_NAME, Context.MODE_PRIVATE);
        Set<String> idList = prefs.getStringSet(WATCHED_VIDEO_LIST, null);

        // Null means nothing has been recorded yet; callers must handle it, as recordWatchedVideo
        // does.
        if ( idList == null ) {
            return null;
        }

        // Copy, since the set returned by SharedPreferences must not be modified
        Set<String> retIdList = new HashSet<>();
        retIdList.addAll(idList);
        return retIdList;
    }
}
