package com.fenlanix.media.videoplatform.usecase.contentlist;

import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.google.api.services.youtube.model.VideoListResponse;

import java.util.List;
import java.util.Set;

/**
 * Wraps videos with like statistics and may shuffle them first. Both overloads end in the same
 * preparation step.
 */
public interface ExtendedVideoAttributesManager {
    List<VideoWrapper> prepare(VideoListResponse videoListResponse, Set<String> lockedVideoIds,
            boolean forceShuffle);

    List<VideoWrapper> prepare(List<VideoWrapper> videoList, Set<String> lockedVideoIds,
            boolean forceShuffle);
}
