/*
 * Hosts the content list screen: a view pager of tabs driven by a bottom navigation bar, with ads
 * and rewarded video ads. onCreate fills the injected fields, inflates and binds the layout,
 * builds the tabs and starts the ad objects. The resume, pause and destroy callbacks then forward
 * to contentListAdsManager and videoAdsHandler in step with the activity. Video ad events are
 * relayed to at most one extra listener registered by a caller, and AdPlayer interstitial requests
 * go to contentListAdsManager.
 */
package com.fenlanix.media.videoplatform.ui.contentlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.ads.AdPlayer;
import com.fenlanix.media.videoplatform.ui.common.view.ActivityDisplayHelper;
import com.fenlanix.media.videoplatform.ui.contentlist.di.ContentListActivityUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListAdsManager;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListTabManager;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewReporter;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsListener;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ContentListActivity extends AppCompatActivity implements AdPlayer {

    private static final String TAG = ContentListActivity.class.getName();

    /**
     * Both view fields are set by ContentListActivity_ViewBinding when ButterKnife.bind runs and
     * set back to null on unbind.
     */
    ViewPager vpPager;
    BottomNavigationView bottomNavigationView;
    private Unbinder unbinder;
    private ContentListTabManager contentListTabManager;
    /**
     * These fields are assigned by ContentListActivity_MembersInjector from this package, so they
     * cannot be made private.
     */
    public ContentListAdsManager contentListAdsManager;
    public VideoAdsHandler videoAdsHandler;
    /**
     * A single slot: registering replaces any earlier listener, and video ad events that arrive
     * while it is null are dropped.
     */
    private VideoAdsListener extraVideoAdsListener;

    ContentListViewReporter contentListViewReporter;
    FirebaseAnalyticsManager firebaseAnalyticsManager;
    AppConfigManager appConfigManager;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // Lifecycle steps are logged to Crashlytics at INFO under one fixed tag, so crash reports
        // show how far the screen got.
        Crashlytics.log(Log.INFO, "MASRAWY","ContentListActivity :: onCreate()");
        // Switch to Full Screen behaviour
        ActivityDisplayHelper.switchToFullScreen(this);

        // The full-screen call above must precede setContentView, because requestWindowFeature is
        // rejected once content exists. Injection must come before initBottomTabs and the ad
        // calls, which read the injected fields. ButterKnife.bind must follow setContentView so
        // the pager and navigation views exist.
        super.onCreate(savedInstanceState);


        //Perform dependency injection for graph objects
        ((VideoApplication) getApplication())
                .getAppComponent().plus(new ContentListActivityUIModule(this))
                .inject(this);

        // Set the inflated content view
        setContentView(R.layout.activity_video_list);

        // Bind all loaded view
        unbinder = ButterKnife.bind(this);


        // Initialize all tab icons and views
        initBottomTabs();

        contentListAdsManager.init();

        handleAppMessageView();

        // Initialize the video ads and their listeners
        initializeVideoAds();

    }


    @Override
    protected void onResume() {
        super.onResume();
        Crashlytics.log(Log.INFO, "MASRAWY","ContentListActivity :: onResume()");

        ((VideoApplication) getApplication()).appLoadTime();

        // The ads manager, the screen reporter and the video ads handler are called in that order;
        // onPause forwards to the same two ad objects.
        contentListAdsManager.onResume();

        contentListViewReporter.reportSelectedScreen();

        videoAdsHandler.onResume();

    }


    @Override
    protected void onPause() {
        super.onPause();
        Crashlytics.log(Log.INFO, "MASRAWY","ContentListActivity :: onPause()");

        contentListAdsManager.onPause();
        videoAdsHandler.onPause();
    }

    @Override
    public void playInterstitialAd() {

        // Fulfils AdPlayer by delegating, so any code holding this activity as an AdPlayer
        // triggers the interstitial in contentListAdsManager.
        contentListAdsManager.playInterstitialAd();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        Crashlytics.log(Log.INFO, "MASRAWY","ContentListActivity :: onDestroy()");

        contentListAdsManager.onDestroy();

        // unbinder stays null if onCreate never reached ButterKnife.bind. Unbinding twice throws,
        // because the binding clears its target on the first call.
        if (unbinder != null) {
            unbinder.unbind();
        }

        // A failure while destroying the video ad is caught and logged to Crashlytics with a fixed
        // message, so onDestroy still completes; the original exception is not attached.
        try {
            videoAdsHandler.onDestroy();
        } catch (Exception e) {
            Crashlytics.logException(new Exception("Fatal Error while Destroying Video Ad ..."));
        }


    }


    /**
     * Replaces any listener registered earlier; deregisterExtraVideoListener empties the slot so
     * that later events are dropped.
     */
    public void registerExtraVideoListener(VideoAdsListener videoAdsListener) {
        this.extraVideoAdsListener = videoAdsListener;
    }

    public void deregisterExtraVideoListener() {
        this.extraVideoAdsListener = null;
    }

    /**
     * Creates the bottom tabs and their fragments in the view pager.
     */
    private void initBottomTabs() {
        // Passes the application context rather than the activity, and passes
        // contentListViewReporter, which is already injected when onCreate calls this.
        contentListTabManager = new ContentListTabManager(getSupportFragmentManager(), getApplicationContext(), vpPager, bottomNavigationView, contentListViewReporter);
        contentListTabManager.createBottomTabs();
    }


    private void handleAppMessageView() {
        String message = "enablePromoMessage = " + appConfigManager.appConfigModel().enablePromoMessage();
    }


    private void initializeVideoAds() {

        // The anonymous listener reads extraVideoAdsListener at each callback, not at init, so a
        // listener registered after onCreate still gets events. Any exception from init is logged
        // and swallowed, and onCreate carries on.
        try {
            // Initialize listeners for the Video Ad
            videoAdsHandler.init(new VideoAdsListener() {

                @Override
                public void onRewarded() {
                    if (extraVideoAdsListener != null) {
                        extraVideoAdsListener.onRewarded();
                    }

                }

                @Override
                public void onClosed() {

                    if (extraVideoAdsListener != null) {
                        extraVideoAdsListener.onClosed();
                    }
                }

                @Override
                public void onError(int errorCode) {

                    if (extraVideoAdsListener != null) {
                        // The error code is passed through unchanged.
                        extraVideoAdsListener.onError(errorCode);
                    }
                }
            });
        } catch (Exception e) {
            Crashlytics.logException(new Exception("Fatal Error while initializing Video Ad ..."));
        }

    }

    /**
     * Static helpers for opening this screen and for attaching fragments inside a host.
     */
    public static class Launcher {
        public static void startActivity(Context context) {
            // The Intent carries no extras, so the screen always starts with default state.
            Intent starter = new Intent(context, ContentListActivity.class);
            context.startActivity(starter);
        }


        /**
         * Adds rather than replaces, so earlier fragments in frameId stay underneath. The
         * transaction goes on the back stack under tag, so popping it removes the fragment.
         * commitAllowingStateLoss lets it commit even after state is saved, but the change may
         * then be lost if the activity is restored.
         */
        public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment, int frameId, String tag) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.add(frameId, fragment);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
