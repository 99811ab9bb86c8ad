/*
 * Produces a new ContentListViewModel on each get() by passing the ContentListRepository its
 * provider returns to the module's provide method.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentListViewModel;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesListFragmentUIModule_ProvideContentListViewModelFactory implements Factory<ContentListViewModel> {
  private final GamesListFragmentUIModule module;

  /**
   * Held as a provider, so the repository is requested at get() time rather than at construction.
   */
  private final Provider<ContentListRepository> contentListRepositoryProvider;

  public GamesListFragmentUIModule_ProvideContentListViewModelFactory(
      GamesListFragmentUIModule module,
      Provider<ContentListRepository> contentListRepositoryProvider) {
    this.module = module;
    this.contentListRepositoryProvider = contentListRepositoryProvider;
  }

  @Override
  public ContentListViewModel get() {
    // The module builds a fresh view model per call, so two get() calls give two instances.
    ContentListViewModel provided = module.provideContentListViewModel(contentListRepositoryProvider.get());
    // The binding is non-nullable: a null result throws NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Only wraps the module and provider in a new factory.
   */
  public static Factory<ContentListViewModel> create(GamesListFragmentUIModule module,
      Provider<ContentListRepository> contentListRepositoryProvider) {
    return new GamesListFragmentUIModule_ProvideContentListViewModelFactory(module, contentListRepositoryProvider);
  }
}
