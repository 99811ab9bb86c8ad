/*
 * Exposes ContentListActivityUIModule.provideAdModel as a Dagger Factory: each get call asks the
 * module for a new AdConfig and rejects a null result through Preconditions.checkNotNull, which
 * throws NullPointerException with the given message.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.di;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentListActivityUIModule_ProvideAdModelFactory implements Factory<AdConfig> {
  private final ContentListActivityUIModule module;

  public ContentListActivityUIModule_ProvideAdModelFactory(ContentListActivityUIModule module) {
    this.module = module;
  }

  @Override
  public AdConfig get() {
    AdConfig provided = module.provideAdModel();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry equivalent to the constructor, binding the factory to the given module.
   */
  public static Factory<AdConfig> create(ContentListActivityUIModule module) {
    return new ContentListActivityUIModule_ProvideAdModelFactory(module);
  }
}
