/*
 * Supplies a VideoAdsPolicyManager by resolving a CacheManager and an AppConfigManager and passing
 * both to the module's provideMissingCreditCheckerManager method. Each get resolves both
 * dependencies again and calls the module again, because this class holds no cached instance. A
 * null result from the module is rejected with an exception.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.ui.common.view.VideoAdsPolicyManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory implements Factory<VideoAdsPolicyManager> {
    private final LatestVideoListFragmentUIModule module;
    private final Provider<CacheManager> cacheManagerProvider;
    private final Provider<AppConfigManager> appConfigManagerProvider;

    public LatestVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory(LatestVideoListFragmentUIModule module, Provider<CacheManager> cacheManagerProvider, Provider<AppConfigManager> appConfigManagerProvider) {
        this.module = module;
        this.cacheManagerProvider = cacheManagerProvider;
        this.appConfigManagerProvider = appConfigManagerProvider;
    }

    @Override
    public VideoAdsPolicyManager get() {
        // The cache manager provider is queried before the config provider because arguments are
        // evaluated left to right; if either throws, the module method is not called.
        VideoAdsPolicyManager provided = module.provideMissingCreditCheckerManager(cacheManagerProvider.get(), appConfigManagerProvider.get());
        // Raises NullPointerException with this message if the module returns null, so get never
        // yields null.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<VideoAdsPolicyManager> create(LatestVideoListFragmentUIModule module, Provider<CacheManager> cacheManagerProvider, Provider<AppConfigManager> appConfigManagerProvider) {
        return new LatestVideoListFragmentUIModule_ProvideMissingCreditCheckerManagerFactory(module, cacheManagerProvider, appConfigManagerProvider);
    }
}
