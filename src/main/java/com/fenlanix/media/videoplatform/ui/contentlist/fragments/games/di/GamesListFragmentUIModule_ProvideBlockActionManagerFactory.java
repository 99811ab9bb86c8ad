/*
 * Builds a BlockActionManager on each get() by fetching its three dependencies from their
 * providers and calling the module's provide method, which also reads the fragment's activity at
 * that moment.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesListFragmentUIModule_ProvideBlockActionManagerFactory implements Factory<BlockActionManager> {
  /**
   * The provide method is an instance method, so the factory needs the module, which carries the
   * fragment reference.
   */
  private final GamesListFragmentUIModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider;

  public GamesListFragmentUIModule_ProvideBlockActionManagerFactory(
      GamesListFragmentUIModule module, Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.fullScreenAdPolicyManagerProvider = fullScreenAdPolicyManagerProvider;
  }

  @Override
  public BlockActionManager get() {
    // The three providers are asked in argument order before the module runs, so a failure in any
    // of them stops creation.
    BlockActionManager provided = module.provideBlockActionManager(appConfigManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), fullScreenAdPolicyManagerProvider.get());
    // A null result throws NullPointerException with this message, because the binding is not
    // declared @Nullable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Only stores its arguments in a new factory; nothing is built until get().
   */
  public static Factory<BlockActionManager> create(GamesListFragmentUIModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    return new GamesListFragmentUIModule_ProvideBlockActionManagerFactory(module, appConfigManagerProvider, firebaseAnalyticsManagerProvider, fullScreenAdPolicyManagerProvider);
  }
}
