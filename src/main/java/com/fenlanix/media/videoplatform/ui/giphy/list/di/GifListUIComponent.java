/*
 * Dagger subcomponent that uses GifListUIModule's bindings to inject a GiphyListFragment.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list.di;

import com.fenlanix.media.videoplatform.ui.giphy.list.GiphyListFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = GifListUIModule.class
)
public interface GifListUIComponent {

    void inject(GiphyListFragment fragment);

}
