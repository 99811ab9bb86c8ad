/*
 * Dagger module that supplies the analytics manager, built new from a Context on each unscoped
 * request.
 */
package com.fenlanix.media.videoplatform.usecase.analytics;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class AnalyticsModule {

    @Provides
    FirebaseAnalyticsManager provideFirebaseAnalyticsManager(Context context) {
        return new FirebaseAnalyticsManagerImpl(context);
    }
}
