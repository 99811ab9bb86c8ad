/*
 * Exposes ContentListActivityUIModule.provideAdsHandler as a Dagger Factory for
 * InterstitialAdsMediator. The constructor stores the module and three providers; get resolves
 * each provider at call time, passes the values to the module and returns what it builds. A null
 * result is refused by Preconditions.checkNotNull, which throws NullPointerException instead of
 * returning it.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.di;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListActivityUIModule_ProvideAdsHandlerFactory implements Factory<InterstitialAdsMediator> {
  private final ContentListActivityUIModule module;
  /**
   * Providers are held instead of their values, so creating the config, analytics and policy
   * objects waits until get runs.
   */
  private final Provider<AdConfig> adConfigProvider;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  private final Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider;

  public ContentListActivityUIModule_ProvideAdsHandlerFactory(ContentListActivityUIModule module,
      Provider<AdConfig> adConfigProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    this.module = module;
    this.adConfigProvider = adConfigProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.fullScreenAdPolicyManagerProvider = fullScreenAdPolicyManagerProvider;
  }

  @Override
  public InterstitialAdsMediator get() {
    // Providers are resolved in argument order on every call; whether they hand back the same or
    // new instances depends on each provider's own scoping.
    InterstitialAdsMediator provided = module.provideAdsHandler(adConfigProvider.get(), firebaseAnalyticsManagerProvider.get(), fullScreenAdPolicyManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry equivalent to the constructor; nothing is resolved until get is called.
   */
  public static Factory<InterstitialAdsMediator> create(ContentListActivityUIModule module,
      Provider<AdConfig> adConfigProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    return new ContentListActivityUIModule_ProvideAdsHandlerFactory(module, adConfigProvider, firebaseAnalyticsManagerProvider, fullScreenAdPolicyManagerProvider);
  }
}
