/*
 * Shows an interstitial by trying four ad unit handlers in turn: main, secondary, third and
 * fallback. displayInterstitialAd() first asks FullScreenAdPolicyManager for permission, then asks
 * the main handler to show. On error, each handler's listener logs a failure event and passes the
 * request to the next handler; the fallback's error ends the chain by reporting to the caller's
 * listener. Any successful close records the displayed ad, logs which unit succeeded and forwards
 * onClosed. init() must be called before any display, since the chain listeners forward to the
 * listener it stores.
 */
package com.fenlanix.media.videoplatform.usecase.ads.interstitial;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

public class InterstitialAdsMediator {

    private final static String TAG = InterstitialAdsMediator.class.getName();

    /**
     * Reported to the caller when the policy refuses an ad, whether because of the wait time or a
     * recorded non-ad action.
     */
    private static final int AD_RECENTLY_DISPLAYED_ERROR_CODE = -3000;
    private InterstitialAdsHandler mainInterstitialAdsHandler;
    private InterstitialAdsHandler secondaryInterstitialAdsHandler;
    private InterstitialAdsHandler thirdInterstitialAdsHandler;
    private InterstitialAdsHandler fallbackInterstitialAdsHandler;

    private InterstitialAdsListener interstitialAdsListener;
    /**
     * True from a display request until a close, a final error or a policy refusal; the main,
     * secondary and third listeners drop errors while it is false.
     */
    private boolean loadAdActionPerformed;

    private final FirebaseAnalyticsManager firebaseAnalyticsManager;
    private final FullScreenAdPolicyManager fullScreenAdPolicyManager;

    /**
     * First link of the chain; the close paths of all four listeners differ only in the event they
     * log.
     */
    private final InterstitialAdsListener mainAdsListener = new InterstitialAdsListener() {
        @Override
        public void onClosed() {
            fullScreenAdPolicyManager.recordDisplayedAd();
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_PRIMARY_SUCCESS);
            loadAdActionPerformed = false;
            interstitialAdsListener.onClosed();
        }

        @Override
        public void onError(int errorCode) {
            if(!loadAdActionPerformed) {
                return;
            }
            // For example, if main and secondary have no ad loaded but third does, this logs
            // EVENT_INTER_PRIMARY_FAIL, the secondary logs EVENT_INTER_SECONDARY_FAIL, and the
            // third ad is shown and logs EVENT_INTER_THIRD_SUCCESS when closed.
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_PRIMARY_FAIL);
            secondaryInterstitialAdsHandler.displayInterstitialAd();
            return;
        }
    };

    private final InterstitialAdsListener secondaryAdsListener = new InterstitialAdsListener() {
        @Override
        public void onClosed() {
            fullScreenAdPolicyManager.recordDisplayedAd();
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_SECONDARY_SUCCESS);
            loadAdActionPerformed = false;
            interstitialAdsListener.onClosed();
        }

        @Override
        public void onError(int errorCode) {
            // As for the main unit, the chain continues only for a pending request.
            if(!loadAdActionPerformed) {
                return;
            }
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_SECONDARY_FAIL);
            thirdInterstitialAdsHandler.displayInterstitialAd();
        }
    };

    private final InterstitialAdsListener thirdAdsListener = new InterstitialAdsListener() {
        @Override
        public void onClosed() {
            fullScreenAdPolicyManager.recordDisplayedAd();
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_THIRD_SUCCESS);
            loadAdActionPerformed = false;
            interstitialAdsListener.onClosed();
        }

        @Override
        public void onError(int errorCode) {
            if(!loadAdActionPerformed) {
                return;
            }
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_THIRD_FAIL);

            fallbackInterstitialAdsHandler.displayInterstitialAd();
        }
    };

    /**
     * End of the chain: its error is forwarded whatever the flag, with the code the fallback
     * handler reported (-1 if that unit has not failed a load since init()).
     */
    private final InterstitialAdsListener fallbackAdsListener = new InterstitialAdsListener() {
        @Override
        public void onClosed() {
            fullScreenAdPolicyManager.recordDisplayedAd();
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_FB_SUCCESS);
            loadAdActionPerformed = false;
            interstitialAdsListener.onClosed();
        }

        @Override
        public void onError(int errorCode) {
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_FB_FAIL);
            loadAdActionPerformed = false;
            interstitialAdsListener.onError(errorCode);
        }
    };

    /**
     * Only builds the four handlers, each with its own unit ID and label; no ad loads until
     * init().
     */
    public InterstitialAdsMediator(final Activity activity,
                                   final AdConfig adConfig,
                                   final String mainInterstitialAdUnitID,
                                   final String secondaryInterstitialAdUnitID,
                                   final String thirdInterstitialAdUnitID,
                                   final String fallbackInterstitialAdUnitID,
                                   final FirebaseAnalyticsManager firebaseAnalyticsManager,
                                   final FullScreenAdPolicyManager fullScreenAdPolicyManager) {
        new InterstitialAdsListener() {
            @Override
            public void onClosed() {
                InterstitialAdsMediator.this.fullScreenAdPolicyManager.recordDisplayedAd();
                InterstitialAdsMediator.this.firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_UNITY_SUCCESS);
                loadAdActionPerformed = false;
                interstitialAdsListener.onClosed();
            }

            @Override
            public void onError(int errorCode) {
                InterstitialAdsMediator.this.firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_UNITY_FAIL);
                loadAdActionPerformed = false;
                interstitialAdsListener.onError(errorCode);
            }
        };
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.fullScreenAdPolicyManager = fullScreenAdPolicyManager;
        loadAdActionPerformed = false;
        this.mainInterstitialAdsHandler = new InterstitialAdsHandler(activity, adConfig, mainInterstitialAdUnitID, "Main Ad");
        this.secondaryInterstitialAdsHandler = new InterstitialAdsHandler(activity, adConfig, secondaryInterstitialAdUnitID, "Secondary Ad");
        this.thirdInterstitialAdsHandler = new InterstitialAdsHandler(activity, adConfig, thirdInterstitialAdUnitID, "Third Ad");
        this.fallbackInterstitialAdsHandler = new InterstitialAdsHandler(activity, adConfig, fallbackInterstitialAdUnitID, "Fallback Ad");
    }

    /**
     * Each handler gets its own listener, which decides where that handler's errors go next.
     */
    public void init(final InterstitialAdsListener interstitialAdsListener) {
        this.interstitialAdsListener = interstitialAdsListener;

        mainInterstitialAdsHandler.init(mainAdsListener);
        secondaryInterstitialAdsHandler.init(secondaryAdsListener);
        thirdInterstitialAdsHandler.init(thirdAdsListener);
        fallbackInterstitialAdsHandler.init(fallbackAdsListener);
    }

    /**
     * Stops all four handlers; the stored caller listener is left in place.
     */
    public void cleanUp() {
        mainInterstitialAdsHandler.cleanUp();
        secondaryInterstitialAdsHandler.cleanUp();
        thirdInterstitialAdsHandler.cleanUp();
        fallbackInterstitialAdsHandler.cleanUp();
    }

    @JavascriptInterface
    public void displayInterstitialAd() {
        // The flag is set first and cleared again on refusal, so a refused request leaves no
        // pending state.
        loadAdActionPerformed = true;

        // canDisplayAd() also changes state by consuming a pending Share marker, so this call is
        // more than a read.
        if(!fullScreenAdPolicyManager.canDisplayAd()) {
            loadAdActionPerformed = false;
            interstitialAdsListener.onError(AD_RECENTLY_DISPLAYED_ERROR_CODE);
            return;
        }

        mainInterstitialAdsHandler.displayInterstitialAd();
    }

    /**
     * Skips the policy check, so neither the wait time nor a Share marker is consulted or
     * consumed.
     */
    public void forceDisplayInterstitialAd() {
        loadAdActionPerformed = true;

        mainInterstitialAdsHandler.displayInterstitialAd();
    }
}
