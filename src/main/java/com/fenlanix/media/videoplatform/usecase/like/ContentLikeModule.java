/*
 * Declares how the graph builds the like repository: a @Singleton ContentLikeRepositoryImpl made
 * from the cache, the current user and the app config.
 */
package com.fenlanix.media.videoplatform.usecase.like;

import android.content.Context;

import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.identity.CurrentUser;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the one ContentLikeRepository of the graph.
 */
@Module
public class ContentLikeModule {
    @Provides
    @Singleton
    ContentLikeRepository provideLikeManager(Context context, CacheManager cacheManager,
                                             CurrentUser currentUser, AppConfigManager appConfigManager) {
        // Callers see only the ContentLikeRepository interface; the implementation class stays
        // package-private.
        return new ContentLikeRepositoryImpl(cacheManager, currentUser, appConfigManager);
    }
}
