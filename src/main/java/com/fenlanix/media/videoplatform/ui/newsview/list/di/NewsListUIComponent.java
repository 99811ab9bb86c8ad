/*
 * Dagger subcomponent that takes its bindings from NewsListUIModule and fills the injected fields
 * of a NewsListFragment.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list.di;

import com.fenlanix.media.videoplatform.ui.newsview.list.NewsListFragment;

import dagger.Subcomponent;

@Subcomponent(modules = NewsListUIModule.class)
public interface NewsListUIComponent {

  void inject(NewsListFragment newsListFragment);
}
