/*
 * Hides the title bar and the status bar. It must run before setContentView, because
 * requestWindowFeature throws once content is set.
 */
package com.fenlanix.media.videoplatform.ui.common.view;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class ActivityDisplayHelper {

    public static void switchToFullScreen(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE); //Remove title bar
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); //Remove notification bar
    }
}
