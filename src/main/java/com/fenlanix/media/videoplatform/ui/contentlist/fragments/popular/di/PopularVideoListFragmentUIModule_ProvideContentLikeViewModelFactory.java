/*
 * Wraps the module's provideContentLikeViewModel as a Dagger Factory: the like repository provider
 * is read at each get() and its value handed to the module.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularVideoListFragmentUIModule_ProvideContentLikeViewModelFactory implements Factory<ContentLikeViewModel> {
  private final PopularVideoListFragmentUIModule module;
  /**
   * Queried once per get(); the factory never stores the repository itself.
   */
  private final Provider<ContentLikeRepository> contentLikeRepositoryProvider;
  
  public PopularVideoListFragmentUIModule_ProvideContentLikeViewModelFactory(PopularVideoListFragmentUIModule module, Provider<ContentLikeRepository> contentLikeRepositoryProvider){this.module = module;
    this.contentLikeRepositoryProvider = contentLikeRepositoryProvider;
  }
  
  @Override
  public ContentLikeViewModel get() {
    ContentLikeViewModel provided = module.provideContentLikeViewModel(contentLikeRepositoryProvider.get());
    // Turns a null result into a NullPointerException with this message; the module as shown
    // always returns a new view model, so it does not fire here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
  
  /**
   * Static creator with the same arguments as the constructor.
   */
  public static Factory<ContentLikeViewModel> create(PopularVideoListFragmentUIModule module, Provider<ContentLikeRepository> contentLikeRepositoryProvider) {
    return new PopularVideoListFragmentUIModule_ProvideContentLikeViewModelFactory(module, contentLikeRepositoryProvider);
  }
}
