/*
 * Dagger factory for OkHttpClient: get() resolves a Context from its provider and calls
 * NewsListModule.provideOkHttpClient, so every call creates a new client with its own Cache object
 * over that context's cache directory.
 */
package com.fenlanix.media.videoplatform.usecase.newslist;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NewsListModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NewsListModule module;

  private final Provider<Context> contextProvider;

  public NewsListModule_ProvideOkHttpClientFactory(NewsListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public OkHttpClient get() {
    OkHttpClient provided = module.provideOkHttpClient(contextProvider.get());
    // Rejects a null client with a NullPointerException rather than handing it to dependents.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<OkHttpClient> create(NewsListModule module, Provider<Context> contextProvider) {
    return new NewsListModule_ProvideOkHttpClientFactory(module, contextProvider);
  }
}
