// The host's part of a run under Robolectric, shared by the start command and the tests: what a
// device and the package manager would do before the launcher starts. The app does the rest.
package com.fenlanix.media.videoplatform.host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.facebook.internal.FacebookInitProvider;
import com.fenlanix.media.videoplatform.standin.StandInWeb;
import com.fenlanix.media.videoplatform.ui.launcher.StartupActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public final class AppHost {

    private AppHost() {
    }

    /**
     * Starts the stand-in web (once per JVM), grants the manifest's permissions and creates the
     * libraries' init providers, which Robolectric does not do by itself.
     */
    public static Application setUp() {
        StandInWeb.start();
        FirebaseApp.clearInstancesForTest();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.WAKE_LOCK);
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                app.getPackageName() + ".firebaseinitprovider");
        Robolectric.setupContentProvider(FacebookInitProvider.class,
                app.getPackageName() + ".FacebookInitProvider");
        return app;
    }

    /**
     * Starts the launcher activity with the given intent (MAIN/LAUNCHER when null) and runs the
     * app until it finishes the launcher; returns the intent of the screen it opened, or null.
     */
    public static Intent launch(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        if (intent == null) {
            intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        intent.setClass(app, StartupActivity.class);
        Activity launcher = Robolectric.buildActivity(StartupActivity.class, intent).setup().get();
        runUntil(launcher::isFinishing, 15000);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Runs the main looper until the condition holds, letting background threads (network, Rx)
     * work in between; false when it still fails after the timeout.
     */
    public static boolean runUntil(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
