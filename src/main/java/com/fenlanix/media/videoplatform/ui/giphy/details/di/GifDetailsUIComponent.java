/*
 * Dagger subcomponent that uses GifDetailsUIModule to fill the injected members of a
 * GiphyDetailsFragment through inject().
 */
package com.fenlanix.media.videoplatform.ui.giphy.details.di;

import com.fenlanix.media.videoplatform.ui.giphy.details.GiphyDetailsFragment;

import dagger.Subcomponent;

/**
 * Component for injecting {@link GiphyDetailsFragment} fragment
 *
 */
@Subcomponent(modules = {GifDetailsUIModule.class})
public interface GifDetailsUIComponent {
    void inject(GiphyDetailsFragment giphyDetailsFragment);
}
