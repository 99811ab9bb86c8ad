/*
 * Dagger factory for the video attribute preparer. Each get() pulls a config manager and then a
 * cache manager from their providers and passes both to the module method. Whether those two
 * objects are shared between calls depends on how their own providers are scoped.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListModule_ProvideExtendedVideoAttributesManagerFactory
    implements Factory<ExtendedVideoAttributesManager> {
  private final ContentListModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public ContentListModule_ProvideExtendedVideoAttributesManagerFactory(
      ContentListModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  @Override
  public ExtendedVideoAttributesManager get() {
    // Providers are resolved at call time, not in the constructor, so this factory can be built
    // before its dependencies can be created.
    ExtendedVideoAttributesManager provided =
        module.provideExtendedVideoAttributesManager(
            appConfigManagerProvider.get(), cacheManagerProvider.get());
    // Rejects a null from the module method with a failure carrying the message below.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ExtendedVideoAttributesManager> create(
      ContentListModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new ContentListModule_ProvideExtendedVideoAttributesManagerFactory(
        module, appConfigManagerProvider, cacheManagerProvider);
  }
}
