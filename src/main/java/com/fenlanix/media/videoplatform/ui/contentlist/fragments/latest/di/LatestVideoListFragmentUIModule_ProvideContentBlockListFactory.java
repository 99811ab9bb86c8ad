/*
 * Dagger factory that builds the latest list's ContentBlockList by passing the provided
 * AppConfigManager to the module's provideContentBlockList.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.ContentBlockList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestVideoListFragmentUIModule_ProvideContentBlockListFactory implements Factory<ContentBlockList> {
  private final LatestVideoListFragmentUIModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public LatestVideoListFragmentUIModule_ProvideContentBlockListFactory(
      LatestVideoListFragmentUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public ContentBlockList get() {
    // The config provider is read on each call, so each call returns a newly built block list from
    // the module. A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContentBlockList(appConfigManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentBlockList> create(
      LatestVideoListFragmentUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new LatestVideoListFragmentUIModule_ProvideContentBlockListFactory(module, appConfigManagerProvider);
  }
}
