/*
 * Supplies the objects that a ContentListViewManager for the games list is built from: two view
 * models, a content block list, an ads policy manager, a native ad handler and a block action
 * manager. No method carries a scope annotation, so each request builds a new object. One module
 * is made per onAttach with the fragment itself, which lets the block action manager be built with
 * the activity the fragment is attached to at that moment.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManagerImpl;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.GamesListFragment;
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

import dagger.Module;
import dagger.Provides;

@Module
public class GamesListFragmentUIModule {

    /**
     * Read only by provideBlockActionManager, to get the fragment's current activity.
     */
    private GamesListFragment gamesListFragment;

    public GamesListFragmentUIModule(GamesListFragment gamesListFragment) {
        this.gamesListFragment = gamesListFragment;
    }

    /**
     * Wraps the like repository, which has to be bound elsewhere in the graph because this module
     * does not provide it.
     */
    @Provides
    ContentLikeViewModel provideContentLikeViewModel(ContentLikeRepository contentLikeRepository) {
        return new ContentLikeViewModel(contentLikeRepository);
    }

    @Provides
    ContentListViewModel provideContentListViewModel(ContentListRepository contentListRepository) {
        return new ContentListViewModel(contentListRepository);
    }

    @Provides
    ContentBlockList provideContentBlockList(AppConfigManager appConfigManager) {
        // Every block list built here receives the same fixed string literal as its second
        // constructor argument, next to the config manager.
        return new ContentBlockListImpl(appConfigManager, "PLbCKagwUQ3N1tsbs2Dz_QXnFwWVeYiyif");
    }

    /**
     * Binding is by the return type, so this method answers every VideoAdsPolicyManager request in
     * the subcomponent, whatever the method is called.
     */
    @Provides
    VideoAdsPolicyManager provideMissingCreditCheckerManager(CacheManager cacheManager,
                                                             AppConfigManager appConfigManager) {
        return new VideoAdsPolicyManager(cacheManager, appConfigManager);
    }

    @Provides
    NativeAdHandler provideNativeAdHandler(FirebaseAnalyticsManager firebaseAnalyticsManager) {
        return new NativeAdHandler(firebaseAnalyticsManager);
    }

    /**
     * Takes eleven dependencies. Six are provided by this module, and the other five (the cache
     * manager, config manager, memory checker, PznManager and analytics manager) must come from
     * the enclosing graph. The literal "GAMES" is added as the last argument.
     */
    @Provides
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
        return new ContentListViewManager(contentListViewModel, contentLikeViewModel, cacheManager,
                contentBlockList, blockActionManager, appConfigManager, memoryChecker,
                videoAdsPolicyManager, pznManager, firebaseAnalyticsManager, nativeAdHandler,
                "GAMES");
    }

    /**
     * Declares the interface as its type while building BlockActionManagerImpl, so the manager
     * depends only on BlockActionManager.
     */
    @Provides
    BlockActionManager provideBlockActionManager(AppConfigManager appConfigManager,
                                                 FirebaseAnalyticsManager firebaseAnalyticsManager,
                                                 FullScreenAdPolicyManager fullScreenAdPolicyManager) {
        // getActivity() is read when this binding is resolved. Injection happens in onAttach, once
        // for each activity the fragment is attached to.
        return new BlockActionManagerImpl(gamesListFragment.getActivity(), appConfigManager,
                firebaseAnalyticsManager, fullScreenAdPolicyManager);
    }
}
