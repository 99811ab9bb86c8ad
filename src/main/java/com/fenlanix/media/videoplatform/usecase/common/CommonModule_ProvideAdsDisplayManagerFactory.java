/*
 * Dagger factory for the full-screen ad policy manager. Each get() pulls a CacheManager and an
 * AppConfigManager from their providers, hands both to CommonModule.provideAdsDisplayManager and
 * rejects a null result. The providers are set once in the constructor and never replaced, so the
 * factory has no other state.
 */
package com.fenlanix.media.videoplatform.usecase.common;

import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideAdsDisplayManagerFactory implements Factory<FullScreenAdPolicyManager> {
  private final CommonModule module;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public CommonModule_ProvideAdsDisplayManagerFactory(
      CommonModule module, Provider<CacheManager> cacheManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public FullScreenAdPolicyManager get() {
    // Both dependencies are resolved at this moment, cache first, then configuration, rather than
    // when the factory is created.
    FullScreenAdPolicyManager result = module.provideAdsDisplayManager(cacheManagerProvider.get(), appConfigManagerProvider.get());
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Static entry point that wraps the module and the two providers; it only stores them and
   * resolves neither until get() runs.
   */
  public static Factory<FullScreenAdPolicyManager> create(
      CommonModule module, Provider<CacheManager> cacheManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new CommonModule_ProvideAdsDisplayManagerFactory(module, cacheManagerProvider, appConfigManagerProvider);
  }
}
