/*
 * Adapts provideVideoViewModel to the Factory interface with no other dependencies. Each get()
 * returns the new VideoViewModel the module builds, and rejects a null result with an exception.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.di;

import com.fenlanix.media.videoplatform.ui.videodetails.vm.VideoViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewUIModule_ProvideVideoViewModelFactory implements Factory<VideoViewModel>
{
  private final VideoViewUIModule module;

  public VideoViewUIModule_ProvideVideoViewModelFactory(VideoViewUIModule module)
  {
    this.module = module;
  }

  @Override
  public VideoViewModel get() {
    return Preconditions.checkNotNull(this.module.provideVideoViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path equal to the constructor; only the module reference is stored.
   */
  public static Factory<VideoViewModel> create(VideoViewUIModule module) {
    return new VideoViewUIModule_ProvideVideoViewModelFactory(module);
  }
}
