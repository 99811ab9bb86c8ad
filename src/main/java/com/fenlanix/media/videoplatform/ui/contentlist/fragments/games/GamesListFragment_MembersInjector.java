/*
 * Fills the fragment's single @Inject field with a ContentListViewManager taken from its provider
 * whenever injectMembers runs.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamesListFragment_MembersInjector implements MembersInjector<GamesListFragment> {
  private final Provider<ContentListViewManager> contentListViewManagerProvider;

  public GamesListFragment_MembersInjector(
      Provider<ContentListViewManager> contentListViewManagerProvider) {
    this.contentListViewManagerProvider = contentListViewManagerProvider;
  }

  public static MembersInjector<GamesListFragment> create(
      Provider<ContentListViewManager> contentListViewManagerProvider) {
    return new GamesListFragment_MembersInjector(contentListViewManagerProvider);
  }

  @Override
  public void injectMembers(GamesListFragment instance) {
    // A null target fails at once with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection, so a re-attached fragment receives whatever the provider
    // yields at that time.
    instance.contentListViewManager = contentListViewManagerProvider.get();
  }
}
