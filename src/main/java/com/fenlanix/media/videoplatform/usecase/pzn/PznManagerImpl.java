/*
 * PznManager implementation whose personalize returns the very list it was given, so callers see
 * the same instance, order and contents.
 */
package com.fenlanix.media.videoplatform.usecase.pzn;

import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.fenlanix.media.videoplatform.usecase.tracking.HistoryManager;

import java.util.List;

class PznManagerImpl implements PznManager {

    public PznManagerImpl(HistoryManager historyManager) {

    }

    @Override
    public List<VideoWrapper> personalize(List<VideoWrapper> videoList) {
        return videoList;
    }
}
