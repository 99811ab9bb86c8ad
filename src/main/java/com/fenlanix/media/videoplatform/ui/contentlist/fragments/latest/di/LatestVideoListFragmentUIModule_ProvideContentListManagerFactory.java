/*
 * Supplies a ContentListViewManager to Dagger's object graph by taking one instance from each of
 * eleven providers and passing them, in parameter order, to the module's provideContentListManager
 * method. The module and providers are captured once at construction, and nothing else is stored.
 * This class caches no result, so each get call resolves all eleven dependencies again and invokes
 * the module method anew. A null result from the module is turned into an exception rather than
 * handed back to the caller.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentListViewModel;
import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;
import com.fenlanix.media.videoplatform.usecase.pzn.PznManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestVideoListFragmentUIModule_ProvideContentListManagerFactory implements Factory<ContentListViewManager> {
    /**
     * Module instance whose provideContentListManager call builds the result; it is held by
     * reference and used at every get.
     */
    private final LatestVideoListFragmentUIModule module;
    /**
     * Each provider field below matches one argument of provideContentListManager, in the same
     * order, and is queried only inside get, never at construction.
     */
    private final Provider<ContentListViewModel> contentListViewModelProvider;
    private final Provider<ContentLikeViewModel> contentLikeViewModelProvider;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<ContentBlockList> contentBlockListProvider;
    private final Provider<BlockActionManager> blockActionManagerProvider;
    private final Provider<AppConfigManager> appConfigManagerProvider;
    private final Provider<MemoryChecker> memoryCheckerProvider;
    private final Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider;
    private final Provider<PznManager> pznManagerProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    private final Provider<NativeAdHandler> nativeAdHandlerProvider;

    /**
     * Only stores references and checks none of them, so a null provider shows up as a
     * NullPointerException at the first get rather than here.
     */
    public LatestVideoListFragmentUIModule_ProvideContentListManagerFactory(LatestVideoListFragmentUIModule module, Provider<ContentListViewModel> contentListViewModelProvider, Provider<ContentLikeViewModel> contentLikeViewModelProvider, Provider<CacheManager> cacheManagerProvider, Provider<ContentBlockList> contentBlockListProvider, Provider<BlockActionManager> blockActionManagerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<MemoryChecker> memoryCheckerProvider, Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider, Provider<PznManager> pznManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<NativeAdHandler> nativeAdHandlerProvider) {
        this.module = module;
        this.contentListViewModelProvider = contentListViewModelProvider;
        this.contentLikeViewModelProvider = contentLikeViewModelProvider;
        this.cacheManagerProvider = cacheManagerProvider;
        this.contentBlockListProvider = contentBlockListProvider;
        this.blockActionManagerProvider = blockActionManagerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.memoryCheckerProvider = memoryCheckerProvider;
        this.videoAdsPolicyManagerProvider = videoAdsPolicyManagerProvider;
        this.pznManagerProvider = pznManagerProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
        this.nativeAdHandlerProvider = nativeAdHandlerProvider;
    }

    @Override
    public ContentListViewManager get() {
        // Java evaluates arguments left to right, so the providers are queried in field order
        // before the module method runs; if any provider throws, provideContentListManager is
        // never reached.
        ContentListViewManager provided = module.provideContentListManager(contentListViewModelProvider.get(), contentLikeViewModelProvider.get(), cacheManagerProvider.get(), contentBlockListProvider.get(), blockActionManagerProvider.get(), appConfigManagerProvider.get(), memoryCheckerProvider.get(), videoAdsPolicyManagerProvider.get(), pznManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), nativeAdHandlerProvider.get());
        // Throws NullPointerException with this message when the module returns null, so callers
        // of get never receive null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    /**
     * Static entry point equivalent to the constructor, typed as Factory so callers depend only on
     * the interface.
     */
    public static Factory<ContentListViewManager> create(LatestVideoListFragmentUIModule module, Provider<ContentListViewModel> contentListViewModelProvider, Provider<ContentLikeViewModel> contentLikeViewModelProvider, Provider<CacheManager> cacheManagerProvider, Provider<ContentBlockList> contentBlockListProvider, Provider<BlockActionManager> blockActionManagerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<MemoryChecker> memoryCheckerProvider, Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider, Provider<PznManager> pznManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<NativeAdHandler> nativeAdHandlerProvider) {
        return new LatestVideoListFragmentUIModule_ProvideContentListManagerFactory(module, contentListViewModelProvider, contentLikeViewModelProvider, cacheManagerProvider, contentBlockListProvider, blockActionManagerProvider, appConfigManagerProvider, memoryCheckerProvider, videoAdsPolicyManagerProvider, pznManagerProvider, firebaseAnalyticsManagerProvider, nativeAdHandlerProvider);
    }
}
