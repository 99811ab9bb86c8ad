/*
 * Wraps the module's provideBlockActionManager as a Dagger Factory: the constructor keeps the
 * module and one Provider per argument, and get() draws one value from each and calls the module.
 * Nothing is cached, so each get() produces a new BlockActionManagerImpl bound to whatever
 * activity the fragment then has.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.usecase.ads.FullScreenAdPolicyManager;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularVideoListFragmentUIModule_ProvideBlockActionManagerFactory implements Factory<BlockActionManager> {
  /**
   * The module instance is needed, not just its class, because the method reads the fragment the
   * module holds.
   */
  private final PopularVideoListFragmentUIModule module;
  private final Provider<AppConfigManager> appConfigManagerProvider;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
  private final Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider;
  
  public PopularVideoListFragmentUIModule_ProvideBlockActionManagerFactory(PopularVideoListFragmentUIModule module, Provider<AppConfigManager> appConfigManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider){this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.fullScreenAdPolicyManagerProvider = fullScreenAdPolicyManagerProvider;
  }
  
  /**
   * The three providers are queried in parameter order: config, analytics, then full-screen ad
   * policy.
   */
  @Override
  public BlockActionManager get() {
    BlockActionManager provided = module.provideBlockActionManager(appConfigManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), fullScreenAdPolicyManagerProvider.get());
    // Throws a NullPointerException carrying this message if the module ever returns null, rather
    // than injecting null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
  
  /**
   * Static equivalent of the constructor, returning the instance typed as
   * Factory<BlockActionManager>.
   */
  public static Factory<BlockActionManager> create(PopularVideoListFragmentUIModule module, Provider<AppConfigManager> appConfigManagerProvider, Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider, Provider<FullScreenAdPolicyManager> fullScreenAdPolicyManagerProvider) {
    return new PopularVideoListFragmentUIModule_ProvideBlockActionManagerFactory(module, appConfigManagerProvider, firebaseAnalyticsManagerProvider, fullScreenAdPolicyManagerProvider);
  }
}
