/*
 * Declares the one injection method that fills in a StartupActivity's dependencies.
 */
package com.fenlanix.media.videoplatform.ui.launcher.di;

import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;

public interface LauncherUIComponent {
    void inject(StartupActivity startupActivity);
}
