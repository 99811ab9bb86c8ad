/*
 * Builds the like repository on demand. It fetches a Context, CacheManager, CurrentUser and
 * AppConfigManager from its four providers and passes them in that order to
 * ContentLikeModule.provideLikeManager.
 */
package com.fenlanix.media.videoplatform.usecase.like;

import android.content.Context;

import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.identity.CurrentUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentLikeModule_ProvideLikeManagerFactory implements Factory<ContentLikeRepository> {
  private final ContentLikeModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<CurrentUser> currentUserProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public ContentLikeModule_ProvideLikeManagerFactory(ContentLikeModule module,
      Provider<Context> contextProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<CurrentUser> currentUserProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.currentUserProvider = currentUserProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public ContentLikeRepository get() {
    // This class caches nothing, so each get() asks all four providers again and returns a new
    // repository. A null from the module throws a NullPointerException with the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.provideLikeManager(contextProvider.get(), cacheManagerProvider.get(),
            currentUserProvider.get(), appConfigManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor; it takes the module and providers in the same order and keeps
   * them as given.
   */
  public static ContentLikeModule_ProvideLikeManagerFactory create(ContentLikeModule module,
      Provider<Context> contextProvider, Provider<CacheManager> cacheManagerProvider,
      Provider<CurrentUser> currentUserProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    return new ContentLikeModule_ProvideLikeManagerFactory(module, contextProvider,
        cacheManagerProvider, currentUserProvider, appConfigManagerProvider);
  }
}
