/*
 * Application class that, at process start, builds the app's dependency component from an
 * AppModule bound to itself, starts crash reporting through Fabric with Crashlytics, and then
 * records the start time. getAppComponent and appLoadTime expose these results once onCreate has
 * run.
 */
package com.fenlanix.media.videoplatform;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.ui.common.di.AppComponent;
import com.fenlanix.media.videoplatform.ui.common.di.AppModule;
import com.fenlanix.media.videoplatform.ui.common.di.DaggerAppComponent;

import io.fabric.sdk.android.Fabric;

public class VideoApplication extends MultiDexApplication {

    //#region Fields

    private static final String TAG = VideoApplication.class.getName();

    /**
     * Static, so every instance shares one component; it stays null until onCreate has run.
     */
    private static AppComponent appComponent;
    private long appLoadTime;

    //#endregion Fields

    //#region Public Methods

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();

        setupCrashlytics();
        // Taken after component and crash setup, so it holds the wall-clock milliseconds at the
        // end of startup work.
        appLoadTime = System.currentTimeMillis();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public long appLoadTime() {
        return appLoadTime;
    }

    //#endregion Public Methods

    //#region Private Methods

    private void setupCrashlytics() {
        Fabric.Builder fabricBuilder = new Fabric.Builder(this);
        fabricBuilder.kits(new Crashlytics());
        // Turns off Fabric's debug output for every build of the app.
        fabricBuilder.debuggable(false);
        Fabric.with(fabricBuilder.build());
    }

    //#endregion Private Methods
}
