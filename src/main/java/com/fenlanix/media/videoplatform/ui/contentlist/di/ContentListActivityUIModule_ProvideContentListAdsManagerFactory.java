/*
 * Exposes ContentListActivityUIModule.provideContentListAdsManager as a Dagger Factory for
 * ContentListAdsManager. It keeps the module plus providers for the interstitial mediator, the app
 * config manager and the analytics manager, and only calls them when get is invoked. The module's
 * result is checked with Preconditions.checkNotNull, so a null return throws NullPointerException.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.di;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListActivityUIModule_ProvideContentListAdsManagerFactory implements Factory<ContentListAdsManager> {
  private final ContentListActivityUIModule module;
  /**
   * Resolving this provider may in turn build a mediator, so each get can create a chain of
   * objects rather than one.
   */
  private final Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider;
  private final Provider<AppConfigManager> appConfigManagerProvider;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ContentListActivityUIModule_ProvideContentListAdsManagerFactory(
      ContentListActivityUIModule module,
      Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.interstitialAdsMediatorProvider = interstitialAdsMediatorProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ContentListAdsManager get() {
    // The three providers are resolved left to right and their results passed straight to the
    // module, which builds a new manager per call.
    ContentListAdsManager provided = module.provideContentListAdsManager(interstitialAdsMediatorProvider.get(), appConfigManagerProvider.get(), firebaseAnalyticsManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry mirroring the constructor; keeps the same argument order so callers can pass
   * providers positionally.
   */
  public static Factory<ContentListAdsManager> create(ContentListActivityUIModule module,
      Provider<InterstitialAdsMediator> interstitialAdsMediatorProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ContentListActivityUIModule_ProvideContentListAdsManagerFactory(module, interstitialAdsMediatorProvider, appConfigManagerProvider, firebaseAnalyticsManagerProvider);
  }
}
