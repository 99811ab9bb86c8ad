/*
 * A Dagger members injector for RewardDialogFragment that holds one provider for each @Inject
 * field. injectMembers assigns each field from its provider's get().
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog;

import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDialogFragment_MembersInjector
    implements MembersInjector<RewardDialogFragment> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  public RewardDialogFragment_MembersInjector(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.cacheManagerProvider = cacheManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<RewardDialogFragment> create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<CacheManager> cacheManagerProvider) {
    return new RewardDialogFragment_MembersInjector(
        firebaseAnalyticsManagerProvider, cacheManagerProvider);
  }

  @Override
  public void injectMembers(RewardDialogFragment instance) {
    // Rejects a null instance with a clear message instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so the provider's scoping decides whether
    // different fragments receive the same instance.
    instance.firebaseAnalyticsManager = firebaseAnalyticsManagerProvider.get();
    instance.cacheManager = cacheManagerProvider.get();
  }
}
