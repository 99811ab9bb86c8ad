/*
 * Dagger factory that builds a CacheManager by passing the Context from its provider to
 * CacheModule's provide method.
 */
package com.fenlanix.media.videoplatform.usecase.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CacheModule_ProvideCacheManagerFactory implements Factory<CacheManager> {
  private final CacheModule module;

  private final Provider<Context> contextProvider;

  public CacheModule_ProvideCacheManagerFactory(
      CacheModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CacheManager get() {
    // The Context is fetched from its provider on each get(); singleton caching, if any, happens
    // in whatever wraps this factory.
    CacheManager result = module.provideCacheManager(contextProvider.get());
    // The provide method is not marked @Nullable, so a null result fails here rather than later at
    // the injection site.
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<CacheManager> create(CacheModule module,
      Provider<Context> contextProvider) {
    return new CacheModule_ProvideCacheManagerFactory(module, contextProvider);
  }
}
