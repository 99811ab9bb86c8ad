/*
 * Launch screen that fetches the app config and then the user data, then opens either the main
 * content list or an action passed in from outside the app. onCreate goes full screen, injects
 * dependencies through the launcher subcomponent, reads any outside action data and starts the
 * alarm service. onResume starts the config fetch, and only its success starts the user data sync,
 * each with a 5 second timeout. onPause disposes whatever is still pending, so a screen paused
 * before it finishes starts the whole chain again on its next resume.
 */
package com.fenlanix.media.videoplatform.ui.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.actions.BlockActionManager;
import com.fenlanix.media.videoplatform.ui.common.view.ActivityDisplayHelper;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.launcher.di.LauncherUIModule;
import com.fenlanix.media.videoplatform.ui.launcher.vm.StartUpViewModel;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.common.CommonUtil;
import com.fenlanix.media.videoplatform.usecase.common.external.AppActionData;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;
import com.fenlanix.media.videoplatform.usecase.messaging.local.AlarmService;
import com.fenlanix.media.videoplatform.usecase.model.VideoWrapper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.api.services.youtube.model.Video;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class StartupActivity extends AppCompatActivity {

    /**
     * getName includes the package, so this tag is the full class name; it is used for the config
     * error stack trace.
     */
    private static final String TAG = StartupActivity.class.getName();

    // MVVM related stuff
    @Inject
    StartUpViewModel startUpViewModel;

    @Inject
    AppConfigManager appConfigManager;

    @Inject
    ExternalActionManager externalActionManager;

    @Inject
    BlockActionManager blockActionManager;

    @Inject
    FirebaseAnalyticsManager firebaseAnalyticsManager;


    /**
     * Created anew in each onResume, then disposed and cleared in onPause, so it holds only the
     * work of the current resumed period.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Read once in onCreate; null sends loadRelevantActivity to the main content list.
     */
    private AppActionData externalAppActionData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // This will hide device status bar and navigation bar (on the bottom)
        ActivityDisplayHelper.switchToFullScreen(this);

        super.onCreate(savedInstanceState);

        // Build dagger graph
        ((VideoApplication) getApplication()).getAppComponent().plus(new LauncherUIModule(this)).inject(this);

        //getting current token
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // A failed token request is only dropped; startup neither waits for this
                        // listener nor relies on it.
                        if (!task.isSuccessful()) {
                            return;
                        }

                        // Get new Instance ID token
                        task.getResult().getToken();
                    }
                });

        // Begin - Action triggered OUTSIDE of the APP
        externalAppActionData = externalActionManager.retrieveActionData();

        // Schedules the weekly reminder; starting it again only replaces the alarm.
        startService(new Intent(this, AlarmService.class));

        Crashlytics.log(Log.DEBUG, "MASRAWY", "StartupActivity :: onCreate()");

    }

    @Override
    protected void onResume() {
        super.onResume();

        Crashlytics.log(Log.INFO, "MASRAWY", "StartupActivity :: onResume()");

        // Reported on every resume, so coming back to this screen is counted again.
        firebaseAnalyticsManager.reportScreen(this, "Startup Screen");

        // A new composite is needed on each resume because onPause disposed the old one, and
        // RxJava disposes anything added to an already disposed composite at once.
        compositeDisposable = new CompositeDisposable();

        // Every outcome ends in loadRelevantActivity: success, a false sync result, an error or a
        // timeout. The worst case is two 5 second timeouts, about 10 seconds, while the screen
        // stays resumed.
        Disposable startUpDisposable = startUpViewModel
                .appConfigObservable(appConfigManager)
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fetchingResult ->
                        {
                            // The sync starts only after the config fetch succeeds. A config error
                            // or timeout skips the sync and goes straight to the next screen. It is
                            // kept in the composite, so a pause cancels it too.
                            compositeDisposable.add(startUpViewModel.syncUserDataObservable(appConfigManager)
                                    .timeout(5, TimeUnit.SECONDS)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(syncDataResult -> {

                                        // A false result is only logged; startup moves on just as
                                        // it would after a successful sync.
                                        if (!syncDataResult) {
                                            Log.e("MASRAWY", "[syncDataResult is false] FAIL ...");
                                        }

                                        loadRelevantActivity();
                                    }, throwable -> {
                                        // A sync error, including the 5 second timeout, is logged
                                        // and leads to the next screen, the same as a success.
                                        Log.e("MASRAWY", "syncDataResult FAILED: " + throwable.getMessage());
                                        loadRelevantActivity();
                                    }));
                        }, throwable -> {
                            Log.e("MASRAWY", "Exception in fetching config!");
                            // Logs the full stack trace under TAG next to the shorter message
                            // above.
                            Log.e(TAG, throwable.getMessage(), throwable);
                            loadRelevantActivity();
                        }
                );

        // Add startup disposable to composite one
        compositeDisposable.add(startUpDisposable);

    }

    @Override
    protected void onPause() {
        super.onPause();

        Crashlytics.log(Log.INFO, "MASRAWY", "StartupActivity :: onPause()");

        //clean up disposables
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            // Cleared after disposing so that onDestroy's null check skips it.
            compositeDisposable = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Crashlytics.log(Log.DEBUG, "MASRAWY", "StartupActivity :: onDestroy()");

        // when activity is destroyed
        startUpViewModel.dispose();

        //JUST incase
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }

    }

    /**
     * Loads relevant activity depending on whether action data was passed
     * from outside the app, then finishes this activity.
     */
    private void loadRelevantActivity() {

        // The action data read in onCreate chooses the target; null goes to the main content list.
        if (externalAppActionData == null) {
            // Start relevant activity
            loadMainActivity();
        } else {
            performExternalAction();
        }

        // finish runs after the start call in both branches, which removes this screen from the
        // back stack so Back from the next screen does not return here.
        finish();
    }

    private void loadMainActivity() {
        Intent intent = new Intent(this, ContentListActivity.class);
        startActivity(intent);
    }

    private void loadVideoPlayerActivity() {
        Video video = new Video();
        // The Video carries only the content ID from the action data; all its other fields stay
        // unset.
        video.setId(externalAppActionData.getContentID());
        blockActionManager.playVideo(this, new VideoWrapper(video, false),true);
    }

    private void loadGameActivity() {
        // The action data must supply a map here, since the lookup below is made on it directly.
        Map<String, Object> extendedParams = externalAppActionData.getExtendedParams();
        boolean forceScaling = false;

        // Example: a map with forceScaling set to true turns scaling on, while a missing key or a
        // null value keeps it false; a present value must be a Boolean for the cast.
        if (extendedParams.get("forceScaling") != null) {
            forceScaling = (Boolean) extendedParams.get("forceScaling");
        }

        // The content ID fills both of the first two constructor arguments.
        Game game = new Game(
                externalAppActionData.getContentID(),
                externalAppActionData.getContentID(),
                forceScaling
        );

        blockActionManager.launchGame(this, game,true);
    }

    private void performExternalAction() {

        // A switch on a null type throws, so the action data must carry a type; VIDEO, GAME and
        // RATE_APP each have a target, and any other type opens the main list.
        switch (externalAppActionData.getType()) {
            case VIDEO:
                loadVideoPlayerActivity();
                break;
            case GAME:
                loadGameActivity();
                break;
            case RATE_APP:
                // Opens the app's store listing instead of a screen in this app;
                // loadRelevantActivity still finishes this activity afterwards.
                CommonUtil.LauncherUtil.launchAppInGooglePlay(this);
                break;
            default:
                loadMainActivity();
                break;
        }
    }
}
