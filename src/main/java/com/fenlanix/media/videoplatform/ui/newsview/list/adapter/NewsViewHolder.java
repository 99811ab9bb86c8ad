/*
 * Holds the card, title and date views of one news card, looked up once per inflated view so that
 * binding only sets the texts and the click listener.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    public final CardView mCardContainer;
    public final TextView mTitleText;
    public final TextView mPubDate;

    public NewsViewHolder(View v) {
        super(v);
        mCardContainer = v.findViewById(R.id.news_card_view);
        mTitleText = v.findViewById(R.id.news_block_title);
        mPubDate = v.findViewById(R.id.news_block_pub_date);
    }
}
