/*
 * Exposes ContentListActivityUIModule.provideVideoAdsHandler as a Dagger Factory that, per get
 * call, resolves the AdConfig provider, builds a new VideoAdsHandler through the module and throws
 * NullPointerException via Preconditions.checkNotNull on a null result.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.di;

import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentListActivityUIModule_ProvideVideoAdsHandlerFactory implements Factory<VideoAdsHandler> {
  private final ContentListActivityUIModule module;
  private final Provider<AdConfig> adConfigProvider;

  public ContentListActivityUIModule_ProvideVideoAdsHandlerFactory(
      ContentListActivityUIModule module, Provider<AdConfig> adConfigProvider) {
    this.module = module;
    this.adConfigProvider = adConfigProvider;
  }

  @Override
  public VideoAdsHandler get() {
    // The config is resolved here rather than in the constructor, so its creation waits until a
    // handler is requested.
    VideoAdsHandler provided = module.provideVideoAdsHandler(adConfigProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static Factory<VideoAdsHandler> create(ContentListActivityUIModule module,
      Provider<AdConfig> adConfigProvider) {
    return new ContentListActivityUIModule_ProvideVideoAdsHandlerFactory(module, adConfigProvider);
  }
}
