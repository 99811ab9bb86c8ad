/*
 * Dagger factory for PopularContentManager, matching the latest-content factory step for step. It
 * keeps the module and five dependency providers, and every get() resolves each provider once and
 * passes the results to the module method, which returns a new manager. Sharing of the API client,
 * preparer, memory checker and parser across managers is decided by the providers handed to this
 * factory, since the module itself scopes none of them.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import com.fenlanix.media.videoplatform.usecase.common.MemoryChecker;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.DelimitedVideoIDsParser;
import com.fenlanix.media.videoplatform.usecase.contentlist.category.PopularContentManager;
import com.google.api.services.youtube.YouTube;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListModule_ProvidePopularContentManagerFactory
    implements Factory<PopularContentManager> {
  private final ContentListModule module;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<YouTube> apiProvider;

  private final Provider<ExtendedVideoAttributesManager> extendedVideoAttributesManagerProvider;

  private final Provider<MemoryChecker> memoryCheckerProvider;

  private final Provider<DelimitedVideoIDsParser> delimitedVideoIDsParserProvider;

  public ContentListModule_ProvidePopularContentManagerFactory(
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
  public PopularContentManager get() {
    // Arguments are in the module method's order (config, client, preparer, memory checker,
    // parser); the module reorders them for the manager's constructor, which wants the client
    // first.
    PopularContentManager provided =
        module.providePopularContentManager(
            appConfigManagerProvider.get(),
            apiProvider.get(),
            extendedVideoAttributesManagerProvider.get(),
            memoryCheckerProvider.get(),
            delimitedVideoIDsParserProvider.get());
    // A null manager stops here with the message below instead of being injected.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point that just stores the module and providers; no dependency is created until
   * get() runs.
   */
  public static Factory<PopularContentManager> create(
      ContentListModule module,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<YouTube> apiProvider,
      Provider<ExtendedVideoAttributesManager> extendedVideoAttributesManagerProvider,
      Provider<MemoryChecker> memoryCheckerProvider,
      Provider<DelimitedVideoIDsParser> delimitedVideoIDsParserProvider) {
    return new ContentListModule_ProvidePopularContentManagerFactory(
        module,
        appConfigManagerProvider,
        apiProvider,
        extendedVideoAttributesManagerProvider,
        memoryCheckerProvider,
        delimitedVideoIDsParserProvider);
  }
}
