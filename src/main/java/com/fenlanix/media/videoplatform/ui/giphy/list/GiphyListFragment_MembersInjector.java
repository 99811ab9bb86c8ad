/*
 * Fills GiphyListFragment's injected giphyMainViewModel field, taking a new value from the stored
 * provider on each injectMembers call.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list;

import com.fenlanix.media.videoplatform.ui.giphy.list.vm.GiphyMainViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiphyListFragment_MembersInjector implements MembersInjector<GiphyListFragment> {
  private final Provider<GiphyMainViewModel> giphyMainViewModelProvider;

  public GiphyListFragment_MembersInjector(Provider<GiphyMainViewModel> giphyMainViewModelProvider) {
    this.giphyMainViewModelProvider = giphyMainViewModelProvider;
  }

  public static MembersInjector<GiphyListFragment> create(Provider<GiphyMainViewModel> giphyMainViewModelProvider) {
    return new GiphyListFragment_MembersInjector(giphyMainViewModelProvider);
  }

  @Override
  public void injectMembers(GiphyListFragment instance) {
    // Fails fast with an explicit message instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible so that it can be assigned directly from this class in the same
    // package.
    instance.giphyMainViewModel = giphyMainViewModelProvider.get();
  }
}
