/*
 * Keeps GIF URL lists for search keywords in the shared CacheManager and decides whether a stored
 * list is still fresh. Each method turns the keyword into the same key, the decimal string of its
 * hashCode, so all three methods address one entry per keyword; the repository calls
 * isCacheAvailable before reading.
 */
package com.fenlanix.media.videoplatform.usecase.giphy;

import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;

import java.util.ArrayList;
import java.util.List;

class GiphyImageCacheHandler {

    private static final String GIPHY = "giphy";
    /**
     * Equals 86,400,000 ms, so an entry counts as fresh for 24 hours after its update time.
     */
    private static final long CACHE_LIFE_TIME = 24l * 60 * 60 * 1000;
    private CacheManager cacheManager;

    GiphyImageCacheHandler(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    public boolean isCacheAvailable(String searchKeyword) {
        // For example, "abc" has hashCode 96354, so its key is "96354"; a null keyword throws
        // here.
        String key = "" + searchKeyword.hashCode();
        Long timeInMillis = System.currentTimeMillis();
        Long updateTime = cacheManager.retrieveUpdateTimeStamp(key);
        boolean isExpired = false;

        // -1 marks a keyword that was never cached
        if (updateTime == -1) return false;

        // An age equal to the lifetime counts as expired: an entry updated exactly 86,400,000 ms
        // ago gives false, while one ms less gives true.
        if ((timeInMillis - updateTime) >= CACHE_LIFE_TIME) {
            isExpired = true;
        }

        return !isExpired;
    }

    public List<String> retrieveGifUrlList(String searchKeyword) {
        String key = "" + searchKeyword.hashCode();
        return cacheManager.retrieveArrayList(key);
    }

    public void store(String searchKeyword, ArrayList<String> gifItemList) {
        String key = "" + searchKeyword.hashCode();
        cacheManager.storeArrayList(key, gifItemList);
    }

}
