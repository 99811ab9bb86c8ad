/*
 * Builds an InterstitialAdsMediator on demand by pulling each dependency from its Provider and
 * handing them to GameUIModule.provideInterstitialAdsMediator. The factory holds only providers,
 * so nothing is resolved when it is created. Each get() asks every provider again and calls the
 * module anew, so every call yields a separate mediator.
 */
package com.fenlanix.media.videoplatform.ui.gamedetails.di;

import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;
import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameUIModule_ProvideInterstitialAdsMediatorFactory
    implements Factory<InterstitialAdsMediator> {
  private final GameUIModule module;

  private final Provider<GameActivity> gameActivityProvider;

  private final Provider<AdConfig> adConfigProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider;

  /**
   * Stores the module and the four providers; their order matches the parameter order of
   * provideInterstitialAdsMediator.
   */
  public GameUIModule_ProvideInterstitialAdsMediatorFactory(
      GameUIModule module,
      Provider<GameActivity> gameActivityProvider,
      Provider<AdConfig> adConfigProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    this.module = module;
    this.gameActivityProvider = gameActivityProvider;
    this.adConfigProvider = adConfigProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.fullScreenAdPolicyManagerProvider = fullScreenAdPolicyManagerProvider;
  }

  @Override
  public InterstitialAdsMediator get() {
    // Arguments are evaluated left to right (activity, config, analytics, policy), so an exception
    // from an earlier provider stops the later ones from being called.
    InterstitialAdsMediator provided =
        module.provideInterstitialAdsMediator(
            gameActivityProvider.get(),
            adConfigProvider.get(),
            firebaseAnalyticsManagerProvider.get(),
            fullScreenAdPolicyManagerProvider.get());
    // Rejects a null mediator with NullPointerException, because the binding is not @Nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static creation entry point; it takes the same arguments as the constructor and adds no
   * caching.
   */
  public static Factory<InterstitialAdsMediator> create(
      GameUIModule module,
      Provider<GameActivity> gameActivityProvider,
      Provider<AdConfig> adConfigProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    return new GameUIModule_ProvideInterstitialAdsMediatorFactory(
        module,
        gameActivityProvider,
        adConfigProvider,
        firebaseAnalyticsManagerProvider,
        fullScreenAdPolicyManagerProvider);
  }
}
