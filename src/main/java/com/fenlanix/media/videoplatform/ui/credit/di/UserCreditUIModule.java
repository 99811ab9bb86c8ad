/*
 * Supplies the ad setup for the credit screen: an AdConfig feeds a VideoAdsHandler, which together
 * with a repository and an analytics manager builds the UserCreditAdManager. It holds the fragment
 * it was built for and reads that fragment's activity only when a provider runs, so it must be
 * used while the fragment is attached.
 */
package com.fenlanix.media.videoplatform.ui.credit.di;

import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.credit.UserCreditFragment;
import com.fenlanix.media.videoplatform.ui.credit.view.UserCreditAdManager;
import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.credit.UserCreditRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class UserCreditUIModule {
    private UserCreditFragment userCreditFragment;
    public UserCreditUIModule(final UserCreditFragment userCreditFragment) {
        this.userCreditFragment = userCreditFragment;
    }

    @Provides
    AdConfig provideAdModel() {
        final AdConfig.Builder builder = AdConfig.builder();
        builder.enableEmulatorAds(false);
        builder.fullScreenAdsUnitID("YOUR_FULLSCREEN_AD_UNIT_ID");
        builder.videoAdsUnitID("YOUR_VIDEO_AD_UNIT_ID");
        return builder.build();
    }

    @Provides
    VideoAdsHandler provideVideoAdsHandler(final AdConfig adConfig) {
        return new VideoAdsHandler(userCreditFragment.getActivity(), adConfig);
    }

    @Provides
    UserCreditAdManager provideUserCreditAdManager(
            final VideoAdsHandler videoAdsHandler,
            final UserCreditRepository userCreditRepository,
            final FirebaseAnalyticsManager firebaseAnalyticsManager) {
        // The cast throws ClassCastException unless the host is ContentListActivity, which
        // UserCreditFragment.onAttach checks before injecting. UserCreditRepository and
        // FirebaseAnalyticsManager are not provided here, so they must come from the parent
        // component.
        return new UserCreditAdManager(
                (ContentListActivity) userCreditFragment.getActivity(),
                userCreditFragment,
                videoAdsHandler,
                userCreditRepository,
                firebaseAnalyticsManager);
    }
}
