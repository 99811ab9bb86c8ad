/*
 * Returns a new ContentLikeViewModel per get(), made by the module from the ContentLikeRepository
 * its provider supplies at that moment.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesListFragmentUIModule_ProvideContentLikeViewModelFactory implements Factory<ContentLikeViewModel> {
  private final GamesListFragmentUIModule module;

  /**
   * Stored as a provider so the repository is requested lazily, on each get().
   */
  private final Provider<ContentLikeRepository> contentLikeRepositoryProvider;

  public GamesListFragmentUIModule_ProvideContentLikeViewModelFactory(
      GamesListFragmentUIModule module,
      Provider<ContentLikeRepository> contentLikeRepositoryProvider) {
    this.module = module;
    this.contentLikeRepositoryProvider = contentLikeRepositoryProvider;
  }

  @Override
  public ContentLikeViewModel get() {
    // Each call builds another view model, since the module method constructs one every time.
    ContentLikeViewModel provided = module.provideContentLikeViewModel(contentLikeRepositoryProvider.get());
    // The binding is non-nullable: a null here throws NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Only pairs the module with the provider; construction is deferred to get().
   */
  public static Factory<ContentLikeViewModel> create(GamesListFragmentUIModule module,
      Provider<ContentLikeRepository> contentLikeRepositoryProvider) {
    return new GamesListFragmentUIModule_ProvideContentLikeViewModelFactory(module, contentLikeRepositoryProvider);
  }
}
