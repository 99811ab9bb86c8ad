/*
 * Wraps the module's provideContentListManager as a Dagger Factory with eleven argument providers,
 * one per parameter. get() asks each provider in turn and hands the results to the module, which
 * appends the fixed "POPULAR" tag and returns a new ContentListViewManager that is then
 * null-checked. If those providers are backed by the module's other factories, one get() here
 * builds a fresh view model pair, block list, block action manager, ads policy manager and native
 * ad handler as well.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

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

/**
 * No instance is held between calls, so two get() calls produce two list managers that share
 * nothing unless the providers themselves return shared objects.
 */
public final class PopularVideoListFragmentUIModule_ProvideContentListManagerFactory implements Factory<ContentListViewManager> {
  private final PopularVideoListFragmentUIModule module;
  /**
   * The two view model providers come first, matching the first two parameters of
   * provideContentListManager.
   */
  private final Provider<ContentListViewModel> contentListViewModelProvider;
  private final Provider<ContentLikeViewModel> contentLikeViewModelProvider;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<ContentBlockList> contentBlockListProvider;
  /**
   * Queried fifth in get(); if it throws, the first four values have already been built and the
   * remaining six providers are never asked.
   */
  private final Provider<BlockActionManager> blockActionManagerProvider;
  private final Provider<AppConfigManager> appConfigManagerProvider;
  private final Provider<MemoryChecker> memoryCheckerProvider;
  /**
   * Holds the ads policy provider under its return type; in the module the matching method is
   * provideMissingCreditCheckerManager.
   */
  private final Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider;
  private final Provider<PznManager> pznManagerProvider;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  /**
   * Last provider, matching the final parameter before the fixed tag the module appends.
   */
  private final Provider<NativeAdHandler> nativeAdHandlerProvider;
  
  /**
   * Stores all twelve references without calling any provider, so construction does not build
   * anything yet.
   */
  public PopularVideoListFragmentUIModule_ProvideContentListManagerFactory(PopularVideoListFragmentUIModule module, Provider<ContentListViewModel> contentListViewModelProvider, Provider<ContentLikeViewModel> contentLikeViewModelProvider, Provider<CacheManager> cacheManagerProvider, Provider<ContentBlockList> contentBlockListProvider, Provider<BlockActionManager> blockActionManagerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<MemoryChecker> memoryCheckerProvider, Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider, Provider<PznManager> pznManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<NativeAdHandler> nativeAdHandlerProvider){this.module = module;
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
  
  /**
   * Each of the eleven providers is called exactly once per get(), so a provider that builds
   * objects yields one new object per list manager.
   */
  @Override
  public ContentListViewManager get() {
    // Providers are asked left to right in parameter order. If blockActionManagerProvider
    // is backed by the module's provideBlockActionManager, this call also reads the fragment's
    // activity, so the fragment must be attached first.
    ContentListViewManager provided = module.provideContentListManager(contentListViewModelProvider.get(), contentLikeViewModelProvider.get(), cacheManagerProvider.get(), contentBlockListProvider.get(), blockActionManagerProvider.get(), appConfigManagerProvider.get(), memoryCheckerProvider.get(), videoAdsPolicyManagerProvider.get(), pznManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), nativeAdHandlerProvider.get());
    // A null from the module surfaces as a NullPointerException with this message rather than
    // reaching the fragment.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
  
  /**
   * Static creator taking the module and the eleven providers in the same order as the
   * constructor.
   */
  public static Factory<ContentListViewManager> create(PopularVideoListFragmentUIModule module, Provider<ContentListViewModel> contentListViewModelProvider, Provider<ContentLikeViewModel> contentLikeViewModelProvider, Provider<CacheManager> cacheManagerProvider, Provider<ContentBlockList> contentBlockListProvider, Provider<BlockActionManager> blockActionManagerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<MemoryChecker> memoryCheckerProvider, Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider, Provider<PznManager> pznManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<NativeAdHandler> nativeAdHandlerProvider) {
    return new PopularVideoListFragmentUIModule_ProvideContentListManagerFactory(module, contentListViewModelProvider, contentLikeViewModelProvider, cacheManagerProvider, contentBlockListProvider, blockActionManagerProvider, appConfigManagerProvider, memoryCheckerProvider, videoAdsPolicyManagerProvider, pznManagerProvider, firebaseAnalyticsManagerProvider, nativeAdHandlerProvider);
  }
}
