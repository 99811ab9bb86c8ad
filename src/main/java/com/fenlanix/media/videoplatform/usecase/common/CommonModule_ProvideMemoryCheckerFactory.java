/*
 * Dagger factory for MemoryChecker: it takes the Context from its provider, calls
 * CommonModule.provideMemoryChecker and rejects a null result.
 */
package com.fenlanix.media.videoplatform.usecase.common;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideMemoryCheckerFactory implements Factory<MemoryChecker> {
  private final CommonModule module;

  private final Provider<Context> contextProvider;

  public CommonModule_ProvideMemoryCheckerFactory(
      CommonModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MemoryChecker get() {
    // Each call builds a MemoryChecker, which reads the memory state in its constructor, so a new
    // call means a new sample.
    MemoryChecker result = module.provideMemoryChecker(contextProvider.get());
    Preconditions.checkNotNull(result,
        "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  public static Factory<MemoryChecker> create(CommonModule module,
      Provider<Context> contextProvider) {
    return new CommonModule_ProvideMemoryCheckerFactory(module, contextProvider);
  }
}
