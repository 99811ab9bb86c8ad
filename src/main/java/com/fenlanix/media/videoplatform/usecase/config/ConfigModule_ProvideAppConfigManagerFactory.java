/*
 * Factory that builds an AppConfigManager by resolving the analytics manager from its provider and
 * passing it to ConfigModule.
 */
package com.fenlanix.media.videoplatform.usecase.config;

import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfigModule_ProvideAppConfigManagerFactory implements Factory<AppConfigManager> {
  private final ConfigModule module;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ConfigModule_ProvideAppConfigManagerFactory(
      ConfigModule module,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public AppConfigManager get() {
    // Each get call resolves the provider and builds a fresh AppConfigManagerImpl; a null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAppConfigManager(firebaseAnalyticsManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut equivalent to the constructor, for code that wires factories through create.
   */
  public static Factory<AppConfigManager> create(
      ConfigModule module,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ConfigModule_ProvideAppConfigManagerFactory(module, firebaseAnalyticsManagerProvider);
  }
}
