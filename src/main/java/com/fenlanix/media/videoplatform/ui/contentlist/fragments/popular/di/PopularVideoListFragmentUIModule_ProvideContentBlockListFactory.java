/*
 * Wraps the module's provideContentBlockList as a Dagger Factory, turning one config Provider into
 * a ContentBlockList on each get().
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularVideoListFragmentUIModule_ProvideContentBlockListFactory implements Factory<ContentBlockList> {
  private final PopularVideoListFragmentUIModule module;
  private final Provider<AppConfigManager> appConfigManagerProvider;
  
  public PopularVideoListFragmentUIModule_ProvideContentBlockListFactory(PopularVideoListFragmentUIModule module, Provider<AppConfigManager> appConfigManagerProvider){this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }
  
  @Override
  public ContentBlockList get() {
    // The config manager is fetched from its provider at each call, so every block list is built
    // with whatever that provider returns then.
    ContentBlockList provided = module.provideContentBlockList(appConfigManagerProvider.get());
    // A null from the module becomes a NullPointerException with this message instead of a null
    // injection.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
  
  /**
   * Static counterpart of the constructor, typed as Factory.
   */
  public static Factory<ContentBlockList> create(PopularVideoListFragmentUIModule module, Provider<AppConfigManager> appConfigManagerProvider) {
    return new PopularVideoListFragmentUIModule_ProvideContentBlockListFactory(module, appConfigManagerProvider);
  }
}
