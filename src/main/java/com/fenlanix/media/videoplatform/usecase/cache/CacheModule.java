/*
 * Supplies the cache abstraction to dependency injection, backed by the SharedPreferences
 * implementation.
 */
package com.fenlanix.media.videoplatform.usecase.cache;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CacheModule {
	/**
	 * Singleton scope means one instance is shared by every class that injects CacheManager.
	 */
	@Provides
	@Singleton
	CacheManager provideCacheManager(Context context) {
		return new CacheManagerImpl(context);
	}
}
