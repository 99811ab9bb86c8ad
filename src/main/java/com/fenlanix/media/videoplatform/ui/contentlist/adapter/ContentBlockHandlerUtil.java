package com.fenlanix.media.videoplatform.ui.contentlist.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager.LastItemReachedListener;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;

/**
 * Shared by the block handlers' bind methods.
 */
public final class ContentBlockHandlerUtil {

    private ContentBlockHandlerUtil() {
    }

    /**
     * Asks the listener for the next page when the bound block is the last one of the list. The
     * position is the block's index in the list.
     */
    public static void handleNextPage(LastItemReachedListener lastItemReachedListener,
                                      ContentBlockList contentBlockList,
                                      RecyclerView.ViewHolder holder, int position) {
        if (lastItemReachedListener != null && position == contentBlockList.size() - 1) {
            lastItemReachedListener.onLastItem(position, contentBlockList.getNextPageToken());
        }
    }
}
