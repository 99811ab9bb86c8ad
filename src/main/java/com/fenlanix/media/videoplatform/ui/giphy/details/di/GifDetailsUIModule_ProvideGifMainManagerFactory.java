/*
 * Factory that gives Dagger a Provider for GiphyViewManager by calling
 * GifDetailsUIModule.provideGifMainManager. At each get() it pulls a VideoAdsPolicyManager,
 * AppConfigManager, BlockActionManager and CacheManager from the stored providers and passes them,
 * in that order, to the module. When those providers are the other factories of this module, every
 * get() also builds new policy and block-action managers.
 */
package com.fenlanix.media.videoplatform.ui.giphy.details.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.ui.giphy.list.view.GiphyViewManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GifDetailsUIModule_ProvideGifMainManagerFactory implements Factory<GiphyViewManager> {
  private final GifDetailsUIModule module;

  private final Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  /**
   * When this provider is the BlockActionManager factory, each get() builds a new
   * BlockActionManagerImpl tied to the fragment's current activity.
   */
  private final Provider<BlockActionManager> blockActionManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public GifDetailsUIModule_ProvideGifMainManagerFactory(
      GifDetailsUIModule module,
      Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<BlockActionManager> blockActionManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.videoAdsPolicyManagerProvider = videoAdsPolicyManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.blockActionManagerProvider = blockActionManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public GiphyViewManager get() {
    // All four dependencies are resolved on every call, so nothing from an earlier call is reused.
    GiphyViewManager provided =
        module.provideGifMainManager(
            videoAdsPolicyManagerProvider.get(),
            appConfigManagerProvider.get(),
            blockActionManagerProvider.get(),
            cacheManagerProvider.get());
    // A null result from the module becomes a NullPointerException here, so callers never receive
    // null.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry point. It only wraps the module and the providers; nothing is resolved
   * until get().
   */
  public static Factory<GiphyViewManager> create(
      GifDetailsUIModule module,
      Provider<VideoAdsPolicyManager> videoAdsPolicyManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<BlockActionManager> blockActionManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new GifDetailsUIModule_ProvideGifMainManagerFactory(
        module,
        videoAdsPolicyManagerProvider,
        appConfigManagerProvider,
        blockActionManagerProvider,
        cacheManagerProvider);
  }
}
