/*
 * Dagger module for the GIF list screen that builds a GiphyMainViewModel from a repository and a
 * config manager supplied by the graph.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list.di;

import com.fenlanix.media.videoplatform.ui.giphy.list.GiphyListFragment;
import com.fenlanix.media.videoplatform.ui.giphy.list.vm.GiphyMainViewModel;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.giphy.GiphyImageRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class GifListUIModule {

    public GifListUIModule(final GiphyListFragment fragment) {

    }

    @Provides
    GiphyMainViewModel provideGiphyMainViewModel(GiphyImageRepository giphyImageRepository, AppConfigManager appConfigManager) {
        return new GiphyMainViewModel(giphyImageRepository, appConfigManager);
    }

}
