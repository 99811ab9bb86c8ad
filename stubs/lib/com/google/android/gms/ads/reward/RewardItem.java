// Stand-in for AdMob's RewardItem (old API).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
