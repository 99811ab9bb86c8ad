/*
 * Produces VideoDeepLinkHelper objects on demand and sits at the end of the provider chain. It
 * holds the module plus providers for the Activity, app config manager, analytics manager and
 * content list ads manager. None of them is called until get(), which resolves all four and passes
 * them to provideVideoDeepLinkHelper. One get() can therefore trigger building the content list
 * ads manager, its interstitial mediator and that mediator's ad config.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.di;

import android.app.Activity;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.ui.videodetails.deeplinking.VideoDeepLinkHelper;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoViewUIModule_ProvideVideoDeepLinkHelperFactory implements Factory<VideoDeepLinkHelper>
{
  private final VideoViewUIModule module;
  /**
   * Supplies the Activity to the helper; through the module this is the Activity given when the
   * module was created.
   */
  private final Provider<Activity> videoActivityProvider;
  private final Provider<AppConfigManager> appConfigManagerProvider;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  private final Provider<ContentListAdsManager> contentListAdsManagerProvider;

  public VideoViewUIModule_ProvideVideoDeepLinkHelperFactory(VideoViewUIModule module, Provider<Activity> videoActivityProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<ContentListAdsManager> contentListAdsManagerProvider)
  {
    this.module = module;
    this.videoActivityProvider = videoActivityProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.contentListAdsManagerProvider = contentListAdsManagerProvider;
  }

  @Override
  public VideoDeepLinkHelper get() {
    // Arguments are resolved left to right, so the Activity is fetched before the content list ads
    // manager and its mediator chain are built. A null helper from the module raises an exception
    // here.
    return Preconditions.checkNotNull(this.module.provideVideoDeepLinkHelper(this.videoActivityProvider.get(), this.appConfigManagerProvider.get(), this.firebaseAnalyticsManagerProvider.get(), this.contentListAdsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path equal to the constructor; no provider is called until get() runs.
   */
  public static Factory<VideoDeepLinkHelper> create(VideoViewUIModule module, Provider<Activity> videoActivityProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<ContentListAdsManager> contentListAdsManagerProvider)
  {
    return new VideoViewUIModule_ProvideVideoDeepLinkHelperFactory(module, videoActivityProvider, appConfigManagerProvider, firebaseAnalyticsManagerProvider, contentListAdsManagerProvider);
  }
}
