/*
 * Appends one page of videos to a playlist's blocks and slots AD and GAME blocks between them at
 * intervals read from the app config. addedVideos persists across calls, so the positions of ads
 * and games continue from page to page instead of restarting. The page token is stored only to be
 * read back by the caller.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist.contentblock;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.List;

/**
 * List of {@link ContentBlock} that interleaves videos with ads and games.
 */
public class ContentBlockListImpl extends ContentBlockList  {
  private final String playlistId;
  private String mNextPageToken;
  private AppConfigManager appConfigManager;
  /**
   * Count of VIDEO blocks added so far; the ad and game intervals are tested against it.
   */
  private int addedVideos;

  public ContentBlockListImpl(AppConfigManager appConfigManager, String playlistId) {
    this.playlistId = playlistId;
    this.appConfigManager = appConfigManager;
    addedVideos = 0;
    // The check comes after the assignments, but it still throws NullPointerException for a null
    // manager. The playlistId may be null.
    Preconditions.checkNotNull(appConfigManager, "appConfigManager must not be null");
  }

  @Override
  public void setNextPageToken(String nextPageToken) {
    this.mNextPageToken = nextPageToken;
  }

  @Override
  public String getNextPageToken() {
    return this.mNextPageToken;
  }

  @Override
  public String getPlayListID() {
    return this.playlistId;
  }

  @Override
  public void addContentBlocks(Collection<? extends VideoWrapper> videos, List<? extends Game> featuredGames ) {
    if(videos != null) {
      for(VideoWrapper video: videos){
        // For each video the order is ad, then games, then the video. With an ad interval of 3 and
        // a game interval of 5, an ad goes before the 4th and 7th videos and the whole game list
        // goes before the 6th.
        addAdContentBlock(addedVideos);
        addGamePlayContentBlock(featuredGames, addedVideos);
        addVideoContentBlock(video);
      }
    }

    // An empty or null page still gets the game list, if games are enabled, followed by one AD
    // block that ignores the ad interval, even 0.
    if(videos == null || videos.size() == 0) {
      addGamePlayContentBlock(featuredGames);
      addAdContentBlock();
    }
  }
  void addVideoContentBlock(VideoWrapper video) {
    ContentBlock contentBlock = new ContentBlock();
    contentBlock.setVideo(video);
    contentBlock.setContentBlockType(ContentBlockType.VIDEO);
    this.add(contentBlock);
    // Videos added directly through this package-private method are counted too, which shifts
    // later ad and game positions.
    addedVideos++;
  }

   void addGameContentBlock(Game game) {
    ContentBlock contentBlock = new ContentBlock();
    contentBlock.setContentBlockType(ContentBlockType.GAME);
    contentBlock.setGame(game);
    this.add(contentBlock);
  }

  private void addAdContentBlock() {
    ContentBlock contentBlock = new ContentBlock();
    contentBlock.setContentBlockType(ContentBlockType.AD);
    this.add(contentBlock);
  }

  private void addAdContentBlock(int currentPosition) {
    int numOfAdsToBeAdded = appConfigManager.appConfigModel().maxItemsForEmbedVideoAds();
    // Returning here also keeps the modulo below from dividing by zero.
    if (numOfAdsToBeAdded == 0) { //If 0 ad's can be added
      return;
    }
    // Position 0 is excluded, so the first video of the whole list never gets an ad before it.
    if (currentPosition > 0 && currentPosition % numOfAdsToBeAdded == 0) {
      this.addAdContentBlock();
    }
  }

  private void addGamePlayContentBlock(List<? extends Game> featuredGames, int currentPosition) {
    int numOfGameToBeAdded = appConfigManager.appConfigModel().maxItemsForEmbedGame();
    if (!appConfigManager.appConfigModel().enableGames()) {
      return;
    }
    if (numOfGameToBeAdded == 0) {
      return;
    }
    // Each time the position hits a multiple of the interval, every featured game is inserted, not
    // just one.
    if (currentPosition > 0 && currentPosition % numOfGameToBeAdded == 0) {
      this.addGameList(featuredGames);
    }
  }

  private void addGamePlayContentBlock(List<? extends Game> featuredGames) {
    if (!appConfigManager.appConfigModel().enableGames()) {
      return;
    }
    this.addGameList(featuredGames);
  }

  private void addGameList(List<? extends Game> featuredGames) {
    if(featuredGames == null) {
      return;
    }
    for (Game g: featuredGames ) {
      this.addGameContentBlock(g);
    }
  }
}
