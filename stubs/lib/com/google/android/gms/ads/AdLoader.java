// Stand-in for AdMob's AdLoader (old API), native ads only: a load delivers a test UnifiedNativeAd
// on the main looper (fails with code 3 when System property standin.ads.fail is "true").
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdLoader {
    private final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        nativeAdListener = builder.nativeAdListener;
        adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean fail = MobileAds.failLoads();
        MobileAds.post(() -> {
            if (fail) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
                return;
            }
            if (nativeAdListener != null) {
                // Its texts are fixed; a real load fetches the ad from the network.
                nativeAdListener.onUnifiedNativeAdLoaded(new UnifiedNativeAd() {
                    @Override
                    public String getHeadline() {
                        return "Test ad";
                    }

                    @Override
                    public String getBody() {
                        return "An ad from the stand-in ad service.";
                    }
                });
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static final class Builder {
        private UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        /**
         * Context and ad unit id are dropped, so every loader serves the same test ad whatever
         * unit it was built for.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
