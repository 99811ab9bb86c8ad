/*
 * Factory that gives Dagger a Provider for VideoAdsPolicyManager by calling
 * GifDetailsUIModule.provideMissingCreditCheckerManager. On each get() it resolves CacheManager
 * and AppConfigManager from their providers, passes them to the module, rejects a null result, and
 * returns a new instance every time.
 */
package com.fenlanix.media.videoplatform.ui.giphy.details.di;

import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GifDetailsUIModule_ProvideMissingCreditCheckerManagerFactory implements Factory<VideoAdsPolicyManager> {
  private final GifDetailsUIModule module;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public GifDetailsUIModule_ProvideMissingCreditCheckerManagerFactory(
      GifDetailsUIModule module,
      Provider<CacheManager> cacheManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public VideoAdsPolicyManager get() {
    // The cache provider is resolved before the config provider, matching the order of the module
    // method's parameters.
    VideoAdsPolicyManager provided = module.provideMissingCreditCheckerManager(cacheManagerProvider.get(), appConfigManagerProvider.get());
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry point. It only stores its arguments, and the dependencies are fetched
   * later in get().
   */
  public static Factory<VideoAdsPolicyManager> create(
      GifDetailsUIModule module,
      Provider<CacheManager> cacheManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new GifDetailsUIModule_ProvideMissingCreditCheckerManagerFactory(
        module,
        cacheManagerProvider,
        appConfigManagerProvider);
  }
}
