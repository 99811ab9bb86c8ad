/*
 * Hands out the activity held by VideoViewUIModule as a Factory<Activity>, asking the module on
 * every get() call rather than keeping a copy.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.di;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoViewUIModule_ProvideVideoActivityFactory implements Factory<Activity>
{
  private final VideoViewUIModule module;

  public VideoViewUIModule_ProvideVideoActivityFactory(VideoViewUIModule module)
  {
    this.module = module;
  }

  /**
   * A module built with a null activity makes this call throw.
   */
  @Override
  public Activity get() {
    return Preconditions.checkNotNull(this.module.provideVideoActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the module is stored as given.
   */
  public static Factory<Activity> create(VideoViewUIModule module) {
    return new VideoViewUIModule_ProvideVideoActivityFactory(module);
  }
}
