/*
 * Dagger factory that makes a new NewsListManager on each get(). It first asks its two providers
 * for a view model and an app config manager, then passes both to the module's
 * provideNewsListManager. It keeps no instance between calls. If the module returns null, the
 * check turns that into a NullPointerException carrying the given message instead of handing null
 * on.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list.di;

import com.fenlanix.media.videoplatform.ui.newsview.list.view.NewsListManager;
import com.fenlanix.media.videoplatform.ui.newsview.list.vm.NewsListViewModel;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsListUIModule_ProvideNewsListManagerFactory
    implements Factory<NewsListManager> {
  private final NewsListUIModule module;

  private final Provider<NewsListViewModel> newsListViewModelProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  public NewsListUIModule_ProvideNewsListManagerFactory(
      NewsListUIModule module,
      Provider<NewsListViewModel> newsListViewModelProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    this.module = module;
    this.newsListViewModelProvider = newsListViewModelProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
  }

  @Override
  public NewsListManager get() {
    // Both providers are asked, in argument order, before the module method runs, so their own
    // object creation happens first.
    return Preconditions.checkNotNull(
        module.provideNewsListManager(
            newsListViewModelProvider.get(), appConfigManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor; both build the same unscoped factory.
   */
  public static Factory<NewsListManager> create(
      NewsListUIModule module,
      Provider<NewsListViewModel> newsListViewModelProvider,
      Provider<AppConfigManager> appConfigManagerProvider) {
    return new NewsListUIModule_ProvideNewsListManagerFactory(
        module, newsListViewModelProvider, appConfigManagerProvider);
  }
}
