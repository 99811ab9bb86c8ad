/*
 * Dagger module for the news list screen that builds the view model and the list manager. Each
 * call to provideNewsListViewModel makes a new NewsListViewModel around the repository. The
 * manager receives such a view model plus the app config manager. Neither provides method carries
 * a scope annotation, so each request builds new objects.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list.di;

import com.fenlanix.media.videoplatform.ui.newsview.list.NewsListFragment;
import com.fenlanix.media.videoplatform.ui.newsview.list.view.NewsListManager;
import com.fenlanix.media.videoplatform.ui.newsview.list.vm.NewsListViewModel;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsListRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class NewsListUIModule {

  public NewsListUIModule(NewsListFragment newsListFragment) {
  }

  @Provides
  NewsListViewModel provideNewsListViewModel(NewsListRepository newsListRepository) {
    return new NewsListViewModel(newsListRepository);
  }

  /**
   * The view model parameter is satisfied by provideNewsListViewModel above, so each manager wraps
   * its own new view model.
   */
  @Provides
  NewsListManager provideNewsListManager(NewsListViewModel newsListViewModel,
      AppConfigManager appConfigManager) {
    return new NewsListManager(newsListViewModel, appConfigManager);
  }
}
