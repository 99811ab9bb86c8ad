package com.fenlanix.media.videoplatform.ui.videodetails.deeplinking;

import android.app.Activity;

import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsListener;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

/**
 * Ends a video player that a deep link opened: when the video ends or the user goes back, the
 * interstitial is forced first if the config asks for it, then the main screen opens and the
 * player finishes.
 */
public class VideoDeepLinkHelper {

    private final Activity videoActivity;
    private final AppConfigManager appConfigManager;
    private final FirebaseAnalyticsManager firebaseAnalyticsManager;
    private final ContentListAdsManager contentListAdsManager;
    private boolean leaving;

    public VideoDeepLinkHelper(Activity videoActivity, AppConfigManager appConfigManager,
                               FirebaseAnalyticsManager firebaseAnalyticsManager,
                               ContentListAdsManager contentListAdsManager) {
        this.videoActivity = videoActivity;
        this.appConfigManager = appConfigManager;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.contentListAdsManager = contentListAdsManager;
    }

    /**
     * Starts loading the interstitial, so it is ready when the video ends.
     */
    public void onInit() {
        contentListAdsManager.registerExtraInterstitialAdsListener(new InterstitialAdsListener() {
            @Override
            public void onClosed() {
                firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_FORCED_AD_COMPLETED);
                openMainScreen();
            }

            @Override
            public void onError(int errorCode) {
                firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_FORCED_AD_FAILED);
                openMainScreen();
            }
        });
        contentListAdsManager.init();
    }

    public void onBackPressed() {
        leave();
    }

    /**
     * Called from the player page's script thread, so the work moves to the UI thread.
     */
    public void onVideoEnded() {
        videoActivity.runOnUiThread(this::leave);
    }

    public void onDestroy() {
        contentListAdsManager.onDestroy();
    }

    private void leave() {
        if (leaving) {
            return;
        }
        leaving = true;
        if (appConfigManager.appConfigModel().forceDisplayAdAfterVideoDeepLink()
                && appConfigManager.appConfigModel().enableAds()) {
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_FORCED_AD_STARTED);
            contentListAdsManager.forcePlayInterstitialAd();
        } else {
            openMainScreen();
        }
    }

    private void openMainScreen() {
        ContentListActivity.Launcher.startActivity(videoActivity);
        videoActivity.finish();
    }
}
