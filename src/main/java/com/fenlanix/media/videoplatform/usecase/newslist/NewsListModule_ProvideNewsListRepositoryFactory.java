/*
 * Dagger factory that produces NewsListRepository by pulling an OkHttpClient from its provider and
 * passing it to NewsListModule.provideNewsListRepository. Each get() call builds a new Retrofit
 * instance and service object, because nothing is cached here; create only wraps the same two
 * arguments in a new factory.
 */
package com.fenlanix.media.videoplatform.usecase.newslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NewsListModule_ProvideNewsListRepositoryFactory implements Factory<NewsListRepository> {
  private final NewsListModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NewsListModule_ProvideNewsListRepositoryFactory(NewsListModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override public NewsListRepository get() {
    NewsListRepository provided = module.provideNewsListRepository(clientProvider.get());
    // A null from the module throws a NullPointerException with this message instead of being
    // injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<NewsListRepository> create(NewsListModule module, Provider<OkHttpClient> clientProvider) {
    return new NewsListModule_ProvideNewsListRepositoryFactory(module, clientProvider);
  }
}
