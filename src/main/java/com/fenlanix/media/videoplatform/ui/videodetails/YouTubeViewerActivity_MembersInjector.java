/*
 * Sets the four dependency fields of a YouTubeViewerActivity from the providers it was built with.
 * create and the constructor take the same four providers in the same order and keep them as
 * given. injectMembers then reads one value from each provider and writes it straight into the
 * activity's fields, so those fields stay unset until injectMembers has run.
 */
package com.fenlanix.media.videoplatform.ui.videodetails;

import com.fenlanix.media.videoplatform.ui.videodetails.deeplinking.VideoDeepLinkHelper;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.tracking.HistoryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YouTubeViewerActivity_MembersInjector
    implements MembersInjector<YouTubeViewerActivity> {
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<VideoDeepLinkHelper> videoDeepLinkHelperProvider;

  public YouTubeViewerActivity_MembersInjector(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<VideoDeepLinkHelper> videoDeepLinkHelperProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.videoDeepLinkHelperProvider = videoDeepLinkHelperProvider;
  }

  public static MembersInjector<YouTubeViewerActivity> create(
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<VideoDeepLinkHelper> videoDeepLinkHelperProvider) {
    return new YouTubeViewerActivity_MembersInjector(
        appConfigManagerProvider,
        firebaseAnalyticsManagerProvider,
        historyManagerProvider,
        videoDeepLinkHelperProvider);
  }

  @Override
  public void injectMembers(YouTubeViewerActivity instance) {
    // A null activity fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider again; whether that yields a shared or a new
    // instance depends on how that provider is scoped.
    instance.appConfigManager = appConfigManagerProvider.get();
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
    instance.historyManager = historyManagerProvider.get();
    instance.videoDeepLinkHelper = videoDeepLinkHelperProvider.get();
  }
}
