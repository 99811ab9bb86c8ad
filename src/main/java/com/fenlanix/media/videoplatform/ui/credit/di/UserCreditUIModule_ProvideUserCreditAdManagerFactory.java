/*
 * Factory for UserCreditAdManager that resolves its three dependencies from Providers and passes
 * them to the module's provideUserCreditAdManager. The VideoAdsHandler provider in turn pulls an
 * AdConfig, so a single get can run the whole chain from ad settings to manager. The static create
 * method mirrors the constructor.
 */
package com.fenlanix.media.videoplatform.ui.credit.di;

import com.fenlanix.media.videoplatform.ui.credit.view.UserCreditAdManager;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.credit.UserCreditRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCreditUIModule_ProvideUserCreditAdManagerFactory implements Factory<UserCreditAdManager> {
  private final UserCreditUIModule module;

  private final Provider<VideoAdsHandler> videoAdsHandlerProvider;

  private final Provider<UserCreditRepository> userCreditRepositoryProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public UserCreditUIModule_ProvideUserCreditAdManagerFactory(UserCreditUIModule module, Provider<VideoAdsHandler> videoAdsHandlerProvider, Provider<UserCreditRepository> userCreditRepositoryProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.videoAdsHandlerProvider = videoAdsHandlerProvider;
    this.userCreditRepositoryProvider = userCreditRepositoryProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public UserCreditAdManager get() {
    // Java evaluates the arguments left to right, so the handler is resolved before the repository
    // and the analytics manager; a failure in an earlier provider stops the later ones from
    // running. Each call yields a new manager from the module.
    UserCreditAdManager provided = module.provideUserCreditAdManager(videoAdsHandlerProvider.get(), userCreditRepositoryProvider.get(), firebaseAnalyticsManagerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Takes the providers in the same order as the constructor.
   */
  public static Factory<UserCreditAdManager> create(UserCreditUIModule module, Provider<VideoAdsHandler> videoAdsHandlerProvider, Provider<UserCreditRepository> userCreditRepositoryProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new UserCreditUIModule_ProvideUserCreditAdManagerFactory(module, videoAdsHandlerProvider, userCreditRepositoryProvider, firebaseAnalyticsManagerProvider);
  }
}
