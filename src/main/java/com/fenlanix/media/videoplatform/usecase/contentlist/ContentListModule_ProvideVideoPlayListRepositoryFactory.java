/*
 * Dagger factory for ContentListRepository. Each get() resolves the latest manager first and then
 * the popular one. The module method passes them to ContentListRepositoryImpl in that same order,
 * and the repository uses the first for RECENT queries and the second for every other query.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import com.fenlanix.media.videoplatform.usecase.contentlist.category.LatestContentManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.PopularContentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListModule_ProvideVideoPlayListRepositoryFactory
    implements Factory<ContentListRepository> {
  private final ContentListModule module;

  private final Provider<LatestContentManager> latestContentManagerProvider;

  private final Provider<PopularContentManager> popularContentManagerProvider;

  public ContentListModule_ProvideVideoPlayListRepositoryFactory(
      ContentListModule module,
      Provider<LatestContentManager> latestContentManagerProvider,
      Provider<PopularContentManager> popularContentManagerProvider) {
    this.module = module;
    this.latestContentManagerProvider = latestContentManagerProvider;
    this.popularContentManagerProvider = popularContentManagerProvider;
  }

  @Override
  public ContentListRepository get() {
    // Both managers are resolved fresh on every call, so each repository gets its own pair unless
    // their providers are scoped.
    ContentListRepository provided =
        module.provideVideoPlayListRepository(
            latestContentManagerProvider.get(), popularContentManagerProvider.get());
    // A null repository fails here with the message below.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<ContentListRepository> create(
      ContentListModule module,
      Provider<LatestContentManager> latestContentManagerProvider,
      Provider<PopularContentManager> popularContentManagerProvider) {
    return new ContentListModule_ProvideVideoPlayListRepositoryFactory(
        module, latestContentManagerProvider, popularContentManagerProvider);
  }
}
