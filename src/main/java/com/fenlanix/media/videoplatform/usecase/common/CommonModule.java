/*
 * Provides two app-wide singletons: a memory checker built from the Context and a full-screen ad
 * policy manager that combines the shared cache with the app configuration.
 */
package com.fenlanix.media.videoplatform.usecase.common;

import android.content.Context;

import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CommonModule {

	@Provides
	@Singleton
	MemoryChecker provideMemoryChecker(Context context) {
		return new MemoryChecker(context);
	}

	/**
	 * The ad policy manager receives the same singleton CacheManager as other injectees, so
	 * anything it caches is visible to them too.
	 */
	@Provides
	@Singleton
	FullScreenAdPolicyManager provideAdsDisplayManager(CacheManager cacheManager, AppConfigManager appConfigManager) {
		return new FullScreenAdPolicyManager(cacheManager, appConfigManager);
	}
}
