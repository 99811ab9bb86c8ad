/*
 * An ArrayList of ContentBlock, so callers can iterate the blocks directly. It also carries a page
 * token and a playlist id, and it declares how a page of videos plus featured games is appended.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist.contentblock;

import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List of {@link ContentBlock}
 */
public abstract class ContentBlockList extends ArrayList<ContentBlock>  {
  public abstract void setNextPageToken(String nextPageToken);
  public abstract String getNextPageToken();
  public abstract String getPlayListID();
  public abstract void addContentBlocks(Collection<? extends VideoWrapper> videos, List<? extends Game> featuredGames);
}
