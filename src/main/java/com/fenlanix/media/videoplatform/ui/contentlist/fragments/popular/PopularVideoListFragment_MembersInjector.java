/*
 * Fills PopularVideoListFragment's injected field from a provider. injectMembers rejects a null
 * fragment and then assigns contentListViewManager from a fresh provider get on every call.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PopularVideoListFragment_MembersInjector implements MembersInjector<PopularVideoListFragment> {
    private final Provider<ContentListViewManager> contentListViewManagerProvider;

    public PopularVideoListFragment_MembersInjector(Provider<ContentListViewManager> contentListViewManagerProvider) {
        this.contentListViewManagerProvider = contentListViewManagerProvider;
    }

    public static MembersInjector<PopularVideoListFragment> create(Provider<ContentListViewManager> contentListViewManagerProvider) {
        return new PopularVideoListFragment_MembersInjector(contentListViewManagerProvider);
    }

    @Override
    public void injectMembers(PopularVideoListFragment instance) {
        if (instance == null) {
            // Fails before any assignment, so a null target never reaches the provider.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the package-private field directly, which works only because this class is in the
        // fragment's package.
        instance.contentListViewManager = contentListViewManagerProvider.get();
    }
}
