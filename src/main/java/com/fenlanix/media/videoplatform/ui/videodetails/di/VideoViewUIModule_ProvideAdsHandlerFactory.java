/*
 * Produces InterstitialAdsMediator objects on demand. The constructor only stores the module and
 * three providers and calls none of them. Only get() pulls the ad config, analytics manager and
 * full-screen policy manager, then passes them to provideAdsHandler. Dependencies are therefore
 * resolved lazily, again on every request.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.di;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoViewUIModule_ProvideAdsHandlerFactory implements Factory<InterstitialAdsMediator>
{
  private final VideoViewUIModule module;
  private final Provider<AdConfig> adConfigProvider;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  private final Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider;

  public VideoViewUIModule_ProvideAdsHandlerFactory(VideoViewUIModule module, Provider<AdConfig> adConfigProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider)
  {
    this.module = module;
    this.adConfigProvider = adConfigProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.fullScreenAdPolicyManagerProvider = fullScreenAdPolicyManagerProvider;
  }

  @Override
  public InterstitialAdsMediator get() {
    // The providers are queried in argument order on each call: config, then analytics, then
    // policy. If provideAdsHandler returns null, checkNotNull throws with the given message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(this.module.provideAdsHandler(this.adConfigProvider.get(), this.firebaseAnalyticsManagerProvider.get(), this.fullScreenAdPolicyManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path equal to the constructor; nothing is fetched from the providers until
   * get() runs.
   */
  public static Factory<InterstitialAdsMediator> create(VideoViewUIModule module, Provider<AdConfig> adConfigProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider)
  {
    return new VideoViewUIModule_ProvideAdsHandlerFactory(module, adConfigProvider, firebaseAnalyticsManagerProvider, fullScreenAdPolicyManagerProvider);
  }
}
