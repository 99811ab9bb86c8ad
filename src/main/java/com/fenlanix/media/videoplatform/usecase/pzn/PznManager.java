/*
 * Contract that takes a list of VideoWrapper and returns a personalized list.
 */
package com.fenlanix.media.videoplatform.usecase.pzn;

import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;

import java.util.List;

public interface PznManager {

    List<VideoWrapper> personalize(List<VideoWrapper> videoList);

}
