/*
 * Turns the id of the selected navigation item into a screen name and sends it as a screen view
 * through FirebaseAnalyticsManager, together with the constant "All Contents Screen". The name is
 * kept, so the no-argument reportSelectedScreen can resend the last screen later.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.view;

import android.app.Activity;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

/**
 * Component responsible for the report of screen views to Firebase Analytics.
 */
public class ContentListViewReporter {

    private final FirebaseAnalyticsManager firebaseAnalyticsManager;
    private final Activity host;
    private String currentPageName;

    public ContentListViewReporter(Activity host, FirebaseAnalyticsManager firebaseAnalyticsManager) {
        this.firebaseAnalyticsManager = firebaseAnalyticsManager;
        this.host = host;
    }

    public void reportSelectedScreen(int itemId) {
        // Any id not listed here, such as action_about from the tab map, is reported as "All
        // Contents Screen".
        switch (itemId) {
            case R.id.action_recent_videos:
                currentPageName = "Recent Video List Screen";
                break;
            case R.id.action_top_videos:
                currentPageName = "Popular Video List Screen";
                break;
            case R.id.action_games:
                currentPageName = "Game List Screen";
                break;
            case R.id.action_gifs_1:
                currentPageName = "Giphy Main Screen";
                break;
            case R.id.user_credit:
                currentPageName = "User Credit Screen";
                break;
            default:
                currentPageName = "All Contents Screen";
        }

        reportSelectedScreen();
    }

    public void reportSelectedScreen() {
        try {
            // Before any id has been mapped, the name is null and is passed on as is. Any
            // exception from reporting goes to Crashlytics instead of reaching the caller.
            firebaseAnalyticsManager.reportScreen(host, currentPageName, "All Contents Screen");
        } catch (Exception e) {
            Crashlytics.logException(e);
        }
    }
}
