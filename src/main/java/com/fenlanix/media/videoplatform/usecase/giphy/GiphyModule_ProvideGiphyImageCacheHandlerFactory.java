/*
 * Dagger factory that produces a GiphyImageCacheHandler by taking a CacheManager from its provider
 * and calling the module's provide method. No instance is kept, so each get call builds a new
 * handler.
 */
package com.fenlanix.media.videoplatform.usecase.giphy;

import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiphyModule_ProvideGiphyImageCacheHandlerFactory
    implements Factory<GiphyImageCacheHandler> {
  private final GiphyModule module;

  private final Provider<CacheManager> cacheManagerProvider;

  public GiphyModule_ProvideGiphyImageCacheHandlerFactory(
      GiphyModule module, Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public GiphyImageCacheHandler get() {
    // The CacheManager provider is asked on every call; a null result from the module fails with
    // the given message instead of being returned.
    GiphyImageCacheHandler result =
        module.provideGiphyImageCacheHandler(cacheManagerProvider.get());
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<GiphyImageCacheHandler> create(
      GiphyModule module, Provider<CacheManager> cacheManagerProvider) {
    return new GiphyModule_ProvideGiphyImageCacheHandlerFactory(module, cacheManagerProvider);
  }
}
