/*
 * Wraps the module's provideContentListViewModel as a Dagger Factory: each get() reads the
 * repository provider once and has the module build a new ContentListViewModel around it.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentListViewModel;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PopularVideoListFragmentUIModule_ProvideContentListViewModelFactory implements Factory<ContentListViewModel> {
  private final PopularVideoListFragmentUIModule module;
  /**
   * Only the provider is held, so the repository is resolved fresh at every get().
   */
  private final Provider<ContentListRepository> contentListRepositoryProvider;
  
  /**
   * Nothing is fetched at construction time.
   */
  public PopularVideoListFragmentUIModule_ProvideContentListViewModelFactory(PopularVideoListFragmentUIModule module, Provider<ContentListRepository> contentListRepositoryProvider){this.module = module;
    this.contentListRepositoryProvider = contentListRepositoryProvider;
  }
  
  @Override
  public ContentListViewModel get() {
    ContentListViewModel provided = module.provideContentListViewModel(contentListRepositoryProvider.get());
    // Stops a null return with a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
  
  /**
   * Static creator mirroring the constructor's two arguments.
   */
  public static Factory<ContentListViewModel> create(PopularVideoListFragmentUIModule module, Provider<ContentListRepository> contentListRepositoryProvider) {
    return new PopularVideoListFragmentUIModule_ProvideContentListViewModelFactory(module, contentListRepositoryProvider);
  }
}
