/*
 * Dagger factory that wraps CreditModule.provideUserCreditManager. get() fetches a Context and an
 * AppConfigManager from their providers, passes them to the module, and rejects a null result. The
 * static create method only builds the factory; no repository is made until get is called.
 */
package com.fenlanix.media.videoplatform.usecase.credit;

import android.content.Context;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditModule_ProvideUserCreditManagerFactory implements Factory<UserCreditRepository> {
  private final CreditModule module;
  private final Provider<Context> contextProvider;
  private final Provider<AppConfigManager> appConfigManagerProvider;

  public CreditModule_ProvideUserCreditManagerFactory(CreditModule module,
      Provider<Context> contextProvider, Provider<AppConfigManager> appConfigManagerProvider) {

    this.module = module;
    this.contextProvider = contextProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public UserCreditRepository get() {
    // The providers are resolved on every get, so every call builds a new repository.
    UserCreditRepository provided =
        module.provideUserCreditManager(contextProvider.get(), appConfigManagerProvider.get());
    // Throws NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<UserCreditRepository> create(CreditModule module,
      Provider<Context> contextProvider, Provider<AppConfigManager> appConfigManagerProvider) {
    return new CreditModule_ProvideUserCreditManagerFactory(
        module, contextProvider, appConfigManagerProvider);
  }
}
