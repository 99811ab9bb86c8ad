/*
 * One entry of a content list: a type tag plus an optional video or game. Nothing here ties the
 * type to the payload; ContentBlockListImpl gives VIDEO blocks a video, GAME blocks a game, and AD
 * blocks neither.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist.contentblock;

import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;

public class ContentBlock {
  private VideoWrapper videoWrapper;
  private Game game;
  private ContentBlockType contentBlockType;

  public VideoWrapper getVideo() {
    return videoWrapper;
  }

  public Game getGame() {
    return game;
  }

  public void setVideo(VideoWrapper video) {
    this.videoWrapper = video;
  }

  public void setGame(Game game) {
    this.game = game;
  }

  public ContentBlockType getContentBlockType() {
    return contentBlockType;
  }

  public void setContentBlockType(ContentBlockType contentBlockType) {
    this.contentBlockType = contentBlockType;
  }
}
