/*
 * Wraps the module's provideNativeAdHandler as a Dagger Factory: each get() reads the analytics
 * provider once and lets the module build a new NativeAdHandler from it.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

import com.fenlanix.media.videoplatform.usecase.ads.nativead.NativeAdHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularVideoListFragmentUIModule_ProvideNativeAdHandlerFactory implements Factory<NativeAdHandler> {
  private final PopularVideoListFragmentUIModule module;
  /**
   * The handler's only input; it is resolved at each get(), not at construction.
   */
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  
  public PopularVideoListFragmentUIModule_ProvideNativeAdHandlerFactory(PopularVideoListFragmentUIModule module, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider){this.module = module;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }
  
  @Override
  public NativeAdHandler get() {
    NativeAdHandler provided = module.provideNativeAdHandler(firebaseAnalyticsManagerProvider.get());
    // Guards against a null from the module by throwing a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
  
  /**
   * Static creator returning the instance as Factory<NativeAdHandler>.
   */
  public static Factory<NativeAdHandler> create(PopularVideoListFragmentUIModule module, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new PopularVideoListFragmentUIModule_ProvideNativeAdHandlerFactory(module, firebaseAnalyticsManagerProvider);
  }
}
