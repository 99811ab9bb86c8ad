/*
 * Builds the popular video list screen's view models, block list, ads helpers and list view
 * manager from the dependencies each method is given. provideContentListManager sits on top: six
 * of its parameters match the return types of the other six methods, and the rest are shared
 * services. The constructor's fragment is kept only so the block action manager can be given its
 * activity.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManagerImpl;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.PopularVideoListFragment;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentListViewModel;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListRepository;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockListImpl;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeRepository;
import com.fenlanix.media.videoplatform.usecase.pzn.PznManager;

/**
 * Builds the objects for the popular video list screen. Each provider method constructs a new
 * instance on every call.
 */
public class PopularVideoListFragmentUIModule {

    /**
     * Only provideBlockActionManager reads this field; the other methods build their objects
     * purely from their parameters.
     */
    private PopularVideoListFragment popularVideoListFragment;

    /**
     * Stores the fragment reference without reading it, so building the module does not touch the
     * fragment's activity.
     */
    public PopularVideoListFragmentUIModule(PopularVideoListFragment popularVideoListFragment) {
        this.popularVideoListFragment = popularVideoListFragment;
    }

    /**
     * Wraps the like repository in a new ContentLikeViewModel; two calls give two view models
     * sharing whatever repository they are passed.
     */
    ContentLikeViewModel provideContentLikeViewModel(ContentLikeRepository contentLikeRepository) {
        return new ContentLikeViewModel(contentLikeRepository);
    }

    /**
     * Same pattern for the list view model: one new ContentListViewModel per call around the given
     * ContentListRepository.
     */
    ContentListViewModel provideContentListViewModel(ContentListRepository contentListRepository) {
        return new ContentListViewModel(contentListRepository);
    }

    /**
     * Every block list built here gets the same fixed string as its second constructor argument,
     * alongside the config manager.
     */
    ContentBlockList provideContentBlockList(AppConfigManager appConfigManager) {
        return new ContentBlockListImpl(appConfigManager, "PLbCKagwUQ3N1tsbs2Dz_QXnFwWVeYiyif");
    }

    /**
     * Returns a VideoAdsPolicyManager under this method name; the cache and config managers are
     * passed through in that order.
     */
    VideoAdsPolicyManager provideMissingCreditCheckerManager(CacheManager cacheManager,
                                                             AppConfigManager appConfigManager) {
        return new VideoAdsPolicyManager(cacheManager, appConfigManager);
    }

    NativeAdHandler provideNativeAdHandler(FirebaseAnalyticsManager firebaseAnalyticsManager) {
        return new NativeAdHandler(firebaseAnalyticsManager);
    }

    /**
     * All eleven inputs are passed through unchanged and in the same order; the only value this
     * method adds is the trailing fixed tag.
     */
    ContentListViewManager provideContentListManager(ContentListViewModel contentListViewModel,
                                                     ContentLikeViewModel contentLikeViewModel,
                                                     CacheManager cacheManager,
                                                     ContentBlockList contentBlockList,
                                                     BlockActionManager blockActionManager,
                                                     AppConfigManager appConfigManager,
                                                     MemoryChecker memoryChecker,
                                                     VideoAdsPolicyManager videoAdsPolicyManager,
                                                     PznManager pznManager,
                                                     FirebaseAnalyticsManager firebaseAnalyticsManager,
                                                     NativeAdHandler nativeAdHandler) {
        // Besides the inputs, the constructor also receives the fixed "POPULAR" string, the one
        // argument this module supplies on its own.
        return new ContentListViewManager(contentListViewModel,
                contentLikeViewModel,
                cacheManager,
                contentBlockList,
                blockActionManager,
                appConfigManager,
                memoryChecker,
                videoAdsPolicyManager,
                pznManager,
                firebaseAnalyticsManager,
                nativeAdHandler,
                "POPULAR");
    }

    /**
     * Unlike the other methods, this one takes the full-screen ad policy manager, which it
     * forwards with config and analytics.
     */
    BlockActionManager provideBlockActionManager(AppConfigManager appConfigManager,
                                                 FirebaseAnalyticsManager firebaseAnalyticsManager,
                                                 FullScreenAdPolicyManager fullScreenAdPolicyManager) {
        // getActivity() is evaluated on each call, not when the module is constructed, so each
        // manager receives the activity the fragment holds at that moment.
        return new BlockActionManagerImpl(popularVideoListFragment.getActivity(),
                appConfigManager, firebaseAnalyticsManager, fullScreenAdPolicyManager);
    }
}
