/*
 * Factory for VideoAdsHandler that pulls an AdConfig from its provider and passes it to the
 * module's provideVideoAdsHandler.
 */
package com.fenlanix.media.videoplatform.ui.credit.di;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCreditUIModule_ProvideVideoAdsHandlerFactory implements Factory<VideoAdsHandler> {
  private final UserCreditUIModule module;

  private final Provider<AdConfig> adConfigProvider;

  public UserCreditUIModule_ProvideVideoAdsHandlerFactory(UserCreditUIModule module, Provider<AdConfig> adConfigProvider) {
    this.module = module;
    this.adConfigProvider = adConfigProvider;
  }

  @Override
  public VideoAdsHandler get() {
    // The handler is built with the fragment's current activity, so calling get while the fragment
    // is detached passes a null activity along.
    VideoAdsHandler provided = module.provideVideoAdsHandler(adConfigProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VideoAdsHandler> create(UserCreditUIModule module, Provider<AdConfig> adConfigProvider) {
    return new UserCreditUIModule_ProvideVideoAdsHandlerFactory(module, adConfigProvider);
  }
}
