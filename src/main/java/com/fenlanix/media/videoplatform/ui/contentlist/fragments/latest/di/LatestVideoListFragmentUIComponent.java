/*
 * Injection entry point that fills a LatestVideoListFragment's dependencies.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di;

import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.LatestVideoListFragment;

public interface LatestVideoListFragmentUIComponent {
  void inject(LatestVideoListFragment fragment);
}
