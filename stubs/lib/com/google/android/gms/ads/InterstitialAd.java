// Stand-in for AdMob's InterstitialAd (old API): a load succeeds on the main looper (fails with
// code 3 when System property standin.ads.fail is "true"); show opens, then closes, the ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        final boolean fail = MobileAds.failLoads();
        // The real ad throws IllegalStateException when loadAd comes before setAdUnitId; here a
        // missing id only shows as null in this log line.
        Log.d("InterstitialAd", "loading " + adUnitId);
        MobileAds.post(() -> {
            if (!fail) {
                loaded = true;
            }
            if (adListener != null) {
                if (fail) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                } else {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        MobileAds.post(() -> {
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        });
    }
}
