/*
 * Dagger factory for the BlockActionManager in the latest-videos list. On each get call it reads
 * the config, analytics and full-screen ad policy managers from their providers and passes them to
 * the module's provideBlockActionManager. The module then adds the fragment's host activity.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestVideoListFragmentUIModule_ProvideBlockActionManagerFactory implements Factory<BlockActionManager> {
  /**
   * The module instance is shared with the other factories for this fragment, so the method call
   * below sees the same fragment reference.
   */
  private final LatestVideoListFragmentUIModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider;

  public LatestVideoListFragmentUIModule_ProvideBlockActionManagerFactory(
      LatestVideoListFragmentUIModule module,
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
    // All three providers are read in parameter order before the module method runs. A null result
    // becomes a NullPointerException with the message below, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideBlockActionManager(appConfigManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), fullScreenAdPolicyManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry used by the component wiring. It only stores the module and providers; nothing is
   * built until get is called.
   */
  public static Factory<BlockActionManager> create(
      LatestVideoListFragmentUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    return new LatestVideoListFragmentUIModule_ProvideBlockActionManagerFactory(
        module, appConfigManagerProvider, firebaseAnalyticsManagerProvider, fullScreenAdPolicyManagerProvider);
  }
}
