/*
 * Supplies the Context from AppModule.provideContext as a Dagger factory, and throws a
 * NullPointerException with a fixed message if that method returns null.
 */
package com.fenlanix.media.videoplatform.ui.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application from AppModule; DaggerAppComponent wraps it in DoubleCheck.
 */
public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static equivalent of the constructor. Each call makes a new factory over the same module.
   */
  public static Factory<Context> create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }
}
