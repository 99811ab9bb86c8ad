/*
 * Adapts LauncherUIModule.provideBlockActionManager to Dagger's Factory interface. The three
 * providers are stored at construction and queried only when get() runs. Each get() therefore
 * resolves its dependencies afresh and asks the module for a new BlockActionManagerImpl.
 */
package com.fenlanix.media.videoplatform.ui.launcher.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherUIModule_ProvideBlockActionManagerFactory implements Factory<BlockActionManager> {
  private final LauncherUIModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider;

  public LauncherUIModule_ProvideBlockActionManagerFactory(LauncherUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.fullScreenAdPolicyManagerProvider = fullScreenAdPolicyManagerProvider;
  }

  @Override
  public BlockActionManager get() {
    // Dependencies are fetched in parameter order: app config, then analytics, then ad policy. An
    // exception thrown by any provider propagates out of get() before the module is called.
    BlockActionManager provided = module.provideBlockActionManager(appConfigManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), fullScreenAdPolicyManagerProvider.get());
    // If the module returns null, this fails with a NullPointerException carrying this message, so
    // callers never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static equivalent of the constructor that returns the factory under its Factory interface
   * type.
   */
  public static Factory<BlockActionManager> create(LauncherUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    return new LauncherUIModule_ProvideBlockActionManagerFactory(module, appConfigManagerProvider, firebaseAnalyticsManagerProvider, fullScreenAdPolicyManagerProvider);
  }
}
