/*
 * Dagger factory for PznManager: get() takes a HistoryManager from its provider and passes it to
 * PznModule.providePznManager, so each call returns a new PznManagerImpl. The static create method
 * only wraps the same two arguments in a new factory.
 */
package com.fenlanix.media.videoplatform.usecase.pzn;

import com.fenlanix.media.videoplatform.usecase.tracking.HistoryManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PznModule_ProvidePznManagerFactory implements Factory<PznManager> {
  private final PznModule module;

  private final Provider<HistoryManager> historyManagerProvider;

  public PznModule_ProvidePznManagerFactory(PznModule module, Provider<HistoryManager> historyManagerProvider) {
    this.module = module;
    this.historyManagerProvider = historyManagerProvider;
  }

  @Override public PznManager get() {
    PznManager provided = module.providePznManager(historyManagerProvider.get());
    // A null from the module becomes a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<PznManager> create(PznModule module, Provider<HistoryManager> historyManagerProvider) {
    return new PznModule_ProvidePznManagerFactory(module, historyManagerProvider);
  }
}
