/*
 * Declares how the graph builds CurrentUser: from the AppConfigManager it already holds, marked
 * @Singleton so the component keeps one shared instance.
 */
package com.fenlanix.media.videoplatform.usecase.identity;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the one CurrentUser of the graph.
 */
@Module
public class IdentityModule {
    @Provides
    @Singleton
    CurrentUser provideCurrentUser(AppConfigManager appConfigManager) {
        return new CurrentUser(appConfigManager);
    }
}
