package com.fenlanix.media.videoplatform.ui.contentlist.adapter.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;

/**
 * Holds the views of the ad card. mContext comes from the inflated view and is later cast to
 * Activity for ad loading, so the card must be inflated with an Activity context.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {
    public final TextView mTitleText;
    public final Context mContext;
    public final FrameLayout mAdView;
    public final LinearLayout mRateBlock;

    public AdViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
        CardView cardView = itemView.findViewById(R.id.card_view);
        mTitleText = (TextView) itemView.findViewById(R.id.content_block_title);
        mAdView = (FrameLayout) itemView.findViewById(R.id.content_block_adview);
        mRateBlock = (LinearLayout) itemView.findViewById(R.id.content_block_rate_block);
        ImageView mainImage = itemView.findViewById(R.id.content_block_rate_image);
        TextView titleTxt = itemView.findViewById(R.id.content_block_rate_text);
    }
}
