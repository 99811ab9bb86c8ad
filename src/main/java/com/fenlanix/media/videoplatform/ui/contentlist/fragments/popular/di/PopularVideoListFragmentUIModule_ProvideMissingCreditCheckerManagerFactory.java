/*
 * Wraps the module's provideMissingCreditCheckerManager as a Dagger Factory producing
 * VideoAdsPolicyManager: get() reads the cache and config providers and passes both to the module.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() builds a new manager.
 */
public final class PopularVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory implements Factory<VideoAdsPolicyManager> {
  /**
   * Needed to call provideMissingCreditCheckerManager; the factory's name follows that method
   * name, not the returned type.
   */
  private final PopularVideoListFragmentUIModule module;
  private final Provider<CacheManager> cacheManagerProvider;
  private final Provider<AppConfigManager> appConfigManagerProvider;
  
  /**
   * Only stores references; no manager is built until get().
   */
  public PopularVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory(PopularVideoListFragmentUIModule module, Provider<CacheManager> cacheManagerProvider, Provider<AppConfigManager> appConfigManagerProvider){this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }
  
  /**
   * Cache is fetched before config, matching the module's parameter order.
   */
  @Override
  public VideoAdsPolicyManager get() {
    VideoAdsPolicyManager provided = module.provideMissingCreditCheckerManager(cacheManagerProvider.get(), appConfigManagerProvider.get());
    // A null result becomes a NullPointerException with this message instead of being injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
  
  /**
   * Static creator typed as Factory<VideoAdsPolicyManager>, same arguments as the constructor.
   */
  public static Factory<VideoAdsPolicyManager> create(PopularVideoListFragmentUIModule module, Provider<CacheManager> cacheManagerProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    return new PopularVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory(module, cacheManagerProvider, appConfigManagerProvider);
  }
}
