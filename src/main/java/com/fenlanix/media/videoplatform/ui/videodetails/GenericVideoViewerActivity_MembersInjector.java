/*
 * Dagger members injector that fills the five @Inject fields of GenericVideoViewerActivity from
 * providers given at construction. Each injectMembers call asks every provider for a value, so
 * whether an object is shared depends on how each provider is scoped. The fields are assigned
 * directly from this class, so they must stay non-private in the activity for this code to
 * compile.
 */
package com.fenlanix.media.videoplatform.ui.videodetails;

import com.fenlanix.media.videoplatform.ui.videodetails.deeplinking.VideoDeepLinkHelper;
import com.fenlanix.media.videoplatform.ui.videodetails.vm.VideoViewModel;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.tracking.HistoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericVideoViewerActivity_MembersInjector
    implements MembersInjector<GenericVideoViewerActivity> {
  private final Provider<VideoViewModel> videoViewerModelProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<VideoDeepLinkHelper> videoDeepLinkHelperProvider;

  public GenericVideoViewerActivity_MembersInjector(
      Provider<VideoViewModel> videoViewerModelProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<VideoDeepLinkHelper> videoDeepLinkHelperProvider) {
    this.videoViewerModelProvider = videoViewerModelProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.videoDeepLinkHelperProvider = videoDeepLinkHelperProvider;
  }

  /**
   * Static form of the constructor; it passes the five providers through in the same order.
   */
  public static MembersInjector<GenericVideoViewerActivity> create(
      Provider<VideoViewModel> videoViewerModelProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<VideoDeepLinkHelper> videoDeepLinkHelperProvider) {
    return new GenericVideoViewerActivity_MembersInjector(
        videoViewerModelProvider,
        appConfigManagerProvider,
        firebaseAnalyticsManagerProvider,
        historyManagerProvider,
        videoDeepLinkHelperProvider);
  }

  @Override
  public void injectMembers(GenericVideoViewerActivity instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are read in the order the activity declares its fields; if one throws, the fields
    // after it stay unset.
    instance.videoViewerModel = videoViewerModelProvider.get();
    instance.appConfigManager = appConfigManagerProvider.get();
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
    instance.historyManager = historyManagerProvider.get();
    instance.videoDeepLinkHelper = videoDeepLinkHelperProvider.get();
  }
}
