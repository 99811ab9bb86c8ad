/*
 * Binds a video content block to a VideoViewHolder row: the title, a doubled-size thumbnail, a
 * lock icon, four share buttons, and an optional like button with its count. On each bind it
 * builds one reward callback for each share network and one for playback, and closes them into
 * click listeners, so the listeners act on this row's video. Shares and taps on locked videos go
 * through VideoAdsPolicyManager, which either lets the action run now or shows an ad prompt
 * carrying the matching callback. One static instance is kept per ContentBlockAdapter, and that
 * adapter's notifyItemChanged is called after a like toggle to redraw the row.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video;

import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.fenlanix.media.videoplatform.GlideApp;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ContentBlockAdapter;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ContentBlockHandlerUtil;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.FacebookRewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.RewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.RewardDialogMessengerCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.TwitterRewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.VideoPlayRewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.WhatsAppRewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentLikeActions;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.common.CommonUtil.StringUtil;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoSnippet;

public class VideoContentBlockHandler {

  private static VideoContentBlockHandler instance;
  private BlockActionManager blockActionManager;
  private ContentLikeActions contentLikeActions;
  private VideoAdsPolicyManager videoAdsPolicyManager;
  private AppConfigManager appConfigManager;
  private FirebaseAnalyticsManager firebaseAnalyticsManager;
  /**
   * The key that decides whether the cached instance is reused, and the adapter told to redraw a
   * row after its like state changes.
   */
  private ContentBlockAdapter contentBlockAdapter;
  /**
   * Read on every bind for the FORCE_DISABLE_LIKE flag, which can hide liking even when the app
   * config enables it.
   */
  private CacheManager cacheManager;

  private VideoContentBlockHandler(ContentBlockAdapter contentBlockAdapter,
                                   ContentLikeActions contentLikeActions,
                                   BlockActionManager blockActionManager,
                                   VideoAdsPolicyManager videoAdsPolicyManager,
                                   AppConfigManager appConfigManager,
                                   FirebaseAnalyticsManager firebaseAnalyticsManager,
                                   CacheManager cacheManager) {
    this.contentBlockAdapter = contentBlockAdapter;
    this.contentLikeActions = contentLikeActions;
    this.blockActionManager = blockActionManager;
    this.videoAdsPolicyManager = videoAdsPolicyManager;
    this.appConfigManager = appConfigManager;
    this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    this.cacheManager = cacheManager;
  }

  /**
   * Later calls from the same adapter return the existing instance. Another adapter, as a new or
   * recreated list screen has, gets a new instance with its own managers.
   */
  public static VideoContentBlockHandler getInstance(ContentBlockAdapter contentBlockAdapter,
                                                     ContentLikeActions contentLikeActions,
                                                     BlockActionManager blockActionManager,
                                                     VideoAdsPolicyManager videoAdsPolicyManager,
                                                     AppConfigManager appConfigManager,
                                                     FirebaseAnalyticsManager
                                                         firebaseAnalyticsManager,
                                                     CacheManager cacheManager) {
    // Only the adapter reference is compared; when it matches, the other managers passed in are
    // ignored and the ones from the first call stay in use.
    if (instance == null
        || instance.contentBlockAdapter != contentBlockAdapter) {
      instance =
          new VideoContentBlockHandler(contentBlockAdapter, contentLikeActions,
              blockActionManager, videoAdsPolicyManager,
              appConfigManager, firebaseAnalyticsManager, cacheManager);
    }
    return instance;
  }

  public void
  bindVideoContentType(VideoViewHolder holder, int position,
                       ContentListViewManager.LastItemReachedListener lastItemReachedListener,
                       ContentBlockList contentBlockList) {

    // The block at position must hold a video. The snippet and its high thumbnail are read below
    // without null checks, so a block lacking them fails with a NullPointerException during
    // binding.
    VideoWrapper videoWrapper = contentBlockList.get(position).getVideo();
    Video video = videoWrapper.video();
    VideoSnippet snippet = video.getSnippet();

    // The Messenger callback is built with its constructor, while the other three share networks
    // use builders. All four carry the same video id and title, and each is handed only to its own
    // share listener.
    RewardDialogCallback rewardCallback = new RewardDialogMessengerCallback(holder.mContext,
        blockActionManager, video.getId(), snippet.getTitle());

    FacebookRewardDialogCallback.FacebookRewardDialogCallbackBuilder facebookBuilder =
        new FacebookRewardDialogCallback.FacebookRewardDialogCallbackBuilder(holder.mContext);
    facebookBuilder.blockActionManager(blockActionManager);
    facebookBuilder.videoID(video.getId());
    facebookBuilder.videoTitle(snippet.getTitle());
    facebookBuilder.type(RewardDialogCallback.Type.VIDEO);
    FacebookRewardDialogCallback facebookRewardDialogCallback = facebookBuilder.build();

    TwitterRewardDialogCallback.TwitterRewardDialogCallbackBuilder twitterBuilder =
        new TwitterRewardDialogCallback.TwitterRewardDialogCallbackBuilder(holder.mContext);
    twitterBuilder.blockActionManager(blockActionManager);
    twitterBuilder.videoID(video.getId());
    twitterBuilder.videoTitle(snippet.getTitle());
    twitterBuilder.type(RewardDialogCallback.Type.VIDEO);
    TwitterRewardDialogCallback twitterRewardDialogCallback = twitterBuilder.build();

    WhatsAppRewardDialogCallback.WhatsAppRewardDialogCallbackBuilder whatsAppBuilder =
        new WhatsAppRewardDialogCallback.WhatsAppRewardDialogCallbackBuilder(holder.mContext);
    whatsAppBuilder.blockActionManager(blockActionManager);
    whatsAppBuilder.videoID(video.getId());
    whatsAppBuilder.videoTitle(snippet.getTitle());
    whatsAppBuilder.type(RewardDialogCallback.Type.VIDEO);
    WhatsAppRewardDialogCallback whatsAppRewardDialogCallback = whatsAppBuilder.build();

    // The playback callback carries the whole VideoWrapper and the analytics manager rather than
    // just the id and title; it is used only when a locked video is tapped.
    VideoPlayRewardDialogCallback.VideoPlayRewardDialogCallbackBuilder videoPlayBuilder =
        new VideoPlayRewardDialogCallback.VideoPlayRewardDialogCallbackBuilder(holder.mContext);
    videoPlayBuilder.blockActionManager(blockActionManager);
    videoPlayBuilder.video(videoWrapper);
    videoPlayBuilder.firebaseAnalyticsManager(firebaseAnalyticsManager);
    VideoPlayRewardDialogCallback videoRewardDialogCallback = videoPlayBuilder.build();

    // Bind title text
    holder.mTitleText.setText(StringUtil.ellipsis(snippet.getTitle(), 35));

    // Bind thumbnail picture
    int highThumbnailWidth = snippet.getThumbnails().getHigh().getWidth().intValue() * 2;
    int highThumbnailHeight = snippet.getThumbnails().getHigh().getHeight().intValue() * 2;

    // Get user required credit
    int requiredCredit = appConfigManager.appConfigModel().minRequiredCredit();

    GlideApp.with(holder.mContext)
        .load(snippet.getThumbnails().getHigh().getUrl())
        .placeholder(R.drawable.video_placeholder)
        .apply(new RequestOptions().override(highThumbnailWidth, highThumbnailHeight))
        .into(holder.mThumbnailImage);

    // The thumbnail and the lock icon share one action: tapping either opens the ad prompt for a
    // locked video and plays an unlocked one at once.
    holder.mThumbnailImage.setOnClickListener(
        view -> PlayVideo(holder, videoWrapper, videoRewardDialogCallback, requiredCredit));

    holder.mLockedIcon.setOnClickListener(
        view -> PlayVideo(holder, videoWrapper, videoRewardDialogCallback, requiredCredit));

    // Each share listener shares at once when shouldSkipVideoAd() is true. Otherwise it shows the
    // ad prompt with that network's own reward callback.
    View.OnClickListener shareWhatsAppInfo =
        view -> {
          if (videoAdsPolicyManager.shouldSkipVideoAd()) {
            blockActionManager.shareVideoInWhatsApp(holder.mContext, video.getId(),
                snippet.getTitle());
          } else {
            videoAdsPolicyManager.showVideoAdPromptDialog(holder.mContext,
                whatsAppRewardDialogCallback);
          }
        };

    View.OnClickListener shareFacebookInfo =
        view -> {

          if (videoAdsPolicyManager.shouldSkipVideoAd()) {
            blockActionManager.shareVideoInFacebook(holder.mContext, video.getId(),
                snippet.getTitle());
          } else {
            videoAdsPolicyManager.showVideoAdPromptDialog(holder.mContext,
                facebookRewardDialogCallback);
          }
        };

    View.OnClickListener shareTwitterInfo =
        view -> {

          if (videoAdsPolicyManager.shouldSkipVideoAd()) {
            blockActionManager.shareVideoInTwitter(holder.mContext, video.getId(),
                snippet.getTitle());
          } else {
            videoAdsPolicyManager.showVideoAdPromptDialog(holder.mContext,
                twitterRewardDialogCallback);
          }
        };

    View.OnClickListener shareMessengerInfo =
        view -> {

          if (videoAdsPolicyManager.shouldSkipVideoAd()) {
            blockActionManager.shareVideoInMessenger(holder.mContext, video.getId(),
                snippet.getTitle());
          } else {
            videoAdsPolicyManager.showVideoAdPromptDialog(holder.mContext, rewardCallback);

          }
        };

    // Like Block
    View.OnClickListener likeContent =
        view -> {
          // The row's colors are flipped before contentLikeActions is called, so the tap shows at
          // once. The count is read after setLikeStatus, so it shows whatever total the wrapper
          // reports after the change.
          if (videoWrapper.liked()) {
            ChangeRowStateToUnliked(holder);
            videoWrapper.setLikeStatus(false);
            contentLikeActions.unlikeContent(holder.mContext, videoWrapper.video().getId());
          } else {
            ChangeRowStateToLiked(holder);
            videoWrapper.setLikeStatus(true);
            contentLikeActions.likeContent(holder.mContext, videoWrapper.video().getId());
          }

          String likes = "(" + videoWrapper.totalLikes() + ")";
          holder.mLikeText.setText(likes);

          // Update recycler view value
          contentBlockAdapter.notifyItemChanged(position);
        };

    // mShareIcon is the WhatsApp button; each of the other three icons maps to the network in its
    // name.
    holder.mShareIcon.setOnClickListener(shareWhatsAppInfo);
    holder.mFbShareIcon.setOnClickListener(shareFacebookInfo);
    holder.mMessengerShareIcon.setOnClickListener(shareMessengerInfo);
    holder.mTwitterShareIcon.setOnClickListener(shareTwitterInfo);

    holder.mLikeIcon.setOnClickListener(likeContent);

    // Both branches set the visibility, so a recycled row that showed a locked video does not keep
    // its lock icon.
    if (videoWrapper.locked()) {
      holder.mLockedIcon.setVisibility(View.VISIBLE);
    } else {
      holder.mLockedIcon.setVisibility(View.GONE);
    }

    // Only a stored value of exactly 1 forces liking off. With no stored value, the default 0
    // leaves the decision to the app config, and so does any other number.
    boolean forceDisableLike = cacheManager.retrieveInteger("FORCE_DISABLE_LIKE", 0) == 1;

    // When liking is shown, the count and the liked or unliked colors are refreshed from the
    // wrapper, which overwrites whatever a recycled row last showed. When it is hidden, both views
    // are gone and their old colors are left as they were.
    if (!forceDisableLike && appConfigManager.appConfigModel().enableLikeContent()) {
      holder.mLikeText.setVisibility(View.VISIBLE);
      holder.mLikeIcon.setVisibility(View.VISIBLE);

      String likes = "(" + videoWrapper.totalLikes() + ")";
      holder.mLikeText.setText(likes);

      if (videoWrapper.liked()) {
        ChangeRowStateToLiked(holder);
      } else {
        ChangeRowStateToUnliked(holder);
      }
    } else {
      holder.mLikeText.setVisibility(View.GONE);
      holder.mLikeIcon.setVisibility(View.GONE);
    }

    // Load when the last item is reached
    ContentBlockHandlerUtil.handleNextPage
        (lastItemReachedListener, contentBlockList, holder, position);
  }

  // Mark video as unliked
  private void ChangeRowStateToUnliked(VideoViewHolder holder) {
    // Black text with the plain thumb icon, set on bind for an unliked video and when a liked one
    // is tapped; getColor resolves the color against the row context's resources.
    holder.mLikeText.setTextColor(
        holder.mContext.getResources().getColor(R.color.black));
    holder.mLikeIcon.setImageResource(R.drawable.ic_thumb_up_black_24dp);
  }

  // Mark video as liked
  private void ChangeRowStateToLiked(VideoViewHolder holder) {
    // Blue text with the selected thumb icon, the pair that ChangeRowStateToUnliked reverses.
    holder.mLikeText.setTextColor(
        holder.mContext.getResources().getColor(R.color.blue_color));
    holder.mLikeIcon
        .setImageResource(R.drawable.ic_thumb_up_selected_24dp);
  }

  /**
   * Locked videos open the ad prompt with the playback reward callback instead of playing;
   * unlocked ones play at once, with the false flag passed unchanged to playVideo.
   */
  private void PlayVideo(
      VideoViewHolder holder, VideoWrapper videoWrapper,
      VideoPlayRewardDialogCallback rewardPromptDialogCallback, int requiredCredit) {

    if (videoWrapper.locked()) {
      videoAdsPolicyManager.showVideoAdPromptDialog(holder.mContext, rewardPromptDialogCallback);
    } else {
      blockActionManager.playVideo(holder.mContext, videoWrapper, false);
    }
  }
}
