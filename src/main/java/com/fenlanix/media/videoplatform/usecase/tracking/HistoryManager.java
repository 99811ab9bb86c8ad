/*
 * Contract for recording that the video with a given id was watched.
 */
package com.fenlanix.media.videoplatform.usecase.tracking;

public interface HistoryManager {

    public void recordWatchedVideo(String videoId);
}
