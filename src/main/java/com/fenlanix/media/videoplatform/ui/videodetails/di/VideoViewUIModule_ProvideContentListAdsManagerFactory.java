/*
 * Produces ContentListAdsManager objects on demand for the graph. The module and the providers for
 * the interstitial mediator, app config manager and analytics manager are stored untouched at
 * construction. Each get() resolves all three and hands them to provideContentListAdsManager.
 * Because the mediator provider is asked on every call, each manager gets whatever mediator that
 * provider yields at that moment.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.di;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoViewUIModule_ProvideContentListAdsManagerFactory implements Factory<ContentListAdsManager>
{
  private final VideoViewUIModule module;
  private final Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider;
  private final Provider<AppConfigManager> appConfigManagerProvider;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public VideoViewUIModule_ProvideContentListAdsManagerFactory(VideoViewUIModule module, Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider)
  {
    this.module = module;
    this.interstitialAdsMediatorProvider = interstitialAdsMediatorProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ContentListAdsManager get() {
    // The mediator is fetched first, so its own dependencies (the ad config and others) are built
    // before the app config or analytics providers run. A null from the module is rejected with an
    // exception.
    return Preconditions.checkNotNull(this.module.provideContentListAdsManager(this.interstitialAdsMediatorProvider.get(), this.appConfigManagerProvider.get(), this.firebaseAnalyticsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path equal to the constructor; it only wires the providers and resolves none
   * of them.
   */
  public static Factory<ContentListAdsManager> create(VideoViewUIModule module, Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider)
  {
    return new VideoViewUIModule_ProvideContentListAdsManagerFactory(module, interstitialAdsMediatorProvider, appConfigManagerProvider, firebaseAnalyticsManagerProvider);
  }
}
