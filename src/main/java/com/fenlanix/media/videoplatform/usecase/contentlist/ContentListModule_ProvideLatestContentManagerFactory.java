/*
 * Dagger factory for LatestContentManager. It holds the module and one provider for each of the
 * five dependencies. Each get() resolves all five providers and hands the results to the module
 * method, which builds a new manager. Whether the YouTube client, the preparer and the other
 * dependencies are shared between managers depends on the providers passed in here, because the
 * module's own methods for them are unscoped.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.DelimitedVideoIDsParser;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.LatestContentManager;
import com.google.api.services.youtube.YouTube;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListModule_ProvideLatestContentManagerFactory
    implements Factory<LatestContentManager> {
  private final ContentListModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<YouTube> apiProvider;

  private final Provider<ExtendedVideoAttributesManager> extendedVideoAttributesManagerProvider;

  private final Provider<MemoryChecker> memoryCheckerProvider;

  private final Provider<DelimitedVideoIDsParser> delimitedVideoIDsParserProvider;

  public ContentListModule_ProvideLatestContentManagerFactory(
      ContentListModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<YouTube> apiProvider,
      Provider<ExtendedVideoAttributesManager> extendedVideoAttributesManagerProvider,
      Provider<MemoryChecker> memoryCheckerProvider,
      Provider<DelimitedVideoIDsParser> delimitedVideoIDsParserProvider) {
    this.module = module;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.apiProvider = apiProvider;
    this.extendedVideoAttributesManagerProvider = extendedVideoAttributesManagerProvider;
    this.memoryCheckerProvider = memoryCheckerProvider;
    this.delimitedVideoIDsParserProvider = delimitedVideoIDsParserProvider;
  }

  @Override
  public LatestContentManager get() {
    // Arguments follow the module method's parameters (config, client, preparer, memory checker,
    // parser), not the manager's constructor, which takes the client first; each provider is asked
    // exactly once per call.
    LatestContentManager provided =
        module.provideLatestContentManager(
            appConfigManagerProvider.get(),
            apiProvider.get(),
            extendedVideoAttributesManagerProvider.get(),
            memoryCheckerProvider.get(),
            delimitedVideoIDsParserProvider.get());
    // A null manager fails here with the message below rather than being injected.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point for building the factory; it only stores the providers, so nothing is
   * resolved until get() is called.
   */
  public static Factory<LatestContentManager> create(
      ContentListModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<YouTube> apiProvider,
      Provider<ExtendedVideoAttributesManager> extendedVideoAttributesManagerProvider,
      Provider<MemoryChecker> memoryCheckerProvider,
      Provider<DelimitedVideoIDsParser> delimitedVideoIDsParserProvider) {
    return new ContentListModule_ProvideLatestContentManagerFactory(
        module,
        appConfigManagerProvider,
        apiProvider,
        extendedVideoAttributesManagerProvider,
        memoryCheckerProvider,
        delimitedVideoIDsParserProvider);
  }
}
