/*
 * Supplies the graph's Context as the VideoApplication passed to the constructor, scoped Singleton
 * to match AppComponent so every injection gets that same application object.
 */
package com.fenlanix.media.videoplatform.ui.common.di;

import android.content.Context;

import com.fenlanix.media.videoplatform.VideoApplication;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * This Dagger module provides the application context.
 */
@Module
public class AppModule {

    private VideoApplication videoApplication;

    public AppModule(VideoApplication videoApplication) {
        this.videoApplication = videoApplication;
    }


    @Provides
    @Singleton
    protected Context provideContext() {
        return videoApplication;
    }
}
