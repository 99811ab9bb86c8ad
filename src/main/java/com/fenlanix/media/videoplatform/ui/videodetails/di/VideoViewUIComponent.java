/*
 * Declares the injection points that fill the dependencies of the generic and YouTube video viewer
 * activities from this screen's dependency graph.
 */
package com.fenlanix.media.videoplatform.ui.videodetails.di;

import com.fenlanix.media.videoplatform.ui.videodetails.GenericVideoViewerActivity;
import com.fenlanix.media.videoplatform.ui.videodetails.YouTubeViewerActivity;

public interface VideoViewUIComponent {
	public void inject (GenericVideoViewerActivity genericVideoViewerActivity);
	public void inject (YouTubeViewerActivity youTubeViewerActivity);
}
