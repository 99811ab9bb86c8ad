/*
 * Dagger factory that builds a VideoAdsPolicyManager for the games list. It takes a CacheManager
 * and an AppConfigManager from their providers and hands both to the module's
 * provideMissingCreditCheckerManager method.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory implements Factory<VideoAdsPolicyManager> {
  private final GamesListFragmentUIModule module;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public GamesListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory(
      GamesListFragmentUIModule module,
      Provider<CacheManager> cacheManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public VideoAdsPolicyManager get() {
    // Each get call asks both providers for a value first and then calls the module method. If the
    // module returns null, checkNotNull throws a NullPointerException with the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideMissingCreditCheckerManager(cacheManagerProvider.get(), appConfigManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoAdsPolicyManager> create(
      GamesListFragmentUIModule module,
      Provider<CacheManager> cacheManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new GamesListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory(
        module, cacheManagerProvider, appConfigManagerProvider);
  }
}
