/*
 * Looks up the game row's views once, when the holder is created, and keeps them in public final
 * fields that GameContentBlockHandler reads on every bind instead of searching the view tree
 * again. mContext is the item view's own context, used for Glide loads, resources and launching
 * the game or page.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.game;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;

public class GameViewHolder extends RecyclerView.ViewHolder {

  public final Context mContext;
  public final TextView mTitleText;
  public final ImageView mThumbnailImage;
  public final LinearLayout mGamePlayBlock;
  /**
   * Its visibility is set on every bind from the game's page address, unlike the play block, whose
   * visibility the handler never changes.
   */
  public final LinearLayout mGameSocialBlock;

  public GameViewHolder(View itemView) {
    super(itemView);

    mContext = itemView.getContext();
    CardView cardView = itemView.findViewById(R.id.card_view);
    mTitleText = itemView.findViewById(R.id.content_block_title);
    mThumbnailImage = itemView.findViewById(R.id.content_block_thumbnail);

    //Game Play block
    mGamePlayBlock = itemView.findViewById(R.id.content_block_game_play_block);
    ImageView gameImage = itemView.findViewById(R.id.content_block_game_image);
    TextView gameText = itemView.findViewById(R.id.content_block_game_text);

    //Game Social block
    mGameSocialBlock = itemView.findViewById(R.id.content_block_game_social_block);
    ImageView socialImage = itemView.findViewById(R.id.content_block_game_social_image);
    TextView socialTitleText = itemView.findViewById(R.id.content_block_game_social_text);

  }
}
