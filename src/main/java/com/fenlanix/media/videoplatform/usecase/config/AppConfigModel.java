/*
 * Plain holder for configuration values. Public getters without a get prefix expose them, while
 * package-private setters let only code in this config package, such as AppConfigManagerImpl, fill
 * them. Until appConfigModel runs, the fields keep Java defaults (false, 0, null). Several setters
 * discard their argument, so those remote values cannot be read back from this class.
 */
package com.fenlanix.media.videoplatform.usecase.config;

import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;

import java.util.List;

/**
 * Implementing AppConfigKeys only inherits the key constants; no behavior comes from it.
 */
public class AppConfigModel implements AppConfigKeys {
    /**
     * Filled from the key string FREQUENT_AD_ENABLED_V2 through the FREQUENT_AD_ENABLED_KEY
     * constant.
     */
    private boolean frequentAdEnabled;
    private boolean shuffleContent;
    private boolean showRateAppInSupport;
    /**
     * Filled from the remote value stored under the _V2 key string, narrowed from long to int.
     */
    private int displayFullScreenAdPerSecs;
    private int maxItemsForEmbedVideoAds;
    private int maxItemsForEmbedGame;
    private boolean enableGames;
    private boolean enableAds;
    private boolean enableBannerAds;
    /**
     * Like interAdWaitTime and the two TTL fields, kept as long without narrowing, so it holds the
     * full remote number.
     */
    private long creditExpiryTime;
    private int minRequiredCredit;
    /**
     * Null when the remote games string failed to parse, so callers must check before iterating.
     */
    private List<Game> gamesList;
    private boolean enablePromoMessage;
    private long interAdWaitTime;
    /**
     * Raw remote string, as is the next field; this class does not parse either one.
     */
    private String excludedVideoItems;
    private String lockedVideoItems;
    private boolean skipVideoAdValidation;
    private long cachedLikedContentTtl;
    private long cachedUserLikedContentTtl;
    private boolean enableLikeContent;
    /**
     * Filled from the key SHOW_LIKE_FEATURE_ONE_EVERY, narrowed to int.
     */
    private int showLikeFeatureEvery;
    private boolean forceDisplayAdAfterVideoDeepLink;
    private boolean enableNavigationalAds;

    /**
     * Getters return the values captured at the last appConfigModel call, not live remote values.
     */
    public boolean frequentAdEnabled() {
        return frequentAdEnabled;
    }

    public boolean enableNavigationalAds() {
        return enableNavigationalAds;
    }

    public boolean shuffleContent() {
        return shuffleContent;
    }

    public boolean showRateAppInSupport() {
        return showRateAppInSupport;
    }

    public boolean enableGames() {
        return enableGames;
    }

    public boolean enableAds() {
        return enableAds;
    }

    public boolean enableBannerAds() {
        return enableBannerAds;
    }

    public int displayFullScreenAdPerSecs() {
        return displayFullScreenAdPerSecs;
    }

    public int maxItemsForEmbedVideoAds() {
        return maxItemsForEmbedVideoAds;
    }

    public long creditExpiryTime() {
        return creditExpiryTime;
    }

    public int minRequiredCredit() {
        return minRequiredCredit;
    }

    public int maxItemsForEmbedGame() {
        return maxItemsForEmbedGame;
    }

    /**
     * Returns the stored reference itself, so a caller's changes to the list are visible to every
     * other holder of this model.
     */
    public List<Game> gamesList() {
        return gamesList;
    }

    public boolean enablePromoMessage() {
        return enablePromoMessage;
    }

    public long interAdWaitTime() {
        return interAdWaitTime;
    }

    public String excludedVideoItems() {
        return excludedVideoItems;
    }

    public String lockedVideoItems() {
        return lockedVideoItems;
    }

    public boolean enableLikeContent() {
        return enableLikeContent;
    }

    public long cachedLikedContentTtl() {
        return cachedLikedContentTtl;
    }

    public long cachedUserLikedContentTtl() {
        return cachedUserLikedContentTtl;
    }

    public int showLikeFeatureEvery() {
        return showLikeFeatureEvery;
    }

    public boolean skipVideoAdValidation() {
        return skipVideoAdValidation;
    }

    public boolean forceDisplayAdAfterVideoDeepLink() {
        return forceDisplayAdAfterVideoDeepLink;
    }

    /**
     * Called by AppConfigManagerImpl.appConfigModel on every read, overwriting whatever was set
     * before.
     */
    void setEnableLikeContent(final boolean enableLikeContent) {
        this.enableLikeContent = enableLikeContent;
    }

    void setFrequentAdEnabled(final boolean frequentAdEnabled) {
        this.frequentAdEnabled = frequentAdEnabled;
    }

    void setEnableNavigationalAds(final boolean enableNavigationalAds) {
        this.enableNavigationalAds = enableNavigationalAds;
    }

    void setShuffleContent(final boolean shuffleContent) {
        this.shuffleContent = shuffleContent;
    }

    void setShowRateAppInSupport(final boolean showRateAppInSupport) {
        this.showRateAppInSupport = showRateAppInSupport;
    }

    void setDisplayFullScreenAdPerSecs(final int displayFullScreenAdPerSecs) {
        this.displayFullScreenAdPerSecs = displayFullScreenAdPerSecs;
    }

    void setMaxItemsForEmbedVideoAds(final int maxItemsForEmbedVideoAds) {
        this.maxItemsForEmbedVideoAds = maxItemsForEmbedVideoAds;
    }

    void setMaxItemsForEmbedGame(final int maxItemsForEmbedGame) {
        this.maxItemsForEmbedGame = maxItemsForEmbedGame;
    }

    void setEnableGames(final boolean enableGames) {
        this.enableGames = enableGames;
    }

    void setEnableAds(final boolean enableAds) {
        this.enableAds = enableAds;
    }

    void setEnableBannerAds(final boolean enableBannerAds) {
        this.enableBannerAds = enableBannerAds;
    }

    void setCreditExpiryTime(final long creditExpiryTime) {
        this.creditExpiryTime = creditExpiryTime;
    }

    void setMinRequiredCredit(int minRequiredCredit) {
        this.minRequiredCredit = minRequiredCredit;
    }

    /**
     * Accepts null and stores the reference as given, without copying.
     */
    void setGamesList(final List<Game> gamesList) {
        this.gamesList = gamesList;
    }

    void setEnablePromoMessage(final boolean enablePromoMessage) {
        this.enablePromoMessage = enablePromoMessage;
    }

    void setInterAdWaitTime(final long interAdWaitTime) {
        this.interAdWaitTime = interAdWaitTime;
    }

    void setExcludedVideoItems(final String excludedVideoItems) {
        this.excludedVideoItems = excludedVideoItems;
    }

    void setLockedVideoItems(final String lockedVideoItems) {
        this.lockedVideoItems = lockedVideoItems;
    }

    void setCachedLikedContentTtl(final long cachedLikedContentTtl) {
        this.cachedLikedContentTtl = cachedLikedContentTtl;
    }

    void setCachedUserLikedContentTtl(final long cachedUserLikedContentTtl) {
        this.cachedUserLikedContentTtl = cachedUserLikedContentTtl;
    }

    void setShowLikeFeatureEvery(final int showLikeFeatureEvery) {
        this.showLikeFeatureEvery = showLikeFeatureEvery;
    }

    void setSkipVideoAdValidation(final boolean skipVideoAdValidation) {
        this.skipVideoAdValidation = skipVideoAdValidation;
    }

    void setForceDisplayAdAfterVideoDeepLink(final boolean forceDisplayAdAfterVideoDeepLink) {
        this.forceDisplayAdAfterVideoDeepLink = forceDisplayAdAfterVideoDeepLink;
    }

    // The following values are read from the remote config but not stored.

    void setRetryLoadingVideoAds(final boolean retryLoadingVideoAds) {}

    /**
     * Like the setters that follow, this ignores its argument, so calls from AppConfigManagerImpl
     * leave the model unchanged.
     */
    void setMaxRetryLoadingVideoAds(final int maxRetryLoadingVideoAds) {}

    void setEnableVideoAdsInSupport(final boolean enableVideoAdsInSupport) {}

    void setEnableVideoAdsInSupportV2(final boolean enableVideoAdsInSupportV2) {}

    void setGifSearchQuery(final String gifSearchQuery) {}

    void setPromoMessage(final String promoMessage) {}

    void setPromoAppPackage(final String promoAppPackage) {}

    /**
     * Also ignored, so the ENABLE_PERF_MONITORING remote value has no getter here.
     */
    void setEnablePerformanceMonitoring(final boolean enablePerformanceMonitoring) {}

}
