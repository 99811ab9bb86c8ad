/*
 * Dagger members injector for StartupActivity that sets each of its five @Inject fields from a
 * matching provider. create builds it from the five providers. injectMembers rejects a null
 * activity, then fills the fields in declaration order. The fields are package-private, and the
 * injector is declared in the same package, so it can write them directly.
 */
package com.fenlanix.media.videoplatform.ui.launcher;

import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.launcher.vm.StartUpViewModel;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  /**
   * One provider for each injected field, in the same order as the assignments in injectMembers.
   */
  private final Provider<StartUpViewModel> startUpViewModelProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<ExternalActionManager> externalActionManagerProvider;

  private final Provider<BlockActionManager> blockActionManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public StartupActivity_MembersInjector(Provider<StartUpViewModel> startUpViewModelProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ExternalActionManager> externalActionManagerProvider,
      Provider<BlockActionManager> blockActionManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Providers are only stored here; no dependency is created until injectMembers runs.
    this.startUpViewModelProvider = startUpViewModelProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.externalActionManagerProvider = externalActionManagerProvider;
    this.blockActionManagerProvider = blockActionManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  /**
   * Static factory that takes the five providers in the same order as the constructor.
   */
  public static MembersInjector<StartupActivity> create(
      Provider<StartUpViewModel> startUpViewModelProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<ExternalActionManager> externalActionManagerProvider,
      Provider<BlockActionManager> blockActionManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new StartupActivity_MembersInjector(startUpViewModelProvider, appConfigManagerProvider, externalActionManagerProvider, blockActionManagerProvider, firebaseAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // A null activity throws at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per injection, so an unscoped binding gives every injected
    // activity its own new instance.
    instance.startUpViewModel = startUpViewModelProvider.get();
    instance.appConfigManager = appConfigManagerProvider.get();
    instance.externalActionManager = externalActionManagerProvider.get();
    instance.blockActionManager = blockActionManagerProvider.get();
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
  }
}
