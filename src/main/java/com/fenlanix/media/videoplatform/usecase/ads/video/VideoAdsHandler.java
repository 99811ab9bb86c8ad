/*
 * Wraps a Google Mobile Ads rewarded video for one activity and passes its outcomes to a
 * VideoAdsListener. A caller builds it with the activity and ad settings, then calls init to
 * register the listener and start the first load. It forwards the activity's resume, pause and
 * destroy to the SDK, and calls showVideoAd to play an ad. Closing an ad starts a new load, so a
 * fresh ad is being fetched for the next show.
 */
package com.fenlanix.media.videoplatform.usecase.ads.video;

import android.app.Activity;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class VideoAdsHandler {
    public final static String DOG_TAG = "DOG_TRACE";
    private RewardedVideoAd rewardedVideoAd;
    private AdConfig adConfig;

    private Activity parentActivity;
    private VideoAdsListener videoAdsListener;

    public VideoAdsHandler(Activity parentActivity, AdConfig adConfig) {
        this.parentActivity = parentActivity;
        this.adConfig = adConfig;
    }

    public void init(VideoAdsListener videoAdsListener) {
        this.videoAdsListener = videoAdsListener;

        // The SDK instance is bound to the activity, and the lifecycle methods below do nothing
        // until this has run.
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(parentActivity);

        // Loading starts only when an activity is present; without one, no ad is ever loaded and
        // showVideoAd keeps reporting -1.
        if (parentActivity != null) {
            loadVideoAd();
        }
    }

    /**
     * Forwards the activity's resume to the SDK; before init the field is null and the call does
     * nothing.
     */
    public void onResume() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.resume(parentActivity);
        }
    }

    public void onPause() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.pause(parentActivity);
        }
    }

    public void onDestroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(parentActivity);
        }
    }

    public boolean showVideoAd() {
        // Returns false and reports -1 when init has not run or no ad has finished loading; -1 is
        // this class's own code for that case, while load failures pass on the SDK's code.
        if (rewardedVideoAd == null || !rewardedVideoAd.isLoaded()) {
            if (videoAdsListener != null) {
                videoAdsListener.onError(-1);
            }
            return false;
        } else {

            rewardedVideoAd.show();
            return true;
        }
    }

    private void loadVideoAd() {

        // With emulator ads enabled, the request registers two test devices; otherwise a plain
        // request is built.
        AdRequest videoAdRequest = adConfig.enableEmulatorAds() ? new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("C424724E1B92C7FF312E6DACD439F02D").build() : new AdRequest.Builder().build();

        rewardedVideoAd.loadAd(adConfig.videoAdsUnitID(), videoAdRequest);

        rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdOpened() {

            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                // After a close the listener gets onClosed, and another ad is requested at once,
                // so each shown ad is followed by a reload.
                if (videoAdsListener != null) {
                    videoAdsListener.onClosed();
                }
                loadVideoAd();
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                if (videoAdsListener != null) {
                    videoAdsListener.onRewarded();
                }
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int errorCode) {
                // The SDK's error code is passed through unchanged, and nothing here retries the
                // load.
                if (videoAdsListener != null) {
                    videoAdsListener.onError(errorCode);
                }
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
    }

}
