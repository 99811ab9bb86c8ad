// Stand-in for AdMob's RewardedVideoAd (old API); the implementation is in MobileAds.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public interface RewardedVideoAd {
    void loadAd(String adUnitId, AdRequest request);

    boolean isLoaded();

    void show();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void resume(Context context);

    void pause(Context context);

    void destroy(Context context);
}
