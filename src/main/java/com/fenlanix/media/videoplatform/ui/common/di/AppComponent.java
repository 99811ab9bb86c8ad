/*
 * Root Dagger component for the app, scoped Singleton and built from AppModule, so the application
 * Context and any other singleton bindings live as long as it does. Each plus method takes one
 * screen's UI module and returns a subcomponent that inherits this graph and adds that screen's
 * bindings. The screen then injects itself through that subcomponent, as ContentListActivity does
 * with plus(new ContentListActivityUIModule(this)).inject(this). Adding a screen means adding its
 * module and component pair and one more plus method here. Dagger tells the overloads apart only
 * by parameter type, so each needs a distinct module type.
 */
package com.fenlanix.media.videoplatform.ui.common.di;

import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.di.RewardDialogFragmentUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.di.RewardDialogFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIComponent;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.credit.di.UserCreditUIComponent;
import com.fenlanix.media.videoplatform.ui.credit.di.UserCreditUIModule;
import com.fenlanix.media.videoplatform.ui.gamedetails.di.GameUIComponent;
import com.fenlanix.media.videoplatform.ui.gamedetails.di.GameUIModule;
import com.fenlanix.media.videoplatform.ui.giphy.details.di.GifDetailsUIComponent;
import com.fenlanix.media.videoplatform.ui.giphy.details.di.GifDetailsUIModule;
import com.fenlanix.media.videoplatform.ui.giphy.list.di.GifListUIComponent;
import com.fenlanix.media.videoplatform.ui.giphy.list.di.GifListUIModule;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIComponent;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIModule;
import com.fenlanix.media.videoplatform.ui.newsview.list.di.NewsListUIComponent;
import com.fenlanix.media.videoplatform.ui.newsview.list.di.NewsListUIModule;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIComponent;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {


    /**
     * Each call creates a new subcomponent instance, so objects scoped to it are shared only
     * within that one screen instance, while Singleton objects still come from this component.
     */
    GameUIComponent plus(GameUIModule gameUIModule);

    PopularVideoListFragmentUIComponent plus(PopularVideoListFragmentUIModule uiModule);

    LauncherUIComponent plus(LauncherUIModule uiModule);

    ContentListActivityUIComponent plus(ContentListActivityUIModule uiModule);

    VideoViewUIComponent plus(VideoViewUIModule uiModule);

    NewsListUIComponent plus(NewsListUIModule uiModule);

    RewardDialogFragmentUIComponent plus(RewardDialogFragmentUIModule uiModule);

    GamesListFragmentUIComponent plus(GamesListFragmentUIModule uiModule);

    LatestVideoListFragmentUIComponent plus(LatestVideoListFragmentUIModule uiModule);

    GifListUIComponent plus(GifListUIModule uiModule);

    GifDetailsUIComponent plus(GifDetailsUIModule uiModule);

    UserCreditUIComponent plus(UserCreditUIModule uiModule);

}
