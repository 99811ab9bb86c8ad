/*
 * A full-screen activity that hosts a YouTubePlayerView and injects its managers through the app
 * component and a VideoViewUIModule. Control runs from onCreate to playerView.initialize, then to
 * onInitializationSuccess or onInitializationFailure, and the player state listener drives the
 * end-of-video path. launchedFromDeepLinking is read once from the intent. It decides whether the
 * deep-link helper receives onInit, onBackPressed, onVideoEnded and onDestroy calls, while
 * videoFinished changes back handling once the video has ended.
 */
package com.fenlanix.media.videoplatform.ui.videodetails;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.view.ActivityDisplayHelper;
import com.fenlanix.media.videoplatform.ui.videodetails.deeplinking.VideoDeepLinkHelper;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.tracking.HistoryManager;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import javax.inject.Inject;

/**
 * Plays the intent's "videoID" in the native YouTube player. The end of the video is recorded in
 * the history; a deep-linked video then hands off to the deep-link helper, others finish.
 */
public class YouTubeViewerActivity extends YouTubeBaseActivity
    implements YouTubePlayer.OnInitializedListener {
  private static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

  @Inject AppConfigManager appConfigManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;
  @Inject HistoryManager historyManager;
  @Inject VideoDeepLinkHelper videoDeepLinkHelper;

  /**
   * Set in onCreate from the intent extra. It defaults to false, so a missing extra means an
   * ordinary in-app launch.
   */
  private boolean launchedFromDeepLinking = false;
  /**
   * Set to true in onVideoEnded. From then on, back uses the default handling even for a
   * deep-linked launch.
   */
  private boolean videoFinished = false;
  /**
   * Kept from onInitializationSuccess so that onDestroy can release it. It stays null if
   * initialization fails.
   */
  private YouTubePlayer player;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Crashlytics.log(Log.INFO, "MASRAWY", "YouTubeViewerActivity :: onCreate()");
    super.onCreate(savedInstanceState);

    ((VideoApplication) getApplication())
        .getAppComponent()
        .plus(new VideoViewUIModule(this))
        .inject(this);

    // Injection has to be done by this point, because videoDeepLinkHelper is used just below and
    // firebaseAnalyticsManager is used in onResume.
    ActivityDisplayHelper.switchToFullScreen(this);

    YouTubePlayerView playerView = new YouTubePlayerView(this);
    setContentView(playerView);
    launchedFromDeepLinking =
        getIntent().getBooleanExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, false);
    if (launchedFromDeepLinking) {
      videoDeepLinkHelper.onInit();
    }
    // The result comes back asynchronously to this activity as the listener, in
    // onInitializationSuccess or onInitializationFailure.
    playerView.initialize(YOUTUBE_API_KEY, this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    firebaseAnalyticsManager.reportScreen(this, "YouTube Native Screen");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (launchedFromDeepLinking) {
      videoDeepLinkHelper.onDestroy();
    }
    if (player != null) {
      player.release();
    }
  }

  @Override
  public void onBackPressed() {
    // Until the video ends, a deep-linked launch lets the helper handle back instead of closing
    // the activity.
    if (!videoFinished && launchedFromDeepLinking) {
      videoDeepLinkHelper.onBackPressed();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player,
      boolean wasRestored) {
    this.player = player;
    player.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {
      @Override public void onLoading() { }

      @Override public void onLoaded(String videoId) { }

      @Override public void onAdStarted() { }

      @Override public void onVideoStarted() { }

      @Override
      public void onVideoEnded() {
        // The id is read from the intent again, not from the listener's own callbacks.
        historyManager.recordWatchedVideo(getIntent().getStringExtra("videoID"));
        videoFinished = true;
        if (launchedFromDeepLinking) {
          videoDeepLinkHelper.onVideoEnded();
        } else {
          finish();
        }
      }

      @Override
      public void onError(YouTubePlayer.ErrorReason errorReason) {
        Crashlytics.log(Log.ERROR, "MASRAWY", "YouTubeViewerActivity :: " + errorReason);
      }
    });
    // The video is loaded only on a fresh initialization. A player restored from earlier state is
    // left to continue as it is.
    if (!wasRestored) {
      player.loadVideo(getIntent().getStringExtra("videoID"));
    }
  }

  @Override
  public void onInitializationFailure(YouTubePlayer.Provider provider,
      YouTubeInitializationResult result) {
    // Every initialization failure shows the no-internet message and closes the screen, whatever
    // reason the result gives.
    Toast.makeText(this, R.string.no_internet_found, Toast.LENGTH_LONG).show();
    finish();
  }
}
