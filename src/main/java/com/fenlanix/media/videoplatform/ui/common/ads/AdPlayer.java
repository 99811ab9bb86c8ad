/*
 * Lets callers ask the host screen to show an interstitial ad.
 */
package com.fenlanix.media.videoplatform.ui.common.ads;

public interface AdPlayer {

    void playInterstitialAd();
}
