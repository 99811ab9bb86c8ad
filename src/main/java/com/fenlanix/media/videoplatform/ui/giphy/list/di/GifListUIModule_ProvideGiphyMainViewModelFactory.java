/*
 * Dagger factory that produces GiphyMainViewModel instances through the module's provide method,
 * taking the repository and config manager from their providers on each get. The static create
 * method wires one module and two providers into a factory.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list.di;

import com.fenlanix.media.videoplatform.ui.giphy.list.vm.GiphyMainViewModel;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.giphy.GiphyImageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GifListUIModule_ProvideGiphyMainViewModelFactory implements Factory<GiphyMainViewModel> {
  private final GifListUIModule module;

  private final Provider<GiphyImageRepository> giphyImageRepositoryProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public GifListUIModule_ProvideGiphyMainViewModelFactory(GifListUIModule module,
      Provider<GiphyImageRepository> giphyImageRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    // Only references are stored here; no dependency is fetched until get is called.
    this.module = module;
    this.giphyImageRepositoryProvider = giphyImageRepositoryProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public GiphyMainViewModel get() {
    // Both dependencies are pulled from their providers on every call, so their lifetime is set by
    // those providers, not by this factory.
    GiphyMainViewModel provided = module.provideGiphyMainViewModel(giphyImageRepositoryProvider.get(), appConfigManagerProvider.get());
    // A null returned by the module fails here with a NullPointerException carrying this message,
    // so it never reaches the injected field.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<GiphyMainViewModel> create(GifListUIModule module,
      Provider<GiphyImageRepository> giphyImageRepositoryProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    // Takes the same arguments in the same order as the constructor.
    return new GifListUIModule_ProvideGiphyMainViewModelFactory(module, giphyImageRepositoryProvider, appConfigManagerProvider);
  }
}
