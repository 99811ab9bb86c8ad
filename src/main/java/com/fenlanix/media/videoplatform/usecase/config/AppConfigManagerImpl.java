/*
 * Wraps the Firebase Remote Config singleton. The constructor installs settings and bundled
 * defaults, fetchConfig refreshes and activates remote values, and appConfigModel copies the
 * active values into one shared AppConfigModel. Reading appConfigModel from the listener's
 * onSuccess sees the fresh values, while reading before any successful fetch yields the bundled
 * defaults or previously activated values. The analytics manager only logs whether a fetch
 * succeeded or failed.
 */
package com.fenlanix.media.videoplatform.usecase.config;

import android.app.Activity;

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import static com.fenlanix.media.videoplatform.usecase.config.AppConfigKeys.*;

class AppConfigManagerImpl implements AppConfigManager {

    private static final String TAG = AppConfigManagerImpl.class.getName();
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Created on first use and then reused, so every caller of appConfigModel shares the same
     * instance and sees later updates to it.
     */
    private AppConfigModel appConfigModel;
    private FirebaseAnalyticsManager firebaseAnalyticsManager;

    public AppConfigManagerImpl(FirebaseAnalyticsManager firebaseAnalyticsManager) {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();

        // Defaults from the XML resource are installed here, so getters return them until a fetch
        // is activated. Keys absent from both give the library's zero values (false, 0, empty
        // string).
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);
        mFirebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults);
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
    }

    @Override
    public void fetchConfig(final Activity activity, final ConfigFetchedListener configFetched) {
        try {

            // In seconds (900, i.e. 15 minutes); a fetch within this age of the last successful
            // one is served from the library's cache instead of the network.
            long cacheExpiration = 15 * 60;

            // Binding the listener to the activity means it is dropped when the activity stops, so
            // neither callback fires if the fetch completes after that.
            mFirebaseRemoteConfig.fetch(cacheExpiration).addOnCompleteListener(activity, task -> {
                if (task.isSuccessful()) {
                    firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_CONFIG_SUCCESS);
                    // After config data is successfully fetched, it must be activated before newly fetched
                    // values are returned.
                    mFirebaseRemoteConfig.activateFetched();
                    // Runs after activation, so a listener that calls appConfigModel here reads
                    // the new values.
                    configFetched.onSuccess();
                } else {
                    firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_CONFIG_FAIL);
                    configFetched.onFailure();
                }
            });
        } catch (Exception ex) {
            // Catches only exceptions thrown while starting the fetch, and this path logs no
            // analytics event. Exceptions raised later inside the completion callback are not
            // caught by this block.
            configFetched.onFailure();
        }
    }

    @Override
    public AppConfigModel appConfigModel() {
        if (appConfigModel == null) {
            appConfigModel = new AppConfigModel();
        }

        // Every field is rewritten from the currently active values on each call, so the returned
        // model reflects the latest activation.
        appConfigModel.setEnableAds(mFirebaseRemoteConfig.getBoolean(ENABLE_ADS));
        appConfigModel.setEnableNavigationalAds(mFirebaseRemoteConfig.getBoolean(ENABLE_NAVIGATIONAL_ADS));
        appConfigModel.setEnableBannerAds(mFirebaseRemoteConfig.getBoolean(ENABLE_BANNER_ADS));
        appConfigModel.setEnableGames(mFirebaseRemoteConfig.getBoolean(ENABLE_GAMES));
        appConfigModel.setFrequentAdEnabled(mFirebaseRemoteConfig.getBoolean(FREQUENT_AD_ENABLED_KEY));
        appConfigModel.setRetryLoadingVideoAds(mFirebaseRemoteConfig.getBoolean(RETRY_LOADING_VIDEO_ADS));
        // The remote numbers must fit in int for these narrowing casts; a larger value such as
        // 3000000000 wraps to a negative int.
        appConfigModel.setDisplayFullScreenAdPerSecs((int) mFirebaseRemoteConfig.getLong(DISPLAY_FULL_SCREEN_AD_PER_SECS));
        appConfigModel.setMaxRetryLoadingVideoAds((int) mFirebaseRemoteConfig.getLong(MAX_RETRY_LOADING_VIDEO_ADS));
        appConfigModel.setMaxItemsForEmbedVideoAds((int) mFirebaseRemoteConfig.getLong(MAX_ITEMS_FOR_EMBED_VIDEO_ADS));
        appConfigModel.setMaxItemsForEmbedGame((int) mFirebaseRemoteConfig.getLong(MAX_ITEMS_FOR_EMBED_GAME));
        appConfigModel.setShuffleContent(mFirebaseRemoteConfig.getBoolean(SHUFFLE_CONTENT));
        appConfigModel.setEnableVideoAdsInSupport(mFirebaseRemoteConfig.getBoolean(ENABLE_VIDEO_ADS_IN_SUPPORT));
        appConfigModel.setEnableVideoAdsInSupportV2(mFirebaseRemoteConfig.getBoolean(ENABLE_VIDEO_ADS_IN_SUPPORT_V2));
        appConfigModel.setShowRateAppInSupport(mFirebaseRemoteConfig.getBoolean(SHOW_RATE_APP_IN_SUPPORT));

        appConfigModel.setCreditExpiryTime(mFirebaseRemoteConfig.getLong(CREDIT_EXPIRY_TIME));
        appConfigModel.setGifSearchQuery((mFirebaseRemoteConfig.getString(GIF_SEARCH_QUERY)));
        appConfigModel.setMinRequiredCredit((int) mFirebaseRemoteConfig.getLong(MIN_REQUIRED_CREDIT));
        appConfigModel.setEnablePromoMessage(mFirebaseRemoteConfig.getBoolean(ENABLE_PROMO_MESSAGE));
        appConfigModel.setPromoMessage(mFirebaseRemoteConfig.getString(PROMO_MESSAGE));
        appConfigModel.setPromoAppPackage(mFirebaseRemoteConfig.getString(PROMO_APP_PACKAGE));
        // GamesConverter returns null when the string is not valid JSON or an entry lacks a
        // required field, so gamesList can become null here.
        appConfigModel.setGamesList(GamesConverter.convert(mFirebaseRemoteConfig.getString(GAMES_LIST)));
        appConfigModel.setInterAdWaitTime(mFirebaseRemoteConfig.getLong(INTER_AD_WAIT_TIME));

        appConfigModel.setExcludedVideoItems(mFirebaseRemoteConfig.getString(EXCLUDED_VIDEO_ITEMS));
        appConfigModel.setLockedVideoItems(mFirebaseRemoteConfig.getString(LOCKED_VIDEO_ITEMS));
        appConfigModel.setEnableLikeContent(mFirebaseRemoteConfig.getBoolean(ENABLE_LIKE_CONTENT));
        appConfigModel.setCachedLikedContentTtl(mFirebaseRemoteConfig.getLong(CACHED_LIKED_CONTENT_TTL));
        appConfigModel.setCachedUserLikedContentTtl(mFirebaseRemoteConfig.getLong(CACHED_USER_LIKED_CONTENT_TTL));
        appConfigModel.setShowLikeFeatureEvery((int) mFirebaseRemoteConfig.getLong(SHOW_LIKE_FEATURE_ONE_EVERY));

        appConfigModel.setSkipVideoAdValidation(mFirebaseRemoteConfig.getBoolean(SKIP_VIDEO_AD_VALIDATION));

        appConfigModel.setEnablePerformanceMonitoring(mFirebaseRemoteConfig.getBoolean(ENABLE_PERF_MONITORING));
        appConfigModel.setForceDisplayAdAfterVideoDeepLink(mFirebaseRemoteConfig.getBoolean(FORCE_DISPLAY_AD_AFTER_VIDEO_DEEP_LINK));
        return appConfigModel;
    }

}
