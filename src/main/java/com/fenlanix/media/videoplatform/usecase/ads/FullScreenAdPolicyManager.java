/*
 * Rations full-screen ads using two CacheManager entries: when an ad was last shown and a marker
 * for the last action. The two record methods write these entries; canDisplayAd() reads both and
 * consumes the marker.
 */
package com.fenlanix.media.videoplatform.usecase.ads;

import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

public class FullScreenAdPolicyManager {

    private final static String LAST_DISPLAYED_INTER_AD_CACHE_KEY = "LAST_DISPLAYED_INTER_AD";
    private final static String LAST_ACTION_CACHE_KEY = "LAST_ACTION";
    private final static String SHARE_ACTION = "Share";
    private final static String GENERAL_ACTION = "General";

    private final AppConfigManager appConfigManager;
    private final CacheManager cacheManager;

    public FullScreenAdPolicyManager(final CacheManager cacheManager,
                                     final AppConfigManager appConfigManager) {
        this.cacheManager = cacheManager;
        this.appConfigManager = appConfigManager;
    }

    public void recordDisplayedAd() {
        final long currentTime = System.currentTimeMillis();
        cacheManager.storeLong(LAST_DISPLAYED_INTER_AD_CACHE_KEY, currentTime);
    }

    /**
     * Stores the Share marker, which makes the next canDisplayAd() call return false once.
     */
    public void recordNonAdAction() {
        cacheManager.storeString(LAST_ACTION_CACHE_KEY, SHARE_ACTION);
    }

    public boolean canDisplayAd() {
        // A Share marker blocks one check only: it is reset to General first, so the next call
        // reaches the time test.
        final String lastActionString = cacheManager.retrieveString(LAST_ACTION_CACHE_KEY, GENERAL_ACTION);
        if (lastActionString.equals(SHARE_ACTION)) {
            cacheManager.storeString(LAST_ACTION_CACHE_KEY, GENERAL_ACTION);
            return false;
        }

        // -1 means no ad was recorded yet, so no wait applies. Both times are milliseconds: with a
        // wait of 60000 and an ad shown 45000 ms ago, the ad is refused.
        final long lastDisplayedInterAd = cacheManager.retrieveLong(LAST_DISPLAYED_INTER_AD_CACHE_KEY, -1L);
        if (lastDisplayedInterAd != -1L) {
            final long timeSinceLastDisplayedInterAd = System.currentTimeMillis() - lastDisplayedInterAd;
            final long interAdsWaitTime = appConfigManager.appConfigModel().interAdWaitTime();
            if (timeSinceLastDisplayedInterAd < interAdsWaitTime) {
                return false;
            }
        }
        return true;
    }
}
