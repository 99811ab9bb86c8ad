/*
 * Injects GiphyViewManager into a GiphyDetailsFragment field, taking a value from the provider on
 * each injectMembers call.
 */
package com.fenlanix.media.videoplatform.ui.giphy.details;

import com.fenlanix.media.videoplatform.ui.giphy.list.view.GiphyViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiphyDetailsFragment_MembersInjector
    implements MembersInjector<GiphyDetailsFragment> {
  private final Provider<GiphyViewManager> giphyViewManagerProvider;

  public GiphyDetailsFragment_MembersInjector(Provider<GiphyViewManager> giphyViewManagerProvider) {
    this.giphyViewManagerProvider = giphyViewManagerProvider;
  }

  public static MembersInjector<GiphyDetailsFragment> create(
      Provider<GiphyViewManager> giphyViewManagerProvider) {
    return new GiphyDetailsFragment_MembersInjector(giphyViewManagerProvider);
  }

  @Override
  public void injectMembers(GiphyDetailsFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because the field is assigned directly, giphyViewManager in the fragment cannot be private.
    instance.giphyViewManager = giphyViewManagerProvider.get();
  }
}
