/*
 * Adapts provideAdModel to the Factory interface. Every get() asks the module again, so each
 * caller receives a newly built AdConfig, and a null result raises an error instead of being
 * passed on.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.di;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewUIModule_ProvideAdModelFactory implements Factory<AdConfig>
{
  private final VideoViewUIModule module;

  public VideoViewUIModule_ProvideAdModelFactory(VideoViewUIModule module)
  {
    this.module = module;
  }

  @Override
  public AdConfig get() {
    return Preconditions.checkNotNull(this.module.provideAdModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdConfig> create(VideoViewUIModule module) {
    return new VideoViewUIModule_ProvideAdModelFactory(module);
  }
}
