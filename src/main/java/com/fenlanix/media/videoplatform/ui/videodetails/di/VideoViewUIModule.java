/*
 * Builds the ad, deep-link and view-model objects for one video screen, all tied to the Activity
 * passed to the constructor. The objects chain into each other: the ad config feeds the
 * interstitial mediator, the mediator feeds the content list ads manager, and that manager feeds
 * the deep-link helper. Each provider method creates a new object on every call, so any sharing
 * between requests has to come from whatever calls these methods.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.di;

import android.app.Activity;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.ui.videodetails.deeplinking.VideoDeepLinkHelper;
import com.fenlanix.media.videoplatform.ui.videodetails.vm.VideoViewModel;
import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

public class VideoViewUIModule {
  /**
   * Kept for the module's whole lifetime; provideVideoActivity exposes it to the graph, and
   * provideAdsHandler reads the field directly instead of taking it as a parameter.
   */
  private Activity videoActivity;

  public VideoViewUIModule(Activity videoActivity) {
    this.videoActivity = videoActivity;
  }

  Activity provideVideoActivity() {
    return videoActivity;
  }

  /**
   * Emulator ads are switched off, and the full-screen and video unit IDs are fixed here.
   */
  AdConfig provideAdModel() {
    final AdConfig.Builder builder = AdConfig.builder();
    builder.enableEmulatorAds(false);
    builder.fullScreenAdsUnitID("YOUR_FULL_SCREEN_AD_UNIT_ID");
    builder.videoAdsUnitID("YOUR_VIDEO_AD_UNIT_ID");
    return builder.build();
  }

  VideoDeepLinkHelper provideVideoDeepLinkHelper(Activity videoActivity,
      AppConfigManager appConfigManager, FirebaseAnalyticsManager firebaseAnalyticsManager,
      ContentListAdsManager contentListAdsManager) {
    return new VideoDeepLinkHelper(videoActivity, appConfigManager, firebaseAnalyticsManager, contentListAdsManager);
  }

  InterstitialAdsMediator provideAdsHandler(AdConfig adConfig,
      FirebaseAnalyticsManager firebaseAnalyticsManager, FullScreenAdPolicyManager fullScreenAdPolicyManager) {
    // The full-screen unit ID is read back from the config rather than repeated, so changing it in
    // provideAdModel changes it here too; the three further unit IDs are fixed strings.
    return new InterstitialAdsMediator(videoActivity, adConfig, adConfig.fullScreenAdsUnitID(),
        "YOUR_AD_UNIT_ID_1", "YOUR_AD_UNIT_ID_2",
        "YOUR_AD_UNIT_ID_3", firebaseAnalyticsManager, fullScreenAdPolicyManager);
  }

  ContentListAdsManager provideContentListAdsManager(
      InterstitialAdsMediator interstitialAdsMediator, AppConfigManager appConfigManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new ContentListAdsManager(interstitialAdsMediator, appConfigManager, firebaseAnalyticsManager);
  }

  /**
   * Takes no dependencies, so every call returns a fresh, independent view model.
   */
  VideoViewModel provideVideoViewModel() {
    return new VideoViewModel();
  }
}
