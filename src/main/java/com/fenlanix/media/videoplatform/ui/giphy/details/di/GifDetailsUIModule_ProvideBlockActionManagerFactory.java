/*
 * Factory that gives Dagger a Provider for BlockActionManager by calling
 * GifDetailsUIModule.provideBlockActionManager. It stores the module and one Provider for each
 * dependency, and it resolves those dependencies only when get() is called. Because get() calls
 * the module method every time and caches nothing, each call returns a new manager, bound to
 * whatever activity the fragment has at that moment.
 */
package com.fenlanix.media.videoplatform.ui.giphy.details.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GifDetailsUIModule_ProvideBlockActionManagerFactory implements Factory<BlockActionManager> {
  /**
   * The module instance whose provideBlockActionManager method does the actual construction.
   */
  private final GifDetailsUIModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider;

  public GifDetailsUIModule_ProvideBlockActionManagerFactory(
      GifDetailsUIModule module,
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
    // Each dependency is fetched from its own provider at call time, in the order the module
    // method's parameters are declared.
    BlockActionManager provided =
        module.provideBlockActionManager(
            appConfigManagerProvider.get(),
            firebaseAnalyticsManagerProvider.get(),
            fullScreenAdPolicyManagerProvider.get());
    // If the module method returns null, this throws a NullPointerException with the given message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation entry point. It does no work beyond wrapping the arguments in a new factory.
   */
  public static Factory<BlockActionManager> create(
      GifDetailsUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    return new GifDetailsUIModule_ProvideBlockActionManagerFactory(
        module,
        appConfigManagerProvider,
        firebaseAnalyticsManagerProvider,
        fullScreenAdPolicyManagerProvider);
  }
}
