/*
 * Dagger factory that makes a new NewsListViewModel on each get(). It asks its provider for a
 * NewsListRepository and passes it to the module's provideNewsListViewModel. The result is checked
 * for null, so a module returning null throws a NullPointerException with the given message rather
 * than passing null on.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list.di;

import com.fenlanix.media.videoplatform.ui.newsview.list.vm.NewsListViewModel;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListUIModule_ProvideNewsListViewModelFactory
    implements Factory<NewsListViewModel> {
  private final NewsListUIModule module;

  private final Provider<NewsListRepository> newsListRepositoryProvider;

  public NewsListUIModule_ProvideNewsListViewModelFactory(
      NewsListUIModule module, Provider<NewsListRepository> newsListRepositoryProvider) {
    this.module = module;
    this.newsListRepositoryProvider = newsListRepositoryProvider;
  }

  @Override
  public NewsListViewModel get() {
    // The repository provider is asked on every call, so whether view models share a repository
    // depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideNewsListViewModel(newsListRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; both build the same unscoped factory.
   */
  public static Factory<NewsListViewModel> create(
      NewsListUIModule module, Provider<NewsListRepository> newsListRepositoryProvider) {
    return new NewsListUIModule_ProvideNewsListViewModelFactory(
        module, newsListRepositoryProvider);
  }
}
