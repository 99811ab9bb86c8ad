/*
 * Dagger factory that makes a NativeAdHandler for the games list. It passes the
 * FirebaseAnalyticsManager from its provider into the module's provideNativeAdHandler method.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesListFragmentUIModule_ProvideNativeAdHandlerFactory implements Factory<NativeAdHandler> {
  private final GamesListFragmentUIModule module;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public GamesListFragmentUIModule_ProvideNativeAdHandlerFactory(
      GamesListFragmentUIModule module,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public NativeAdHandler get() {
    // The analytics provider is read on every get call. A null from the module method becomes a
    // NullPointerException with the message below instead of a null result.
    return Preconditions.checkNotNull(
        module.provideNativeAdHandler(firebaseAnalyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NativeAdHandler> create(
      GamesListFragmentUIModule module,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new GamesListFragmentUIModule_ProvideNativeAdHandlerFactory(module, firebaseAnalyticsManagerProvider);
  }
}
