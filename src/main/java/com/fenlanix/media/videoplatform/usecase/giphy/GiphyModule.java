/*
 * Dagger module that builds the GIF cache handler from a CacheManager, and the repository from
 * that handler plus the analytics manager.
 */
package com.fenlanix.media.videoplatform.usecase.giphy;

import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;

import dagger.Module;
import dagger.Provides;

@Module
public class GiphyModule {

    @Provides
    GiphyImageCacheHandler provideGiphyImageCacheHandler(CacheManager cacheManager) {
        return new GiphyImageCacheHandler(cacheManager);
    }

    /**
     * Exposes the implementation only through the GiphyImageRepository interface.
     */
    @Provides
    GiphyImageRepository provideGiphyImageManager(GiphyImageCacheHandler imageCacheHandler, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        return new GiphyImageRepositoryImpl(imageCacheHandler, firebaseAnalyticsManager);
    }
}
