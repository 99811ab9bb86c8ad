/*
 * Dagger module that builds the details screen's managers and hands them the GiphyDetailsFragment
 * given to its constructor. The GiphyViewManager provider draws on the other two providers: it
 * receives a VideoAdsPolicyManager and a BlockActionManager, plus the shared CacheManager and
 * AppConfigManager from the parent graph. None of the methods is scoped, so each injection builds
 * fresh objects.
 */
package com.fenlanix.media.videoplatform.ui.giphy.details.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManagerImpl;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.giphy.details.GiphyDetailsFragment;
import com.fenlanix.media.videoplatform.ui.giphy.list.view.GiphyViewManager;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.Module;
import dagger.Provides;

/**
 * Gif details UI Module handling dependency injection
 *
 */
@Module
public class GifDetailsUIModule {
    /**
     * Held so that every provider can reach the fragment, either directly or through its activity.
     */
    private GiphyDetailsFragment giphyDetailsFragment;

    public GifDetailsUIModule(GiphyDetailsFragment giphyDetailsFragment) {
        this.giphyDetailsFragment = giphyDetailsFragment;
    }

    /**
     * Unscoped, so each request builds a new BlockActionManagerImpl bound to the fragment's
     * activity at that moment.
     */
    @Provides
    BlockActionManager provideBlockActionManager(AppConfigManager appConfigManager, FirebaseAnalyticsManager firebaseAnalyticsManager, FullScreenAdPolicyManager fullScreenAdPolicyManager){
        // getActivity() returns null while the fragment is not attached, so injection has to
        // happen while it is attached for the manager to get a real activity.
        return new BlockActionManagerImpl(giphyDetailsFragment.getActivity(), appConfigManager, firebaseAnalyticsManager, fullScreenAdPolicyManager);
    }

    /**
     * Each call gives a new instance, so the GiphyViewManager built below gets its own copy.
     */
    @Provides
    VideoAdsPolicyManager provideMissingCreditCheckerManager(CacheManager cacheManager, AppConfigManager appConfigManager){
        return new VideoAdsPolicyManager(cacheManager, appConfigManager);
    }

    /**
     * The fragment itself is passed in, so the view manager works against this particular details
     * screen.
     */
    @Provides
    GiphyViewManager provideGifMainManager(VideoAdsPolicyManager videoAdsPolicyManager, AppConfigManager appConfigManager, BlockActionManager blockActionManager, CacheManager cacheManager){
        return new GiphyViewManager(giphyDetailsFragment, videoAdsPolicyManager, appConfigManager, blockActionManager, cacheManager);
    }
}
