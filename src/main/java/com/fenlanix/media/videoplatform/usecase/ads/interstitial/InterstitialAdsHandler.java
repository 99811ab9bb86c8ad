/*
 * Drives one interstitial ad unit: it loads an ad ahead of time, shows it on request and reports
 * the result to an InterstitialAdsListener. init() creates the Handler and the ad object and
 * starts a load. displayInterstitialAd() posts adDisplayer, which hops to the UI thread and either
 * shows the ad or reports lastKnownErrorCode and loads again. cleanUp() cancels a pending post,
 * detaches the ad listener and drops the ad until init() runs again.
 */
package com.fenlanix.media.videoplatform.usecase.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdsHandler {

    private final static String TAG = InterstitialAdsHandler.class.getName();

    private Activity activity;
    private Handler handler;
    private Runnable adDisplayer;
    private AdConfig adConfig;
    private InterstitialAd interstitialAdView;
    private InterstitialAdsListener interstitialAdsListener;
    /**
     * Stays -1 until a load fails and is reset to -1 on every init(); it is the code reported when
     * a display is requested but no ad is loaded.
     */
    private int lastKnownErrorCode = -1;
    private String adUnitID;
    private String tag;

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {
            if(interstitialAdsListener != null) {
                interstitialAdsListener.onClosed();
            }

            loadAd();
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdFailedToLoad(int error) {
            lastKnownErrorCode = error;
        }
    };


    private Runnable adDisplayerRunnable = new Runnable() {
        @Override
        public void run() {
            if (interstitialAdView.isLoaded()) {
                interstitialAdView.show();
            } else {
                interstitialAdsListener.onError(lastKnownErrorCode);

                loadAd();
            }
        }
    };

    public InterstitialAdsHandler(final Activity activity, final AdConfig adConfig, final String adUnitID, final String tag) {
        this.activity = activity;
        this.adConfig = adConfig;
        this.adUnitID = adUnitID;
        this.tag = tag;
    }

    /**
     * Must run before displayInterstitialAd(): the Handler made here binds to the calling thread's
     * looper, and setupFullScreenAds() sets adDisplayer.
     */
    public synchronized void init(final InterstitialAdsListener interstitialAdsListener) {
        handler = new Handler();
        this.interstitialAdsListener = interstitialAdsListener;
        lastKnownErrorCode = -1;

        setupFullScreenAds();
    }

    /**
     * Removes adDisplayer posts that have not run; the stored listener is kept, and a later init()
     * replaces it.
     */
    public synchronized void cleanUp() {
        if (handler != null && adDisplayer != null) {
            handler.removeCallbacks(adDisplayer);
        }

        if (interstitialAdView != null) {
            interstitialAdView.setAdListener(null);
        }

        handler = null;
        adDisplayer = null;
        interstitialAdView = null;
    }

    /**
     * Does nothing before init() or after cleanUp(), because adDisplayer is null then. It may be
     * called from a WebView script thread, so the actual show is handed over to the UI thread;
     * it is synchronized with init() and cleanUp(), which run on the UI thread.
     */
    @JavascriptInterface
    public synchronized void displayInterstitialAd() {
        if(adDisplayer != null) {
            handler.post(adDisplayer);
        }
    }

    private void loadAd() {
        // A loaded ad is kept rather than replaced, so repeated calls do not discard it.
        if (interstitialAdView != null && interstitialAdView.isLoaded()) {
            return;
        }

        AdRequest adRequest = null;
        // With enableEmulatorAds the request lists fixed test device IDs; otherwise a plain
        // request is built.
        if(adConfig.enableEmulatorAds()) {
            adRequest = new AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("C424724E1B92C7FF312E6DACD439F02D")
                    .build();
        }  else {
            adRequest = new AdRequest.Builder().build();
        }
        if (interstitialAdView != null) {
            interstitialAdView.loadAd(adRequest);
        }
    }

    private void setupFullScreenAds() {
        // The ad is loaded up front so it can be shown right away,
        // and it is loaded again after each displayed ad is closed
        interstitialAdView = new InterstitialAd(activity);
        interstitialAdView.setAdUnitId(adUnitID);

        if(adListener != null) {
            interstitialAdView.setAdListener(adListener);
        }

        // The Handler runs this on the thread init() ran on, and runOnUiThread then moves the show
        // itself onto the UI thread.
        adDisplayer = () -> activity.runOnUiThread(adDisplayerRunnable);
        loadAd();
    }
}
