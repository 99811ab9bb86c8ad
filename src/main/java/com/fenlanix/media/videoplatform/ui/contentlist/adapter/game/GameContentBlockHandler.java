/*
 * Binds a Game content block to a GameViewHolder row in the content list. It sets the title, loads
 * the thumbnail with Glide, wires the thumbnail, play and social areas to the BlockActionManager,
 * and asks ContentBlockHandlerUtil to fetch the next page near the end. One static instance is
 * kept and is rebuilt only when a different BlockActionManager reference is passed, so rows bound
 * with the same manager share one handler. Each bind resets the social block's visibility and all
 * three click listeners, which a recycled holder would otherwise carry over from the game it
 * showed before.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.game;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fenlanix.media.videoplatform.GlideApp;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ContentBlockHandlerUtil;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;
import com.google.common.base.Preconditions;

public class GameContentBlockHandler {

  private static GameContentBlockHandler instance;
  private BlockActionManager blockActionManager;

  private GameContentBlockHandler(BlockActionManager blockActionManager) {
    Preconditions.checkNotNull(blockActionManager, "BlockActionManager cannot be null");
    this.blockActionManager = blockActionManager;
  }

  /**
   * Later calls with the same BlockActionManager return the same instance; another one, as a new
   * list screen passes, gets a new instance. A null argument fails in the constructor's
   * checkNotNull.
   */
  public static GameContentBlockHandler getInstance(BlockActionManager blockActionManager) {
    if (instance == null
        || instance.blockActionManager != blockActionManager) {
      instance = new GameContentBlockHandler(blockActionManager);
    }
    return instance;
  }

  public void
  bindGamePlayContentType(GameViewHolder holder, int position,
                          ContentListViewManager.LastItemReachedListener lastItemReachedListener,
                          ContentBlockList contentBlockList, Game game) {

    // Runs before anything else is bound, so the social block's visibility matches this game and
    // not the one the holder showed before.
    this.checkOptionalBlockItems(holder, game);

    holder.mTitleText.setText(game.title());

    // Thumbnails skip Glide's memory cache but keep both the original and resized copies on disk,
    // and are scaled to the ad block dimensions. getDimension returns pixels as a float and the
    // int cast drops the fraction, so 150.75 becomes 150.
    GlideApp.with(holder.mContext)
        .load(game.thumbnailPath())
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.game_place_holder)
        .apply(new RequestOptions().override(
            (int) holder.mContext.getResources().getDimension(R.dimen.ads_block_width),
            (int) holder.mContext.getResources().getDimension(R.dimen.ads_block_height)))
        .into(holder.mThumbnailImage);

    // The thumbnail and the play block launch the game the same way, so a change to one listener
    // should be matched in the other.
    holder.mThumbnailImage.setOnClickListener(
        view -> blockActionManager.launchGame(holder.mContext, game, false));

    holder.mGamePlayBlock.setOnClickListener(
        view -> blockActionManager.launchGame(holder.mContext, game, false));

    holder.mGameSocialBlock.setOnClickListener(
        view -> blockActionManager.joinFacebookPage(holder.mContext, game.facebookPageURL()));

    // Load when the last item is reached
    ContentBlockHandlerUtil.handleNextPage(lastItemReachedListener,
        contentBlockList, holder, position);
  }

  private void checkOptionalBlockItems(GameViewHolder holder, Game game) {
    // TextUtils.isEmpty is true for both null and "", so either one hides the social block that a
    // recycled holder may still show.
    if (!TextUtils.isEmpty(game.facebookPageURL())) {
      holder.mGameSocialBlock.setVisibility(View.VISIBLE);
    } else {
      holder.mGameSocialBlock.setVisibility(View.GONE);
    }
  }
}
