/*
 * Contract for fetching remote configuration and reading it back as an AppConfigModel.
 */
package com.fenlanix.media.videoplatform.usecase.config;

import android.app.Activity;

public interface AppConfigManager {
    long INFINITE_TIME = 93063938400000L;

    void fetchConfig(Activity activity, ConfigFetchedListener configFetched);

    AppConfigModel appConfigModel();
}
