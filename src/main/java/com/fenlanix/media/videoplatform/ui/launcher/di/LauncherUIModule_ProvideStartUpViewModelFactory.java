/*
 * A Dagger factory that builds the launcher's StartUpViewModel through
 * LauncherUIModule.provideStartUpViewModel. It supplies the startup activity, cache manager,
 * current user and content-like view model, each taken from its own provider. The factory holds
 * only the module and the four providers, and it caches nothing between get() calls. Any reuse of
 * one view model therefore has to come from whatever wraps this factory.
 */
package com.fenlanix.media.videoplatform.ui.launcher.di;

import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;
import com.fenlanix.media.videoplatform.ui.launcher.vm.StartUpViewModel;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;
import com.fenlanix.media.videoplatform.usecase.identity.CurrentUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() calls all four providers again and returns a new StartUpViewModel.
 */
public final class LauncherUIModule_ProvideStartUpViewModelFactory implements Factory<StartUpViewModel> {
  /**
   * The module whose provideStartUpViewModel does the actual construction. The factory only
   * gathers its arguments.
   */
  private final LauncherUIModule module;

  /**
   * Supplies the StartupActivity that is passed first to the module. It is read only inside get(),
   * never at construction.
   */
  private final Provider<StartupActivity> startupActivityProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<CurrentUser> currentUserProvider;

  private final Provider<ContentLikeViewModel> contentLikeViewModelProvider;

  /**
   * Only stores the module and providers and calls get() on none of them, so dependencies are
   * resolved later, inside get().
   */
  public LauncherUIModule_ProvideStartUpViewModelFactory(LauncherUIModule module,
      Provider<StartupActivity> startupActivityProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<CurrentUser> currentUserProvider,
      Provider<ContentLikeViewModel> contentLikeViewModelProvider) {
    this.module = module;
    this.startupActivityProvider = startupActivityProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.currentUserProvider = currentUserProvider;
    this.contentLikeViewModelProvider = contentLikeViewModelProvider;
  }

  @Override
  public StartUpViewModel get() {
    // Providers are read in order: activity, cache, user, like view model. An exception from one
    // skips the rest.
    StartUpViewModel provided = module.provideStartUpViewModel(startupActivityProvider.get(), cacheManagerProvider.get(), currentUserProvider.get(), contentLikeViewModelProvider.get());
    // A null from the module throws a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    // Past the null check, the module's instance is returned unchanged.
    return provided;
  }

  public static Factory<StartUpViewModel> create(LauncherUIModule module,
      Provider<StartupActivity> startupActivityProvider,
      Provider<CacheManager> cacheManagerProvider, Provider<CurrentUser> currentUserProvider,
      Provider<ContentLikeViewModel> contentLikeViewModelProvider) {
    // Static equivalent of the constructor.
    return new LauncherUIModule_ProvideStartUpViewModelFactory(module, startupActivityProvider, cacheManagerProvider, currentUserProvider, contentLikeViewModelProvider);
  }
}
