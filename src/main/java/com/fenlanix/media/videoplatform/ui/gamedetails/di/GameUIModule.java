/*
 * Supplies the objects one GameActivity screen needs: the activity itself, an ad configuration,
 * and an interstitial ad mediator built from both. The module keeps the activity it was
 * constructed with, so each module instance serves a single activity. The mediator provider gets
 * that activity and the config back through Dagger parameters instead of reading the field or
 * calling provideAdModel directly.
 */
package com.fenlanix.media.videoplatform.ui.gamedetails.di;

import com.fenlanix.media.videoplatform.ui.gamedetails.GameActivity;
import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger Module for GameActivity UI
 */
@Module
public class GameUIModule {

    private GameActivity gameActivity;

    public GameUIModule(GameActivity activity) {
        this.gameActivity = activity;
    }

    @Provides
    GameActivity provideGameActivity() {
        return gameActivity;
    }

    /**
     * Builds a new AdConfig on every call, since the method carries no scope annotation.
     */
    @Provides
    AdConfig provideAdModel() {
        return AdConfig.builder()
                .enableEmulatorAds(false)
                .fullScreenAdsUnitID("YOUR_FULL_SCREEN_AD_UNIT_ID")
                .videoAdsUnitID("YOUR_VIDEO_AD_UNIT_ID")
                .build();
    }

    @Provides
    InterstitialAdsMediator provideInterstitialAdsMediator(GameActivity gameActivity, AdConfig adModel, FirebaseAnalyticsManager firebaseAnalyticsManager, FullScreenAdPolicyManager fullScreenAdPolicyManager) {

        // The first unit ID comes from the config, so the mediator and AdConfig agree on the
        // full-screen unit.
        return new InterstitialAdsMediator(gameActivity,
                adModel,
                adModel.fullScreenAdsUnitID(),
                "YOUR_AD_UNIT_ID_1",
                "YOUR_AD_UNIT_ID_2",
                "YOUR_AD_UNIT_ID_3",
                firebaseAnalyticsManager,
                fullScreenAdPolicyManager
        );
    }
}
