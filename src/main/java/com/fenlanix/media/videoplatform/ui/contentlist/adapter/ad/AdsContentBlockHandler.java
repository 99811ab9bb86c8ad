/*
 * Fills an ad card. It sets the support title and shows or hides the banner container according to
 * two config flags and a low-memory check. When shown, it loads a native ad into that container,
 * then wires the rate block and title clicks to BlockActionManager. Finally it lets
 * ContentBlockHandlerUtil decide whether the next page should be requested. The instance and its
 * collaborators live in a static field until a different BlockActionManager arrives.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.ad;

import android.app.Activity;
import android.view.View;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.ads.AdPlayer;
import com.fenlanix.media.videoplatform.ui.common.lifecycle.ComponentLifeCycleListener;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.ContentBlockHandlerUtil;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;
import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;

/**
 * Binds ad cards. One shared instance serves the adapters of a list screen, with that screen's
 * collaborators.
 */
public class AdsContentBlockHandler implements ComponentLifeCycleListener {
    private static final String TAG = AdsContentBlockHandler.class.getCanonicalName();

    /**
     * Shared by every caller of getInstance; it keeps its collaborators referenced until replaced.
     */
    private static AdsContentBlockHandler instance;
    private BlockActionManager blockActionManager;
    private AppConfigManager appConfigManager;
    private MemoryChecker memoryChecker;
    private NativeAdHandler nativeAdHandler;

    private AdsContentBlockHandler(BlockActionManager blockActionManager,
                                   AppConfigManager appConfigManager,
                                   MemoryChecker memoryChecker,
                                   NativeAdHandler nativeAdHandler) {
        this.blockActionManager = blockActionManager;
        this.appConfigManager = appConfigManager;
        this.memoryChecker = memoryChecker;
        this.nativeAdHandler = nativeAdHandler;
    }

    public static AdsContentBlockHandler getInstance(BlockActionManager blockActionManager,
                                                     AppConfigManager appConfigManager,
                                                     MemoryChecker memoryChecker,
                                                     NativeAdHandler nativeAdHandler) {
        // Lazy creation without locking relies on calls coming only from the main thread, where
        // RecyclerView binds. Another BlockActionManager, as a new list screen passes, gets a new
        // instance with its own collaborators.
        if (instance == null
                || instance.blockActionManager != blockActionManager) {
            instance = new AdsContentBlockHandler(
                    blockActionManager,
                    appConfigManager,
                    memoryChecker,
                    nativeAdHandler);
        }
        return instance;
    }

    public void bindAdContentType(final AdViewHolder holder,
                                  final int position,
                                  final ContentListViewManager.LastItemReachedListener lastItemReachedListener,
                                  final ContentBlockList contentBlockList,
                                  final AdPlayer videoAdPlayer) {
        // Set on every bind, since holders are recycled between positions.
        holder.mTitleText.setText(holder.mContext.getString(R.string.support_us_title));

        loadBannerAd(holder);

        // Listeners are replaced on every bind; they capture this holder and act through this
        // handler's blockActionManager.
        holder.mRateBlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                blockActionManager.rateApp(holder.mContext);
            }
        });

        holder.mTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad player comes from the current bind rather than from the cached instance,
                // so each adapter's own player is used.
                blockActionManager.displaySupportAds(holder.mContext, videoAdPlayer);
            }
        });

        // Receives the wrapped index from the adapter, so paging decisions are made against
        // positions within contentBlockList.
        ContentBlockHandlerUtil.handleNextPage(lastItemReachedListener, contentBlockList, holder, position);
    }

    private void loadBannerAd(AdViewHolder holder) {
        // logic to decide to display ads
        if (!appConfigManager.appConfigModel().enableAds() ||
                !appConfigManager.appConfigModel().enableBannerAds()) {
            hideAdBlock(holder);
            return;
        }

        // logic to decide whether to load an ad
        if (memoryChecker.isMemoryLow()) {
            hideAdBlock(holder);
            return;
        }

        // Visibility is set explicitly on each branch because a recycled holder may still carry
        // GONE from an earlier bind.
        showAdBlock(holder);
        loadAdInBanner(holder);
    }

    private void loadAdInBanner(AdViewHolder holder) {
        // The cast requires the card to have been inflated with an Activity context; any other
        // context throws ClassCastException here.
        nativeAdHandler.loadAd((Activity) holder.mContext, holder.mAdView);
    }

    private void hideAdBlock(AdViewHolder holder) {
        holder.mAdView.setVisibility(View.GONE);
    }

    private void showAdBlock(AdViewHolder holder) {
        holder.mAdView.setVisibility(View.VISIBLE);
    }


}
