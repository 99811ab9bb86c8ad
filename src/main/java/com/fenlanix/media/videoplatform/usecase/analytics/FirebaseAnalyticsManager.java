/*
 * Defines the analytics contract the app reports through: a catalogue of event key strings and
 * methods for logging events and screen views, implemented by FirebaseAnalyticsManagerImpl.
 * Callers pick a key from ReportingEvents and pass it to logEvent, with or without a separate
 * display name.
 */
package com.fenlanix.media.videoplatform.usecase.analytics;

import android.app.Activity;

public interface FirebaseAnalyticsManager {
    /**
     * Keys are public static String fields that are not final, so any code can reassign them at
     * runtime; each field's value is the exact text sent to analytics.
     */
    public static class ReportingEvents {

        public static String EVENT_SHARE_FACEBOOK = "SHARE_FACEBOOK";
        public static String EVENT_SHARE_MESSENGER = "SHARE_MESSENGER";
        public static String EVENT_SHARE_OTHERS = "SHARE_OTHERS";
        public static String EVENT_SHARE_WHATSAPP = "SHARE_WHATSAPP";
        public static String EVENT_SHARE_TWITTER = "SHARE_TWITTER";
        public static String EVENT_CLICK_GAME = "CLICK_GAME";
        public static String EVENT_PLAY_GAME = "PLAY_GAME";
        public static String EVENT_RATE_APP = "RATE_APP";
        public static String JOIN_FACEBOOK_PAGE = "JOIN_FACEBOOK_PAGE";
        /**
         * From here on, keys fall into groups by their leading characters: ad-related keys mostly
         * start with "$$", a few keys start with ">>", and the rest have no prefix; these
         * characters are part of the logged value.
         */
        public static String EVENT_REQUEST_VIDEO_AD = "$$REQUEST_VIDEO_AD";
        public static String EVENT_VIDEO_TO_VIDEO_AD_SUCCESS = "$$HAPPY_VIDEO_TO_VIDEO_AD";
        public static String EVENT_VIDEO_TO_VIDEO_AD_FAILURE = "$$SAD_VIDEO_TO_VIDEO_AD";
        public static String EVENT_COMPLETED_VIDEO_AD = "$$COMPLETED_VIDEO_AD";
        public static String EVENT_COMPLETED_INTER_AD_ERROR_VIDEO = "$$COMPLETED_INTER_ERROR_VIDEO";
        public static String EVENT_NATIVE_AD_DISPLAYED = "$$NATIVE_AD_DISPLAYED";
        public static String EVENT_NATIVE_AD_ERROR = "$$NATIVE_AD_ERROR";
        public static String EVENT_REQUEST_INLINE_AD = "$$REQUEST_INLINE_AD";
        public static String EVENT_CONFIG_SUCCESS = "CONFIG_SUCCESS";
        public static String EVENT_CONFIG_FAIL = "CONFIG_FAIL";
        public static String EVENT_V2_ERROR_VIDEO_AD = "$$V2_ERROR_VIDEO_AD";
        public static String EVENT_V2_SKIPPED_VIDEO_AD = "$$V2_SKIPPED_VIDEO_AD";
        public static String EVENT_V2_COMPLETED_VIDEO_AD = "$$V2_COMPLETED_VIDEO_AD";
        /**
         * Unlike the other keys, this one ends in an underscore and is named as a prefix rather
         * than as a complete key.
         */
        public static String EVENT_INTER_AD_ERROR_PREFIX = ">>IAD_ERR_";
        public static String EVENT_USER_ABOVE_5 = ">>USER_ABOVE_5_POINTS";
        public static String EVENT_GENERIC_GIF_LOAD_COMPLETE_FAIL = "GIFS_LOAD_COMPLETE_FAIL";
        public static String EVENT_GENERIC_GIF_LOAD_FAIL = "GIFS_LOAD_FAIL";
        public static String EVENT_GENERIC_GIF_LOAD_SUCCESS = "GIFS_LOAD_SUCCESS";

        public static String EVENT_REQUEST_GIPHY_API = "REQUEST_GIPHY_API";
        public static String EVENT_VIDEO_DEEP_LINK_STARTED = "$$VIDEO_DEEP_LINK_STARTED";
        public static String EVENT_INTER_PRIMARY_SUCCESS = "$$INTER_PRIMARY_SUCCESS";
        public static String EVENT_INTER_PRIMARY_FAIL = "$$INTER_PRIMARY_FAIL";
        public static String EVENT_INTER_FB_SUCCESS = "$$INTER_FB_SUCCESS";
        public static String EVENT_INTER_FB_FAIL = "$$INTER_FB_FAIL";
        public static String EVENT_INTER_UNITY_SUCCESS = "$$INTER_UNITY_SUCCESS";
        public static String EVENT_INTER_UNITY_FAIL = "$$INTER_UNITY_FAIL";
        public static String EVENT_ERROR_ALL_AD = "$$ERROR_ALL_AD";
        public static String EVENT_INTER_SECONDARY_SUCCESS = "$$INTER_SECONDARY_SUCCESS";
        public static String EVENT_INTER_SECONDARY_FAIL = "$$INTER_SECONDARY_FAIL";
        public static String EVENT_INTER_THIRD_SUCCESS = "$$INTER_THIRD_SUCCESS";
        public static String EVENT_INTER_THIRD_FAIL = "$$INTER_THIRD_FAIL";
        public static String EVENT_ERROR_GAME_INTER_AD = "$$ERROR_GAME_INTER_AD";
        public static String EVENT_SUCCESS_GAME_INTER_AD = "$$SUCCESS_GAME_INTER_AD";
        public static String EVENT_FORCED_AD_STARTED = "$$FORCED_AD_STARTED";
        public static String EVENT_FORCED_AD_COMPLETED = "$$FORCED_AD_COMPLETED";
        public static String EVENT_FORCED_AD_FAILED = "$$FORCED_AD_FAILED";
        public static String EVENT_SUPPORT_INTERSTITIAL_AD_CLICK = "CLICK_SUPPORT_INTERSTITIAL_AD";

    }

    /**
     * Logs a key on its own; the implementation uses it as both item id and item name.
     */
    void logEvent(String id);

    /**
     * Logs a key together with a separate item name.
     */
    void logEvent(String id, String name);

    /**
     * Reports a screen, using one string as both its name and its class.
     */
    void reportScreen(Activity parentActivity, String screenClass);

    /**
     * screenName may be null, and the implementation then falls back to screenClass.
     */
    void reportScreen(Activity parentActivity, String screenName, String screenClass);
}
