/*
 * Dagger factory that passes the module a Context from its provider on each get() and returns the
 * YouTube client the module builds, so every call yields a new client object.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import android.content.Context;

import com.google.api.services.youtube.YouTube;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListModule_ProvideYouTubeFactory implements Factory<YouTube> {
  private final ContentListModule module;

  private final Provider<Context> contextProvider;

  public ContentListModule_ProvideYouTubeFactory(
      ContentListModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public YouTube get() {
    YouTube provided = module.provideYouTube(contextProvider.get());
    // Rejects a null client with the message below instead of injecting it.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<YouTube> create(
      ContentListModule module, Provider<Context> contextProvider) {
    return new ContentListModule_ProvideYouTubeFactory(module, contextProvider);
  }
}
