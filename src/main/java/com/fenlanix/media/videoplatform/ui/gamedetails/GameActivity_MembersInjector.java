/*
 * Dagger members injector that fills GameActivity's four injected fields from providers it holds
 * from construction. Each injectMembers call asks every provider once with get(), so whether the
 * activity shares instances with other objects depends on how those providers are scoped.
 */
package com.fenlanix.media.videoplatform.ui.gamedetails;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<AdConfig> adConfigProvider;

  private final Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public GameActivity_MembersInjector(
      Provider<AdConfig> adConfigProvider,
      Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.adConfigProvider = adConfigProvider;
    this.interstitialAdsMediatorProvider = interstitialAdsMediatorProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Static factory that only forwards the four providers to the constructor, in the same order.
   */
  public static MembersInjector<GameActivity> create(
      Provider<AdConfig> adConfigProvider,
      Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new GameActivity_MembersInjector(
        adConfigProvider,
        interstitialAdsMediatorProvider,
        appConfigManagerProvider,
        firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // A null activity fails fast with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so in GameActivity they must stay non-private and the
    // class must stay in this package.
    instance.adConfig = adConfigProvider.get();
    instance.interstitialAdsMediator = interstitialAdsMediatorProvider.get();
    instance.appConfigManager = appConfigManagerProvider.get();
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
  }
}
