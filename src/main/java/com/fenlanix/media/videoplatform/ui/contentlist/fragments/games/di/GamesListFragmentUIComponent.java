package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di;

import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.GamesListFragment;

import dagger.Subcomponent;

/**
 * Child scope for one fragment, built through plus(module) in onAttach.
 */
@Subcomponent(modules = {GamesListFragmentUIModule.class})
public interface GamesListFragmentUIComponent {
    void inject(GamesListFragment gamesListFragment);
}
