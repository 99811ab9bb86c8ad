/*
 * Holds the views of one ad card, found once when the holder is created so each bind reuses them.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.ad;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;

public class AdViewHolder extends RecyclerView.ViewHolder {
    public final TextView mTitleText;
    /**
     * The item view's context, which the ad handler uses for strings and click actions, and casts
     * to Activity when loading an ad.
     */
    public final Context mContext;
    public final FrameLayout mAdView;
    public final LinearLayout mRateBlock;

    public AdViewHolder(View itemView) {
        super(itemView);
        this.mContext = itemView.getContext();
        mTitleText = itemView.findViewById(R.id.content_block_title);
        mAdView = itemView.findViewById(R.id.content_block_adview);
        mRateBlock = itemView.findViewById(R.id.content_block_rate_block);
    }
}
