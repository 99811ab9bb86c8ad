/*
 * Factory that hands out the module's AdConfig, calling provideAdModel each time get runs.
 */
package com.fenlanix.media.videoplatform.ui.credit.di;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;

import dagger.internal.Factory;

public final class UserCreditUIModule_ProvideAdModelFactory implements Factory<AdConfig> {
  private final UserCreditUIModule module;

  public UserCreditUIModule_ProvideAdModelFactory(UserCreditUIModule module) {
    this.module = module;
  }

  @Override
  public AdConfig get() {
    AdConfig provided = module.provideAdModel();
    // A null result throws at once, so consumers never see a missing AdConfig.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AdConfig> create(UserCreditUIModule module) {
    return new UserCreditUIModule_ProvideAdModelFactory(module);
  }
}
