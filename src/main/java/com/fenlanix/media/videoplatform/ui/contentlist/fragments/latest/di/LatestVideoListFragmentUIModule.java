/*
 * Dagger module for the latest-videos list. It builds the view models, block list, ads policy,
 * native ad handler and block action manager, and joins them into one ContentListViewManager. It
 * keeps the fragment it was created with, so activity-bound objects can reach the host. Each
 * provider method builds a new object from the arguments Dagger passes in.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManagerImpl;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.LatestVideoListFragment;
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

public class LatestVideoListFragmentUIModule {

    /**
     * This fragment reference is read only by provideBlockActionManager, which uses it to reach
     * the host activity.
     */
    private LatestVideoListFragment latestVideoListFragment;

    public LatestVideoListFragmentUIModule(LatestVideoListFragment latestVideoListFragment) {
        this.latestVideoListFragment = latestVideoListFragment;
    }

    ContentLikeViewModel provideContentLikeViewModel(ContentLikeRepository contentLikeRepository) {
        return new ContentLikeViewModel(contentLikeRepository);
    }

    ContentListViewModel provideContentListViewModel(ContentListRepository contentListRepository) {
        return new ContentListViewModel(contentListRepository);
    }


    ContentBlockList provideContentBlockList(AppConfigManager appConfigManager) {
        // The block list is built from the app config and a fixed string argument that is kept
        // exactly as written here.
        return new ContentBlockListImpl(appConfigManager, "PLbCKagwUQ3N1tsbs2Dz_QXnFwWVeYiyif");
    }




    /**
     * The method name refers to a credit checker, but it builds a VideoAdsPolicyManager from the
     * cache and config managers. Generated factories call it under this name.
     */
    VideoAdsPolicyManager provideMissingCreditCheckerManager(CacheManager cacheManager, AppConfigManager appConfigManager) {
        return new VideoAdsPolicyManager(cacheManager, appConfigManager);
    }



    /**
     * Wraps the analytics manager in a new NativeAdHandler.
     */
    NativeAdHandler provideNativeAdHandler(FirebaseAnalyticsManager firebaseAnalyticsManager) {
        return new NativeAdHandler(firebaseAnalyticsManager);
    }

    /**
     * Gathers eleven graph-provided dependencies into the list manager. The fixed "LATEST" string
     * is the last constructor argument and the only value here not supplied by the graph.
     */
    ContentListViewManager provideContentListManager(ContentListViewModel contentListViewModel,
                                                     ContentLikeViewModel likeViewModel,
                                                     CacheManager cacheManager,
                                                     ContentBlockList contentBlockList,
                                                     BlockActionManager blockActionManager,
                                                     AppConfigManager appConfigManager,
                                                     MemoryChecker memoryChecker,
                                                     VideoAdsPolicyManager videoAdsPolicyManager,
                                                     PznManager pznManager,
                                                     FirebaseAnalyticsManager firebaseAnalyticsManager,
                                                     NativeAdHandler nativeAdHandler) {
        return new ContentListViewManager(
                contentListViewModel,
                likeViewModel,
                cacheManager,
                contentBlockList,
                blockActionManager,
                appConfigManager,
                memoryChecker,
                videoAdsPolicyManager,
                pznManager,
                firebaseAnalyticsManager,
                nativeAdHandler,
                "LATEST"
        );
    }


    BlockActionManager provideBlockActionManager(AppConfigManager appConfigManager,
                                                 FirebaseAnalyticsManager firebaseAnalyticsManager,
                                                 FullScreenAdPolicyManager fullScreenAdPolicyManager) {
        // getActivity is read when this method runs, not when the module is built. It returns the
        // host only while the fragment is attached, as it is during the inject call in onAttach.
        return new BlockActionManagerImpl(latestVideoListFragment.getActivity(), appConfigManager, firebaseAnalyticsManager, fullScreenAdPolicyManager);
    }

}
