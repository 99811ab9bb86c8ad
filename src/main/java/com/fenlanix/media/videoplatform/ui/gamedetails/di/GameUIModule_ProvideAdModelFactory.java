/*
 * Wraps GameUIModule.provideAdModel as a Dagger Factory, calling the module again on every get()
 * and rejecting a null result.
 */
package com.fenlanix.media.videoplatform.ui.gamedetails.di;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GameUIModule_ProvideAdModelFactory implements Factory<AdConfig> {
  private final GameUIModule module;

  public GameUIModule_ProvideAdModelFactory(GameUIModule module) {
    this.module = module;
  }

  @Override
  public AdConfig get() {
    AdConfig provided = module.provideAdModel();
    // A null return throws NullPointerException with this message, because the binding is not
    // @Nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<AdConfig> create(GameUIModule module) {
    return new GameUIModule_ProvideAdModelFactory(module);
  }
}
