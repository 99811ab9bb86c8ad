/*
 * Feeds a list of NewsItem into a RecyclerView, one card per item showing its title and
 * publication date. onCreateViewHolder inflates the card layout and onBindViewHolder fills it. The
 * click listener set while binding opens a NewsDetailsFragment for that item in place of the list
 * and puts it on the back stack.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ContentBlockAdapter;
import com.fenlanix.media.videoplatform.ui.newsview.details.NewsDetailsFragment;
import com.fenlanix.media.videoplatform.ui.newsview.list.NewsListFragment;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsItem;

import java.util.List;

public class NewsContentBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = ContentBlockAdapter.class.getName();

    private final List<NewsItem> newsContentList;
    private final NewsListFragment newsListFragment;

    public NewsContentBlockAdapter(NewsListFragment fragment, List<NewsItem> blocks, AppConfigManager appConfigManager) {
        this.newsListFragment = fragment;
        // The list is kept by reference, not copied, and its size is what getItemCount reports.
        this.newsContentList = blocks;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildNewsViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns without touching the holder when the list is empty.
        if(newsContentList.size() == 0)
            return;

        // The cast holds because onCreateViewHolder ignores viewType and builds every holder
        // through buildNewsViewHolder.
        bindNewsContentType((NewsViewHolder) holder, position, newsContentList);
    }

    @Override
    public int getItemCount() {
        return newsContentList.size();
    }

    private NewsViewHolder buildNewsViewHolder(ViewGroup parent) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_news_item_block_card, parent, false);

        return new NewsViewHolder(v);
    }

    private void bindNewsContentType(NewsViewHolder newsViewHolder, final int position, final List<NewsItem> newsContentList) {
        NewsItem newsItem = newsContentList.get(position);
        newsViewHolder.mTitleText.setText(newsItem.title);
        newsViewHolder.mPubDate.setText(newsItem.pubDate);
        // Each bind sets a new listener in place of the old one, so a recycled card opens the item
        // bound at its current position.
        newsViewHolder.mCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsDetailsFragment newsDetailsFragment = NewsDetailsFragment.newInstance(newsItem);
                // Uses the manager the list fragment belongs to, so R.id.news_root_frame must be a
                // container in that manager's host, and the details replace the list there.
                FragmentManager fragmentManager = newsListFragment.getFragmentManager();
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Adding the transaction to the back stack lets the details fragment's back
                // button, which calls onBackPressed, return to the list.
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.replace(R.id.news_root_frame, newsDetailsFragment);
                fragmentTransaction.commit();
            }
        });
    }
}
