/*
 * Dagger factory that produces a FirebaseAnalyticsManager by handing the Context from its provider
 * to AnalyticsModule's provides method on every get call.
 */
package com.fenlanix.media.videoplatform.usecase.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFirebaseAnalyticsManagerFactory implements Factory<FirebaseAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideFirebaseAnalyticsManagerFactory(
      AnalyticsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsManager get() {
    // Nothing is cached here: each call builds a new manager, and a null result throws
    // NullPointerException with this message instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalyticsManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalyticsManager> create(
      AnalyticsModule module, Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFirebaseAnalyticsManagerFactory(module, contextProvider);
  }
}
