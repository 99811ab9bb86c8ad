/*
 * Dagger members injector for LatestVideoListFragment. It fills the fragment's
 * contentListViewManager field from the provider it holds.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LatestVideoListFragment_MembersInjector implements MembersInjector<LatestVideoListFragment> {
  private final Provider<ContentListViewManager> contentListViewManagerProvider;

  public LatestVideoListFragment_MembersInjector(
      Provider<ContentListViewManager> contentListViewManagerProvider) {
    this.contentListViewManagerProvider = contentListViewManagerProvider;
  }

  public static MembersInjector<LatestVideoListFragment> create(
      Provider<ContentListViewManager> contentListViewManagerProvider) {
    return new LatestVideoListFragment_MembersInjector(contentListViewManagerProvider);
  }

  @Override
  public void injectMembers(LatestVideoListFragment instance) {
    // A null fragment is rejected at once with a NullPointerException. It is not skipped silently.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on each injectMembers call. Each injected fragment therefore gets
    // whatever instance that provider returns at that moment.
    instance.contentListViewManager = contentListViewManagerProvider.get();
  }
}
