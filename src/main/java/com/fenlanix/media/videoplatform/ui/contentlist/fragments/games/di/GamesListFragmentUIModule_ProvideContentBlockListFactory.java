/*
 * Creates a ContentBlockList on each get() by handing the AppConfigManager from its provider to
 * the module's provide method.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesListFragmentUIModule_ProvideContentBlockListFactory implements Factory<ContentBlockList> {
  private final GamesListFragmentUIModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public GamesListFragmentUIModule_ProvideContentBlockListFactory(GamesListFragmentUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public ContentBlockList get() {
    // The config manager is fetched at get() time, not when the factory is constructed.
    ContentBlockList provided = module.provideContentBlockList(appConfigManagerProvider.get());
    // A null from the provide method becomes a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point that only wraps the module and provider; no block list exists until get().
   */
  public static Factory<ContentBlockList> create(GamesListFragmentUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new GamesListFragmentUIModule_ProvideContentBlockListFactory(module, appConfigManagerProvider);
  }
}
