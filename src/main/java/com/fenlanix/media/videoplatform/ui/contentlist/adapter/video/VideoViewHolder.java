/*
 * Looks up every view of a video row once, when the holder is created, and keeps the ones
 * VideoContentBlockHandler binds in public final fields, so each bind reaches them without
 * searching the view tree again. mContext is the item view's context, which the handler uses for
 * Glide, resources, sharing, playback and ad prompts.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {

  public final ImageView mThumbnailImage;
  public final TextView mTitleText;
  /**
   * Bound by the handler to WhatsApp sharing, despite the generic name.
   */
  public final ImageView mShareIcon;
  public final ImageView mFbShareIcon;
  public final ImageView mMessengerShareIcon;
  public final ImageView mTwitterShareIcon;
  /**
   * Hidden together with mLikeText when liking is disabled; its image is swapped between the plain
   * and selected thumbs as the like state changes.
   */
  public final ImageView mLikeIcon;
  public final TextView mLikeText;
  /**
   * Visible only for locked videos, and it does the same thing as the thumbnail when tapped.
   */
  public final ImageView mLockedIcon;
  public final Context mContext;

  public VideoViewHolder(View itemView) {
    super(itemView);

    mContext = itemView.getContext();

    // Get card view
    CardView cardView = itemView.findViewById(R.id.card_view);

    // Get UI elements from the content card
    mTitleText = itemView.findViewById(R.id.content_block_title);
    mThumbnailImage = itemView.findViewById(R.id.content_block_thumbnail);
    mLikeIcon = itemView.findViewById(R.id.content_like_image);
    mLikeText = itemView.findViewById(R.id.content_likes_text);
    mLockedIcon = itemView.findViewById(R.id.content_locked_image);

    //Share block
    LinearLayout shareBlock = itemView.findViewById(R.id.content_block_share_block);
    mShareIcon = itemView.findViewById(R.id.content_block_share_image);
    mFbShareIcon = itemView.findViewById(R.id.content_fb_block_share_image);
    mMessengerShareIcon = itemView.findViewById(R.id.content_messenger_block_share_image);
    mTwitterShareIcon = itemView.findViewById(R.id.content_twitter_block_share_image);

    //Rate block
    LinearLayout rateBlock = itemView.findViewById(R.id.content_block_rate_block);
    ImageView rateIcon = itemView.findViewById(R.id.content_block_rate_image);
    TextView rateText = itemView.findViewById(R.id.content_block_rate_text);
  }
}
