/*
 * Wraps LauncherUIModule.provideDeepLinkManager as a Dagger Factory. Each get() builds a new
 * ExternalActionManager from whatever StartupActivity the provider returns at that moment.
 */
package com.fenlanix.media.videoplatform.ui.launcher.di;

import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherUIModule_ProvideDeepLinkManagerFactory implements Factory<ExternalActionManager> {
  private final LauncherUIModule module;

  private final Provider<StartupActivity> startupActivityProvider;

  public LauncherUIModule_ProvideDeepLinkManagerFactory(LauncherUIModule module,
      Provider<StartupActivity> startupActivityProvider) {
    this.module = module;
    this.startupActivityProvider = startupActivityProvider;
  }

  @Override
  public ExternalActionManager get() {
    // The activity is resolved on each call rather than captured once at construction.
    ExternalActionManager provided = module.provideDeepLinkManager(startupActivityProvider.get());
    // A null result fails fast with a NullPointerException using this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ExternalActionManager> create(LauncherUIModule module,
      Provider<StartupActivity> startupActivityProvider) {
    return new LauncherUIModule_ProvideDeepLinkManagerFactory(module, startupActivityProvider);
  }
}
