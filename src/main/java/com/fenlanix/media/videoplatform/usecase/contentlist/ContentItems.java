/*
 * Holds one page of content list results, a list of wrapped videos and a list of games, keeping
 * the list references passed in rather than copies.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;

import java.util.List;

public class ContentItems {
    private List<VideoWrapper> videoList;
    private List<Game> gameList;

    public ContentItems(List<VideoWrapper> videoList, List<Game> gameList) {
        this.videoList = videoList;
        this.gameList = gameList;
    }

    public List<VideoWrapper> videoList() {
        return videoList;
    }

    public List<Game> gameList() {
        return gameList;
    }

    /**
     * Only the video list can be replaced after construction; the game list stays as given.
     */
    public void setVideoList(List<VideoWrapper> videoList) {
        this.videoList = videoList;
    }
}
