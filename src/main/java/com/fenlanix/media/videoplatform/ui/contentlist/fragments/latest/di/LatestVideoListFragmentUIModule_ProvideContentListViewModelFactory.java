/*
 * Supplies a ContentListViewModel by resolving a ContentListRepository from its provider and
 * passing it to the module's provideContentListViewModel method. Each get repeats both steps with
 * no caching in this class, and a null result is rejected with an exception.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.ui.contentlist.vm.ContentListViewModel;
import com.fenlanix.media.videoplatform.usecase.contentlist.ContentListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LatestVideoListFragmentUIModule_ProvideContentListViewModelFactory implements Factory<ContentListViewModel> {
    private final LatestVideoListFragmentUIModule module;
    private final Provider<ContentListRepository> contentListRepositoryProvider;

    public LatestVideoListFragmentUIModule_ProvideContentListViewModelFactory(LatestVideoListFragmentUIModule module, Provider<ContentListRepository> contentListRepositoryProvider) {
        this.module = module;
        this.contentListRepositoryProvider = contentListRepositoryProvider;
    }

    @Override
    public ContentListViewModel get() {
        // The repository is obtained at get time, not at construction, so each call receives
        // whatever the repository provider yields at that moment.
        ContentListViewModel provided = module.provideContentListViewModel(contentListRepositoryProvider.get());
        // A null view model from the module raises NullPointerException here instead of reaching
        // the caller.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }

    public static Factory<ContentListViewModel> create(LatestVideoListFragmentUIModule module, Provider<ContentListRepository> contentListRepositoryProvider) {
        return new LatestVideoListFragmentUIModule_ProvideContentListViewModelFactory(module, contentListRepositoryProvider);
    }
}
