/*
 * Callbacks for one interstitial request: the ad was closed, or it failed with a code.
 */
package com.fenlanix.media.videoplatform.usecase.ads.interstitial;

public interface InterstitialAdsListener {
    void onClosed();
    void onError(int errorCode);
}
