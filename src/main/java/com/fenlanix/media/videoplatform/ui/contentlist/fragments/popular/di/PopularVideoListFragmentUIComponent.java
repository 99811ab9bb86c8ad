/*
 * Declares the single injection entry point, inject, that hands a PopularVideoListFragment its
 * dependencies.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di;

import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.PopularVideoListFragment;

public interface PopularVideoListFragmentUIComponent {
    void inject(PopularVideoListFragment popularVideoListFragment);
}
