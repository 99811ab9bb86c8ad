/*
 * Shows full-screen interstitial ads for the content list, gated by app config flags, and reports
 * ad errors to analytics. The host calls init once to give the mediator the interceptor listener.
 * It then calls onResume and onPause around each visible period: onResume may request one ad at
 * once and start a repeating timer, and onPause stops that timer. onDestroy cleans up the
 * mediator. Mediator callbacks pass through the interceptor, which logs errors and forwards close
 * and error events to an optional extra listener.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.view;

import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsListener;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ContentListAdsManager {

    private static final String TAG = ContentListAdsManager.class.getName();

    // Interstitial Ads mediator interceptor.
    private final InterstitialAdsListener interstitialAdsListener = new InterstitialAdsListener() {
        @Override
        public void onClosed() {
            // The extra listener is optional; with none registered, close events reach no one.
            if (extraInterstitialAdsListener != null) {
                extraInterstitialAdsListener.onClosed();
            }
        }

        @Override
        public void onError(int errorCode) {
            // Each error code becomes its own event name; for example, code 3 logs the prefix
            // followed by "_3".
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_AD_ERROR_PREFIX + "_" + errorCode);

            if (extraInterstitialAdsListener != null) {
                extraInterstitialAdsListener.onError(errorCode);
            }
        }
    };

    private InterstitialAdsMediator interstitialAdsMediator;
    private AppConfigManager appConfigManager;
    private FirebaseAnalyticsManager firebaseAnalyticsManager;
    private Disposable adTimerDisposable;
    private InterstitialAdsListener extraInterstitialAdsListener;

    public ContentListAdsManager(InterstitialAdsMediator interstitialAdsMediator,
                                 AppConfigManager appConfigManager,
                                 FirebaseAnalyticsManager firebaseAnalyticsManager) {
        this.interstitialAdsMediator = interstitialAdsMediator;
        this.appConfigManager = appConfigManager;
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    public void init() {
        // Hands over the interceptor, so every close or error the mediator reports passes through
        // this class before reaching the extra listener.
        interstitialAdsMediator.init(interstitialAdsListener);
    }

    /**
     * Nothing happens when navigational ads are disabled. Otherwise one ad is requested
     * immediately, and the repeating timer starts if frequent ads are enabled.
     */
    public void onResume() {
        boolean displayFullScreenAds = appConfigManager.appConfigModel().enableNavigationalAds();

        if (!displayFullScreenAds) {
            return;
        }
        scheduleDisplayFullScreenAd();
    }

    public void onPause() {
        unscheduleDisplayFullScreenAd();
    }

    /**
     * Every display request, including each timer tick, reads enableAds from the current config
     * before asking the mediator for an ad.
     */
    public void playInterstitialAd() {
        boolean displayAds = appConfigManager.appConfigModel().enableAds();

        if (!displayAds) {
            return;
        }
        interstitialAdsMediator.displayInterstitialAd();
    }

    public void forcePlayInterstitialAd() {
        boolean displayAds = appConfigManager.appConfigModel().enableAds();

        if (!displayAds) {
            return;
        }

        interstitialAdsMediator.forceDisplayInterstitialAd();
    }

    public void onDestroy() {
        if (interstitialAdsMediator != null) {
            interstitialAdsMediator.cleanUp();
        }
    }

    private void scheduleDisplayFullScreenAd() {
        playInterstitialAd();
        scheduleFrequentAds();
    }

    private void scheduleFrequentAds() {
        boolean frequentAdEnabled = appConfigManager.appConfigModel().frequentAdEnabled();

        if (frequentAdEnabled) {
            // Frequent ad loading timer.
            Observable<Long> timerFrequent = Observable.interval(appConfigManager.appConfigModel().displayFullScreenAdPerSecs(), TimeUnit.SECONDS, Schedulers.io());
            String perSecsMessage = "displayFullScreenAdPerSecs = " + appConfigManager.appConfigModel().displayFullScreenAdPerSecs();

            // Ticks are produced on the io scheduler but handled on the main thread, where the
            // mediator is called.
            adTimerDisposable = timerFrequent.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(x -> playInterstitialAd(),
                            error -> {
                            });
        }
    }

    private void unscheduleDisplayFullScreenAd() {
        // Disposing stops the interval, so no ad requests arrive while paused; the next onResume
        // replaces the disposable with a new timer.
        if (adTimerDisposable != null) {
            adTimerDisposable.dispose();
        }
    }

    /**
     * Only one extra listener is kept; a later call replaces it, and passing null stops
     * forwarding.
     */
    public void registerExtraInterstitialAdsListener(InterstitialAdsListener extraInterstitialAdsListener) {
        this.extraInterstitialAdsListener = extraInterstitialAdsListener;
    }
}
