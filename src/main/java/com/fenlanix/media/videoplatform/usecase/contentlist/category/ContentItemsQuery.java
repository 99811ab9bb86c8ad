/*
 * Value object for one content-list request: which parts to load, whether to shuffle, and which
 * playlist and page to fetch. Its equals and hashCode compare all five fields, so it works as a
 * cache key in the content managers, and toString renders it as JSON for their log lines.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist.category;

import com.google.gson.Gson;

import java.util.Objects;

public class ContentItemsQuery {
  private boolean skipVideoLoading;
  private boolean skipGameLoading;
  private boolean forceShuffle;
  private String playlistId;
  private String nextPageToken;


  /**
   * Stores each argument as given; playlistId and nextPageToken may be null.
   */
  public ContentItemsQuery(boolean skipVideoLoading,
                           boolean skipGameLoading, boolean forceShuffle, String playlistId, String nextPageToken) {
    this.skipVideoLoading = skipVideoLoading;
    this.skipGameLoading = skipGameLoading;
    this.forceShuffle = forceShuffle;
    this.playlistId = playlistId;
    this.nextPageToken = nextPageToken;
  }

  @Override
  public int hashCode() {
    // The parts are summed rather than mixed, so equal queries always get equal hashes, and a null
    // string counts as 1. Example: with all flags false and both strings null, the hash is 13 + 1
    // + 1 = 15.
    int commonPrimaryIntegerNumber = 13;
    int hashCodePlayListId = playlistId != null ? playlistId.hashCode():1;
    int hashCodePageToken = nextPageToken != null ? nextPageToken.hashCode():1;
    return commonPrimaryIntegerNumber + hashCodePlayListId + hashCodePageToken + (forceShuffle ? 1:0) + (skipGameLoading ? 1:0) + (skipVideoLoading ? 1:0);
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test already rejects null. The strings are compared with Objects.equals, so
    // two null tokens match.
    if(o == null || !(o instanceof ContentItemsQuery)) return false;
    return ((ContentItemsQuery) o).skipVideoLoading == skipVideoLoading
            && ((ContentItemsQuery) o).skipGameLoading == skipGameLoading
            && ((ContentItemsQuery) o).forceShuffle == forceShuffle
            && Objects.equals(((ContentItemsQuery) o).playlistId, playlistId)
            && Objects.equals(((ContentItemsQuery) o).nextPageToken, nextPageToken);
  }

  @Override
  public String toString() {
    return new Gson().toJson(this);
  }

  public boolean skipVideoLoading() {
    return skipVideoLoading;
  }

  public boolean skipGameLoading() {
    return skipGameLoading;
  }

  public boolean forceShuffle() {
    return forceShuffle;
  }

  public String playlistId() {
    return playlistId;
  }

  public String nextPageToken() {
    return nextPageToken;
  }
}
