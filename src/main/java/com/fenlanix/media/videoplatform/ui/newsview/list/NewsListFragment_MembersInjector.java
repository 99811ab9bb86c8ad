/*
 * Sets NewsListFragment's newsListManager field from a Provider when the fragment is injected.
 * create and the constructor only store the provider.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list;

import com.fenlanix.media.videoplatform.ui.newsview.list.view.NewsListManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListFragment_MembersInjector implements MembersInjector<NewsListFragment> {
  private final Provider<NewsListManager> newsListManagerProvider;

  public NewsListFragment_MembersInjector(Provider<NewsListManager> newsListManagerProvider) {
    this.newsListManagerProvider = newsListManagerProvider;
  }

  public static MembersInjector<NewsListFragment> create(
      Provider<NewsListManager> newsListManagerProvider) {
    return new NewsListFragment_MembersInjector(newsListManagerProvider);
  }

  @Override
  public void injectMembers(NewsListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider on each injection, so whether fragments share one manager depends on how
    // that provider is scoped.
    instance.newsListManager = newsListManagerProvider.get();
  }
}
