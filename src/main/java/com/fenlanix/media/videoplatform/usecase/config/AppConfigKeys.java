/*
 * Holds the string keys under which remote-config values are looked up. AppConfigManagerImpl
 * static-imports them to read each value, and AppConfigModel implements the interface. Being
 * package-private, the interface is visible only inside this config package.
 */
package com.fenlanix.media.videoplatform.usecase.config;

interface AppConfigKeys {
    /**
     * The constant name and the key string differ here and on the next line. The remote entry must
     * be named with the suffix shown in the string, not the constant's name.
     */
    String DISPLAY_FULL_SCREEN_AD_PER_SECS = "DISPLAY_FULL_SCREEN_AD_PER_SECS_V2";
    String FREQUENT_AD_ENABLED_KEY = "FREQUENT_AD_ENABLED_V2";
    String FORCE_DISPLAY_AD_AFTER_VIDEO_DEEP_LINK = "FORCE_DISPLAY_AD_AFTER_VIDEO_DEEP_LINK";
    String MAX_RETRY_LOADING_VIDEO_ADS = "MAX_RETRY_LOADING_VIDEO_ADS";
    String MAX_ITEMS_FOR_EMBED_VIDEO_ADS = "MAX_ITEMS_FOR_EMBED_VIDEO_ADS";
    String SHUFFLE_CONTENT = "SHUFFLE_CONTENT";
    String SHOW_RATE_APP_IN_SUPPORT = "SHOW_RATE_APP_IN_SUPPORT";
    String MAX_ITEMS_FOR_EMBED_GAME = "MAX_ITEMS_FOR_EMBED_GAME";
    String CREDIT_EXPIRY_TIME = "CREDIT_EXPIRY_TIME";
    String GIF_SEARCH_QUERY = "GIF_SEARCH_QUERY";
    String MIN_REQUIRED_CREDIT = "MIN_REQUIRED_CREDIT";
    String GAMES_LIST = "GAMES_LIST";
    String RETRY_LOADING_VIDEO_ADS = "RETRY_LOADING_VIDEO_ADS";
    String INTER_AD_WAIT_TIME = "INTER_AD_WAIT_TIME";
    String EXCLUDED_VIDEO_ITEMS = "EXCLUDED_VIDEO_ITEMS";
    String LOCKED_VIDEO_ITEMS = "LOCKED_VIDEO_ITEMS";
    String ENABLE_PERF_MONITORING = "ENABLE_PERF_MONITORING";
    String SKIP_VIDEO_AD_VALIDATION = "SKIP_VIDEO_AD_VALIDATION";
    String ENABLE_LIKE_CONTENT = "ENABLE_LIKE_CONTENT";
    String CACHED_LIKED_CONTENT_TTL = "CACHED_LIKED_CONTENT_TTL";
    String CACHED_USER_LIKED_CONTENT_TTL = "CACHED_USER_LIKED_CONTENT_TTL";
    String SHOW_LIKE_FEATURE_ONE_EVERY = "SHOW_LIKE_FEATURE_ONE_EVERY";

    // Promotion feature related Keys
    String ENABLE_PROMO_MESSAGE = "ENABLE_PROMO_MESSAGE";
    String PROMO_MESSAGE = "PROMO_MESSAGE";
    String PROMO_APP_PACKAGE = "PROMO_APP_PACKAGE";

    String ENABLE_VIDEO_ADS_IN_SUPPORT = "ENABLE_VIDEO_ADS_IN_SUPPORT";
    /**
     * Read as a separate boolean from the key above; AppConfigModel accepts both values without
     * keeping either.
     */
    String ENABLE_VIDEO_ADS_IN_SUPPORT_V2 = "ENABLE_VIDEO_ADS_IN_SUPPORT_V2";

    String ENABLE_NAVIGATIONAL_ADS = "ENABLE_NAVIGATIONAL_ADS";
    String ENABLE_BANNER_ADS = "ENABLE_BANNER_ADS";

    String ENABLE_ADS = "ENABLE_ADS";
    String ENABLE_GAMES = "ENABLE_GAMES";
}
