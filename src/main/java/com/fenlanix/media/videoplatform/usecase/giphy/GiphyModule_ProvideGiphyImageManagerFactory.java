/*
 * Dagger factory for GiphyImageRepository: get asks both providers for their current instances,
 * the cache handler first and then the analytics manager, and passes them to the module's provide
 * method. Nothing is kept here, so every get call returns a newly built repository, each with its
 * own API client.
 */
package com.fenlanix.media.videoplatform.usecase.giphy;

import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiphyModule_ProvideGiphyImageManagerFactory
    implements Factory<GiphyImageRepository> {
  private final GiphyModule module;

  private final Provider<GiphyImageCacheHandler> giphyImageCacheHandlerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public GiphyModule_ProvideGiphyImageManagerFactory(
      GiphyModule module,
      Provider<GiphyImageCacheHandler> giphyImageCacheHandlerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.giphyImageCacheHandlerProvider = giphyImageCacheHandlerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public GiphyImageRepository get() {
    GiphyImageRepository result =
        module.provideGiphyImageManager(
            giphyImageCacheHandlerProvider.get(), firebaseAnalyticsManagerProvider.get());
    // Rejects a null repository with an exception instead of returning it, since the provide
    // method is not marked @Nullable.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  /**
   * Static entry point that takes the module and both providers and wraps them without calling any
   * of them.
   */
  public static Factory<GiphyImageRepository> create(
      GiphyModule module,
      Provider<GiphyImageCacheHandler> giphyImageCacheHandlerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new GiphyModule_ProvideGiphyImageManagerFactory(
        module, giphyImageCacheHandlerProvider, firebaseAnalyticsManagerProvider);
  }
}
