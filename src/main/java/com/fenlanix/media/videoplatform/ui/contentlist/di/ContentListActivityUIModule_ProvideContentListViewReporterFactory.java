/*
 * Exposes ContentListActivityUIModule.provideContentListViewReporter as a Dagger Factory. get
 * resolves the analytics provider, lets the module pair it with the stored activity, and throws
 * NullPointerException through Preconditions.checkNotNull if the module returns null.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.di;

import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewReporter;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListActivityUIModule_ProvideContentListViewReporterFactory implements Factory<ContentListViewReporter> {
  private final ContentListActivityUIModule module;
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public ContentListActivityUIModule_ProvideContentListViewReporterFactory(
      ContentListActivityUIModule module,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.module = module;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public ContentListViewReporter get() {
    // The analytics manager is fetched on each call, so every get yields a new reporter.
    ContentListViewReporter provided = module.provideContentListViewReporter(firebaseAnalyticsManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry equivalent to the constructor for the same two arguments.
   */
  public static Factory<ContentListViewReporter> create(ContentListActivityUIModule module,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new ContentListActivityUIModule_ProvideContentListViewReporterFactory(module, firebaseAnalyticsManagerProvider);
  }
}
