/*
 * Exposes the activity held by a LauncherUIModule as a Dagger Factory. Every get() returns that
 * same stored instance after a null check.
 */
package com.fenlanix.media.videoplatform.ui.launcher.di;

import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LauncherUIModule_ProvideStartupActivityFactory implements Factory<StartupActivity> {
  private final LauncherUIModule module;

  public LauncherUIModule_ProvideStartupActivityFactory(LauncherUIModule module) {
    this.module = module;
  }

  @Override
  public StartupActivity get() {
    StartupActivity provided = module.provideStartupActivity();
    // If the module was constructed with null, this throws a NullPointerException on every call.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<StartupActivity> create(LauncherUIModule module) {
    return new LauncherUIModule_ProvideStartupActivityFactory(module);
  }
}
