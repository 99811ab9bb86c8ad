/*
 * Builds CurrentUser on demand by fetching an AppConfigManager from its provider and passing it to
 * IdentityModule.provideCurrentUser.
 */
package com.fenlanix.media.videoplatform.usecase.identity;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IdentityModule_ProvideCurrentUserFactory implements Factory<CurrentUser> {
  private final IdentityModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public IdentityModule_ProvideCurrentUserFactory(
      IdentityModule module, Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public CurrentUser get() {
    // Nothing is cached here: every get() asks the provider again and has the module build a new
    // CurrentUser. A null result stops with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideCurrentUser(appConfigManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static IdentityModule_ProvideCurrentUserFactory create(
      IdentityModule module, Provider<AppConfigManager> appConfigManagerProvider) {
    return new IdentityModule_ProvideCurrentUserFactory(module, appConfigManagerProvider);
  }
}
