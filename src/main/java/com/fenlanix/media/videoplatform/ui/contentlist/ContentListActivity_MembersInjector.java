/*
 * Fills the injectable fields of a ContentListActivity from five Providers, one per field. The
 * providers are fixed at construction, either directly or through create, and injectMembers can be
 * called for any number of activities. Each call asks every provider for a value afresh, so
 * whether activities share an instance depends on how each provider is scoped. The fields are
 * assigned directly, which is why ContentListActivity keeps them non-private in this package.
 */
package com.fenlanix.media.videoplatform.ui.contentlist;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewReporter;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentListActivity_MembersInjector
        implements MembersInjector<ContentListActivity> {
    private final Provider<ContentListAdsManager> contentListAdsManagerProvider;
    private final Provider<VideoAdsHandler> videoAdsHandlerProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    private final Provider<AppConfigManager> appConfigManagerProvider;
    private final Provider<ContentListViewReporter> contentListViewReporterProvider;

    public ContentListActivity_MembersInjector(
            Provider<ContentListAdsManager> contentListAdsManagerProvider,
            Provider<VideoAdsHandler> videoAdsHandlerProvider,
            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
            Provider<AppConfigManager> appConfigManagerProvider,
            Provider<ContentListViewReporter> contentListViewReporterProvider) {
        this.contentListAdsManagerProvider = contentListAdsManagerProvider;
        this.videoAdsHandlerProvider = videoAdsHandlerProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
        this.contentListViewReporterProvider = contentListViewReporterProvider;
    }

    /**
     * Static factory equivalent to the constructor; the arguments map one-to-one onto the fields
     * in the same order.
     */
    public static MembersInjector<ContentListActivity> create(
            Provider<ContentListAdsManager> contentListAdsManagerProvider,
            Provider<VideoAdsHandler> videoAdsHandlerProvider,
            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
            Provider<AppConfigManager> appConfigManagerProvider,
            Provider<ContentListViewReporter> contentListViewReporterProvider) {
        return new ContentListActivity_MembersInjector(
                contentListAdsManagerProvider,
                videoAdsHandlerProvider,
                firebaseAnalyticsManagerProvider,
                appConfigManagerProvider,
                contentListViewReporterProvider);
    }

    @Override
    public void injectMembers(ContentListActivity instance) {
        // A null activity is rejected before any provider is touched. Otherwise the five fields
        // are assigned in a fixed order, and a provider that throws leaves the fields after it
        // unassigned.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.contentListAdsManager = contentListAdsManagerProvider.get();
        instance.videoAdsHandler = videoAdsHandlerProvider.get();
        instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
        instance.appConfigManager = appConfigManagerProvider.get();
        instance.contentListViewReporter = contentListViewReporterProvider.get();
    }
}
