/*
 * Dagger factory for HistoryManager: get() resolves a Context and then an AppConfigManager from
 * their providers and passes both to HistoryModule.provideHistoryManager. Each call builds a new
 * HistoryManagerImpl, but all instances read and write the same preferences file and key, so the
 * stored history is shared between them.
 */
package com.fenlanix.media.videoplatform.usecase.tracking;

import android.content.Context;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideHistoryManagerFactory implements Factory<HistoryManager> {
  private final HistoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public HistoryModule_ProvideHistoryManagerFactory(HistoryModule module,
      Provider<Context> contextProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override public HistoryManager get() {
    HistoryManager provided = module.provideHistoryManager(contextProvider.get(), appConfigManagerProvider.get());
    // Turns a null result into a NullPointerException with this message rather than injecting
    // null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point for building the factory; it only forwards its arguments to the
   * constructor.
   */
  public static Factory<HistoryManager> create(HistoryModule module,
      Provider<Context> contextProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    return new HistoryModule_ProvideHistoryManagerFactory(module, contextProvider, appConfigManagerProvider);
  }
}
