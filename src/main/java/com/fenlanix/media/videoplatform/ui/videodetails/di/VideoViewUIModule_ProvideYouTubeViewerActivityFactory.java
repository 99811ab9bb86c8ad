package com.fenlanix.media.videoplatform.ui.videodetails.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Whatever its name says, this supplies the Activity the module was constructed with, which need
 * not be a YouTube viewer.
 */
public final class VideoViewUIModule_ProvideYouTubeViewerActivityFactory implements Factory<Activity>
{
  private final VideoViewUIModule module;

  public VideoViewUIModule_ProvideYouTubeViewerActivityFactory(VideoViewUIModule module)
  {
    this.module = module;
  }

  /**
   * A module built with a null activity makes this call throw.
   */
  @Override
  public Activity get() {
    return Preconditions.checkNotNull(this.module.provideYouTubeViewerActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(VideoViewUIModule module) {
    return new VideoViewUIModule_ProvideYouTubeViewerActivityFactory(module);
  }
}
