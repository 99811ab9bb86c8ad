/*
 * Builds the content list screen's ad and analytics objects around one ContentListActivity, which
 * the constructor stores and three of the providers pass on as their first argument.
 * provideAdModel yields the AdConfig that provideAdsHandler and provideVideoAdsHandler consume,
 * and the InterstitialAdsMediator from provideAdsHandler is an input to
 * provideContentListAdsManager. Each provider builds a new object per call and the module caches
 * nothing.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.di;

import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewReporter;
import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

public class ContentListActivityUIModule {

    /**
     * Held for the module's lifetime and handed to the mediator, video ad handler and view
     * reporter.
     */
    private ContentListActivity contentListActivity;

    public ContentListActivityUIModule(ContentListActivity contentListActivity) {
        this.contentListActivity = contentListActivity;
    }

    /**
     * Emulator ads are switched off here, and the full-screen unit ID set on the builder is read
     * back in provideAdsHandler as the mediator's first unit ID.
     */
    AdConfig provideAdModel() {
        AdConfig.Builder builder = AdConfig.builder();

        builder.enableEmulatorAds(false);
        builder.fullScreenAdsUnitID("YOUR_FULL_SCREEN_AD_UNIT_ID");
        builder.videoAdsUnitID("YOUR_VIDEO_AD_UNIT_ID");

        return builder.build();
    }

    /**
     * Four unit ID strings go in by position, the config's full-screen ID first, so their order
     * must match the mediator constructor's parameters.
     */
    InterstitialAdsMediator provideAdsHandler(AdConfig adConfig,
                                              FirebaseAnalyticsManager firebaseAnalyticsManager,
                                              FullScreenAdPolicyManager fullScreenAdPolicyManager) {
        return new InterstitialAdsMediator(contentListActivity,
                adConfig,
                adConfig.fullScreenAdsUnitID(),
                "YOUR_THUMBNAIL_CLICK_AD_UNIT_ID",
                "YOUR_APP_CLOSE_AD_UNIT_ID",
                "YOUR_REWARD_VIDEO_CLOSE_AD_UNIT_ID",
                firebaseAnalyticsManager,
                fullScreenAdPolicyManager);
    }

    ContentListAdsManager provideContentListAdsManager(InterstitialAdsMediator interstitialAdsMediator,
                                                       AppConfigManager appConfigManager,
                                                       FirebaseAnalyticsManager firebaseAnalyticsManager) {
        return new ContentListAdsManager(
                interstitialAdsMediator,
                appConfigManager,
                firebaseAnalyticsManager);
    }

    /**
     * Shares the AdConfig type with the interstitial mediator, so both read the unit IDs set in
     * provideAdModel.
     */
    VideoAdsHandler provideVideoAdsHandler(AdConfig adConfig) {
        return new VideoAdsHandler(contentListActivity, adConfig);
    }

    ContentListViewReporter provideContentListViewReporter(FirebaseAnalyticsManager firebaseAnalyticsManager) {
        return new ContentListViewReporter(contentListActivity, firebaseAnalyticsManager);
    }
}
