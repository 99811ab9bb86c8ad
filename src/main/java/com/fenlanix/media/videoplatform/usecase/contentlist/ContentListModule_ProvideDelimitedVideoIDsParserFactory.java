/*
 * Dagger factory that asks the module for a new DelimitedVideoIDsParser on each get() call; the
 * parser takes no dependencies, so only the module instance is held.
 */
package com.fenlanix.media.videoplatform.usecase.contentlist;

import com.fenlanix.media.videoplatform.usecase.contentlist.category.DelimitedVideoIDsParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentListModule_ProvideDelimitedVideoIDsParserFactory
    implements Factory<DelimitedVideoIDsParser> {
  private final ContentListModule module;

  public ContentListModule_ProvideDelimitedVideoIDsParserFactory(ContentListModule module) {
    this.module = module;
  }

  @Override
  public DelimitedVideoIDsParser get() {
    DelimitedVideoIDsParser provided = module.provideDelimitedVideoIDsParser();
    // A null from the provider method fails here with this message instead of reaching the
    // injection site.
    Preconditions.checkNotNull(
        provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<DelimitedVideoIDsParser> create(ContentListModule module) {
    return new ContentListModule_ProvideDelimitedVideoIDsParserFactory(module);
  }
}
