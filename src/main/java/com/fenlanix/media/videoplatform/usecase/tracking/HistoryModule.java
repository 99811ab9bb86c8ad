/*
 * Supplies HistoryManager by constructing a HistoryManagerImpl from the Context and
 * AppConfigManager in the dependency graph.
 */
package com.fenlanix.media.videoplatform.usecase.tracking;

import android.content.Context;

import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;

public class HistoryModule {

    HistoryManager provideHistoryManager(Context context, AppConfigManager appConfigManager) {
        return new HistoryManagerImpl(context, appConfigManager);
    }
}
