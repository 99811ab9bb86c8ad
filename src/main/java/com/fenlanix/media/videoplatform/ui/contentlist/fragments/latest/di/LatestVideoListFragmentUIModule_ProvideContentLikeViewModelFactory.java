/*
 * Dagger factory for the latest list's ContentLikeViewModel. It reads a ContentLikeRepository from
 * its provider and passes it to the module's provideContentLikeViewModel.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestVideoListFragmentUIModule_ProvideContentLikeViewModelFactory implements Factory<ContentLikeViewModel> {
  private final LatestVideoListFragmentUIModule module;

  private final Provider<ContentLikeRepository> contentLikeRepositoryProvider;

  public LatestVideoListFragmentUIModule_ProvideContentLikeViewModelFactory(
      LatestVideoListFragmentUIModule module,
      Provider<ContentLikeRepository> contentLikeRepositoryProvider) {
    this.module = module;
    this.contentLikeRepositoryProvider = contentLikeRepositoryProvider;
  }

  @Override
  public ContentLikeViewModel get() {
    // The module creates a new view model on every get call, so each caller gets its own instance.
    // A null result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideContentLikeViewModel(contentLikeRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentLikeViewModel> create(
      LatestVideoListFragmentUIModule module,
      Provider<ContentLikeRepository> contentLikeRepositoryProvider) {
    return new LatestVideoListFragmentUIModule_ProvideContentLikeViewModelFactory(module, contentLikeRepositoryProvider);
  }
}
