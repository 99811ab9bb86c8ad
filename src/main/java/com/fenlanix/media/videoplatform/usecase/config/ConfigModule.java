/*
 * Supplies AppConfigManagerImpl behind the AppConfigManager interface, keeping that
 * package-private class hidden from other packages.
 */
package com.fenlanix.media.videoplatform.usecase.config;

import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;

public class ConfigModule {

    AppConfigManager provideAppConfigManager(final FirebaseAnalyticsManager firebaseAnalyticsManager) {
        return new AppConfigManagerImpl(firebaseAnalyticsManager);
    }
}
