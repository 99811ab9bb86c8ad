/*
 * Creates a ContentListViewManager on each get(). It takes one value from each of its eleven
 * providers, in the order of the module method's parameters, and hands them to
 * provideContentListManager, which appends the literal "GAMES". The constructor and create() only
 * store the module and the providers, so no dependency is requested and no manager is built until
 * get() runs.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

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

public final class GamesListFragmentUIModule_ProvideContentListManagerFactory implements Factory<ContentListViewManager> {
  /**
   * Needed because provideContentListManager is an instance method of the module.
   */
  private final GamesListFragmentUIModule module;

  /**
   * Each provider field matches one parameter of provideContentListManager; holding providers
   * rather than values defers every lookup to get().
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

  /**
   * Last provider in both the constructor and get(); the module adds "GAMES" after the value it
   * returns.
   */
  private final Provider<NativeAdHandler> nativeAdHandlerProvider;

  /**
   * Stores every argument unchanged; no provider is called during construction.
   */
  public GamesListFragmentUIModule_ProvideContentListManagerFactory(
      GamesListFragmentUIModule module,
      Provider<ContentListViewModel> contentListViewModelProvider,
      Provider<ContentLikeViewModel> contentLikeViewModelProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ContentBlockList> contentBlockListProvider,
      Provider<BlockActionManager> blockActionManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MemoryChecker> memoryCheckerProvider,
      Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider,
      Provider<PznManager> pznManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NativeAdHandler> nativeAdHandlerProvider) {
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
    // The eleven get() calls run left to right before the module method, so if any provider
    // throws, no manager is built. The argument order matches the module method's parameters; for
    // example, the cache manager fills the third slot.
    ContentListViewManager provided = module.provideContentListManager(contentListViewModelProvider.get(), contentLikeViewModelProvider.get(), cacheManagerProvider.get(), contentBlockListProvider.get(), blockActionManagerProvider.get(), appConfigManagerProvider.get(), memoryCheckerProvider.get(), videoAdsPolicyManagerProvider.get(), pznManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), nativeAdHandlerProvider.get());
    // A null from the module throws NullPointerException with this message, as the binding is not
    // @Nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point that forwards the module and all eleven providers to the constructor
   * unchanged.
   */
  public static Factory<ContentListViewManager> create(GamesListFragmentUIModule module,
      Provider<ContentListViewModel> contentListViewModelProvider,
      Provider<ContentLikeViewModel> contentLikeViewModelProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ContentBlockList> contentBlockListProvider,
      Provider<BlockActionManager> blockActionManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<MemoryChecker> memoryCheckerProvider,
      Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider,
      Provider<PznManager> pznManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NativeAdHandler> nativeAdHandlerProvider) {
    return new GamesListFragmentUIModule_ProvideContentListManagerFactory(module, contentListViewModelProvider, contentLikeViewModelProvider, cacheManagerProvider, contentBlockListProvider, blockActionManagerProvider, appConfigManagerProvider, memoryCheckerProvider, videoAdsPolicyManagerProvider, pznManagerProvider, firebaseAnalyticsManagerProvider, nativeAdHandlerProvider);
  }
}
