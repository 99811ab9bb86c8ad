/*
 * Feeds a RecyclerView an endless run of cards built from a ContentBlockList. The reported item
 * count is Integer.MAX_VALUE, and every position is reduced modulo the list size, so the same
 * blocks repeat as the user scrolls. getItemViewType maps each block's ContentBlockType to a view
 * type id, and onCreateViewHolder inflates the card layout for that id. onBindViewHolder then
 * hands the holder to the video, ad or game handler, along with the wrapped index, the last-item
 * listener and the list. The constructor's collaborators are held only to be forwarded to those
 * handlers on each bind.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.ads.AdPlayer;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ad.AdViewHolder;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ad.AdsContentBlockHandler;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.game.GameContentBlockHandler;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.game.GameViewHolder;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.VideoContentBlockHandler;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.VideoViewHolder;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentLikeActions;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;
import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockType;

public final class ContentBlockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = ContentBlockAdapter.class.getCanonicalName();

    /**
     * Read on every type lookup and bind; its size at call time sets the period of the
     * wrap-around.
     */
    private final ContentBlockList mContentBlockList;
    private final ContentLikeActions contentLikeActions;
    /**
     * Not used here directly; it is passed through to whichever handler binds the card, so that
     * handler can ask for more content.
     */
    private final ContentListViewManager.LastItemReachedListener mListener;
    private final VideoAdsPolicyManager videoAdsPolicyManager;
    private final AdPlayer videoAdPlayer;
    private final AppConfigManager appConfigManager;
    private final MemoryChecker memoryChecker;
    /**
     * Also the object AdsContentBlockHandler compares to decide whether its cached instance must
     * be rebuilt, so passing a different manager replaces that instance.
     */
    private BlockActionManager blockActionManager;
    private final FirebaseAnalyticsManager firebaseAnalyticsManager;
    private final CacheManager cacheManager;
    private final NativeAdHandler nativeAdHandler;

    public ContentBlockAdapter(ContentBlockList contentBlocks,
                               ContentLikeActions contentLikeActions,
                               ContentListViewManager.LastItemReachedListener listener,
                               AppConfigManager appConfigManager,
                               VideoAdsPolicyManager videoAdsPolicyManager,
                               AdPlayer videoAdPlayer,
                               MemoryChecker memoryChecker,
                               BlockActionManager blockActionManager,
                               FirebaseAnalyticsManager firebaseAnalyticsManager,
                               CacheManager cacheManager,
                               NativeAdHandler nativeAdHandler) {
        this.mContentBlockList = contentBlocks;
        this.contentLikeActions = contentLikeActions;
        this.mListener = listener;
        this.videoAdsPolicyManager = videoAdsPolicyManager;
        this.videoAdPlayer = videoAdPlayer;
        this.appConfigManager = appConfigManager;
        this.memoryChecker = memoryChecker;
        this.blockActionManager = blockActionManager;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.cacheManager = cacheManager;
        this.nativeAdHandler = nativeAdHandler;
    }

    @Override
    public int getItemViewType(int position) {
        // With no blocks yet, every position reports the video type, so video cards get inflated;
        // onBindViewHolder then returns early and leaves them empty.
        if (mContentBlockList.size() == 0) {
            return ContentBlockType.VIDEO.id;
        }
        // Positions are never negative, so the index stays in 0..size-1; for example, with 5
        // blocks, position 12 gives 12 % 5 = 2, the third block.
        int adjustPosition = position % mContentBlockList.size();

        ContentBlockType contentBlockType = mContentBlockList.get(adjustPosition).getContentBlockType();
        switch (contentBlockType) {
            case VIDEO:
                return ContentBlockType.VIDEO.id;
            case AD:
                return ContentBlockType.AD.id;
            case GAME:
                return ContentBlockType.GAME.id;
            // Unrecognised block types fall back to the video id, which onCreateViewHolder's final
            // else branch also builds.
            default:
                return ContentBlockType.VIDEO.id;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // Any id other than AD or GAME, including the empty-list fallback, produces a video
        // holder.
        if (viewType == ContentBlockType.AD.id) {
            return buildAdViewHolder(parent);
        } else if (viewType == ContentBlockType.GAME.id) {
            return buildGameViewHolder(parent);
        } else {
            return buildContentViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Without this guard the modulo below would divide by zero and throw ArithmeticException.
        if (mContentBlockList.size() == 0) {
            return;
        }
        // Uses the same reduction as getItemViewType, so the handler chosen here matches the
        // holder class created for this position as long as the list is unchanged between the two
        // calls.
        final int adjustPosition = position % mContentBlockList.size();

        ContentBlockType contentBlockType = mContentBlockList.get(adjustPosition).getContentBlockType();
        // Each cast below relies on that match; a type outside these three cases reaches no
        // branch, and the holder is left as it was.
        switch (contentBlockType) {
            case VIDEO:
                // The handler receives the wrapped index, not the adapter position, so it can
                // index mContentBlockList directly.
                VideoContentBlockHandler.getInstance(
                        this,
                        contentLikeActions,
                        blockActionManager,
                        videoAdsPolicyManager,
                        appConfigManager,
                        firebaseAnalyticsManager,
                        cacheManager
                ).bindVideoContentType(
                        (VideoViewHolder) holder,
                        adjustPosition,
                        mListener,
                        mContentBlockList
                );
                break;
            case AD:
                // The ad handler is a shared instance. The collaborators passed here are used on
                // its creation, which a new BlockActionManager repeats.
                AdsContentBlockHandler.getInstance(
                        blockActionManager,
                        appConfigManager,
                        memoryChecker,
                        nativeAdHandler
                ).bindAdContentType(
                        (AdViewHolder) holder,
                        adjustPosition,
                        mListener,
                        mContentBlockList,
                        videoAdPlayer
                );
                break;
            case GAME:
                // The game handler also gets the block's game object, looked up here with the same
                // wrapped index.
                GameContentBlockHandler.getInstance(blockActionManager).bindGamePlayContentType(
                        (GameViewHolder) holder,
                        adjustPosition,
                        mListener,
                        mContentBlockList,
                        mContentBlockList.get(adjustPosition).getGame()
                );
                break;
        }
    }

    private VideoViewHolder buildContentViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing parent
        // still lets the card root's layout params take effect.
        final View videoView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_video_block_card, parent, false);

        return new VideoViewHolder(videoView);
    }

    private GameViewHolder buildGameViewHolder(ViewGroup parent) {
        final View gamePlayView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_game_block_card, parent, false);

        return new GameViewHolder(gamePlayView);
    }

    private AdViewHolder buildAdViewHolder(ViewGroup parent) {
        final View adView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.content_ad_block_card, parent, false);

        return new AdViewHolder(adView);
    }

    // Endless list: positions wrap around the content blocks.
    @Override
    public int getItemCount() {
        // With this count the list effectively never ends; positions reaching into the billions
        // still map to a block through the modulo in the two methods above.
        return Integer.MAX_VALUE;
    }
}
