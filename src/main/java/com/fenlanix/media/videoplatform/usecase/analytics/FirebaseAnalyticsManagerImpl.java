/*
 * Sends app events and screen views to Firebase Analytics through one FirebaseAnalytics instance,
 * taken from the given Context at construction. Every event is logged as SELECT_CONTENT with an
 * item id, an item name and a "text" content type.
 */
package com.fenlanix.media.videoplatform.usecase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

class FirebaseAnalyticsManagerImpl implements FirebaseAnalyticsManager {
    private static final String APP_REPORTING_TAG = "Reporting";
    // Firebase related defs:
    private FirebaseAnalytics mFirebaseAnalytics;

    FirebaseAnalyticsManagerImpl(final Context context) {
        super();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    /**
     * Logs twice, first with a fixed suffix appended and then with the bare key, so "RATE_APP"
     * produces "RATE_APP_10.4" followed by "RATE_APP".
     */
    @Override
    public void logEvent(String eventKey) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, eventKey + getReportSuffix());
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, eventKey + getReportSuffix());
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);


        params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, eventKey);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, eventKey);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Logs a single event whose item name can differ from its key.
     */
    @Override
    public void logEvent(final String eventKey, final String name) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, eventKey);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "text");
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    @Override
    public void reportScreen(final Activity parentActivity, final String screen) {
        reportScreen(parentActivity, screen, screen);
    }

    @Override
    public void reportScreen(final Activity parentActivity, String screenName, final String screenClass) {
        // A null name falls back to the class string; screenClass is not sent otherwise, because
        // the class override passed to setCurrentScreen is null.
        if (screenName == null) {
            screenName = screenClass;
        }
        mFirebaseAnalytics.setCurrentScreen(parentActivity, screenName, null);
    }

    /**
     * Constant suffix formed by joining "_" and "10.4", giving "_10.4".
     */
    private String getReportSuffix() {
        return "_" + "10.4";
    }
}
