/*
 * Serializable holder of game data that is set only through the constructors and read through
 * accessor methods. A ContentBlockListImpl wraps each game in a GAME block.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist.contentblock;

import java.io.Serializable;

/**
 * Represents a game.
 */
public class Game implements Serializable {
  private String title;
  private String path;
  private String thumbnailPath;
  private boolean forceScaling;
  private int position;
  private String facebookPageURL;

  /**
   * This constructor takes path before title, unlike the longer one. It leaves thumbnailPath and
   * facebookPageURL null and position at 0.
   */
  public Game(String path, String title, boolean forceScaling) {
    this.path = path;
    this.title = title;
    this.forceScaling = forceScaling;
  }

  public Game(String title, String path, String thumbnailPath, boolean forceScaling, int position, String facebookPageURL, String moreApps) {
    this.title = title;
    this.path = path;
    this.thumbnailPath = thumbnailPath;
    this.forceScaling = forceScaling;
    this.position = position;
    this.facebookPageURL = facebookPageURL;
  }

  public String title() {
    return title;
  }

  public String path() {
    return path;
  }

  public String thumbnailPath() {
    return thumbnailPath;
  }

  public boolean forceScaling() {
    return forceScaling;
  }

  public int position() {
    return position;
  }

  public String facebookPageURL() {
    return facebookPageURL;
  }

  @Override
  public String toString() {
    return "Title: " + this.title() + ", path: " + this.path() +
      ", thumbnailPath: " + this.thumbnailPath() + ", forceScaling: " + this.forceScaling() +
      ", position: " +this.position() + ", ";
  }
}
