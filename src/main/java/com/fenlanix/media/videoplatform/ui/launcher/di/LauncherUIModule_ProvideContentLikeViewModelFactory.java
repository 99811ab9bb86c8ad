/*
 * Wraps LauncherUIModule.provideContentLikeViewModel as a Dagger Factory. Each get() pulls a
 * ContentLikeRepository from its provider at that moment and passes it to the module, which yields
 * a new ContentLikeViewModel per call.
 */
package com.fenlanix.media.videoplatform.ui.launcher.di;

import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentLikeViewModel;
import com.fenlanix.media.videoplatform.usecase.like.ContentLikeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LauncherUIModule_ProvideContentLikeViewModelFactory implements Factory<ContentLikeViewModel> {
  private final LauncherUIModule module;

  private final Provider<ContentLikeRepository> contentLikeRepositoryProvider;

  public LauncherUIModule_ProvideContentLikeViewModelFactory(LauncherUIModule module,
      Provider<ContentLikeRepository> contentLikeRepositoryProvider) {
    this.module = module;
    this.contentLikeRepositoryProvider = contentLikeRepositoryProvider;
  }

  @Override
  public ContentLikeViewModel get() {
    ContentLikeViewModel provided = module.provideContentLikeViewModel(contentLikeRepositoryProvider.get());
    // Throws a NullPointerException with this message if the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ContentLikeViewModel> create(LauncherUIModule module,
      Provider<ContentLikeRepository> contentLikeRepositoryProvider) {
    // Same result as calling the constructor directly.
    return new LauncherUIModule_ProvideContentLikeViewModelFactory(module, contentLikeRepositoryProvider);
  }
}
