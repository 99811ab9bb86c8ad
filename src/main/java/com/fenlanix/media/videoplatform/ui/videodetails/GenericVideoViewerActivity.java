/*
 * Full-screen activity that plays one video, whose id comes from the "videoID" intent extra, in a
 * WebView running a bundled HTML player page. On each resume it shows a network-check dialog and
 * subscribes to the view model's connectivity observable. The first connected result sets up the
 * WebView, whose client injects a script that builds the player once the page has loaded. The page
 * can call close() through the "videoContainer" interface, which records the video in history and
 * then either finishes or hands over to the deep-link helper. Pause and destroy dismiss the dialog
 * and drop the connectivity subscription.
 */
package com.fenlanix.media.videoplatform.ui.videodetails;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.dialog.LoaderManager;
import com.fenlanix.media.videoplatform.ui.common.view.ActivityDisplayHelper;
import com.fenlanix.media.videoplatform.ui.videodetails.deeplinking.VideoDeepLinkHelper;
import com.fenlanix.media.videoplatform.ui.videodetails.di.VideoViewUIModule;
import com.fenlanix.media.videoplatform.ui.videodetails.vm.VideoViewModel;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.tracking.HistoryManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class GenericVideoViewerActivity extends AppCompatActivity {
  private static final String TAG = GenericVideoViewerActivity.class.getName();
  private static final String PLAYER_SCRIPT_URL = "file:///android_asset/player/index.html";

  /**
   * Set by close() once the id is recorded; until then, a back press in a deep-link launch goes to
   * the helper instead of the normal back handling.
   */
  private boolean videoFinished = false;

  @Inject VideoViewModel videoViewerModel;
  @Inject AppConfigManager appConfigManager;
  @Inject FirebaseAnalyticsManager firebaseAnalyticsManager;
  @Inject HistoryManager historyManager;
  @Inject VideoDeepLinkHelper videoDeepLinkHelper;

  /**
   * Read from the intent in onCreate and again in loadVideoInWebView; it chooses between the
   * deep-link helper and the plain path in close, back and destroy.
   */
  private boolean launchedFromDeepLinking = false;

  private ProgressDialog progressDialog;

  /**
   * Null until the first connected check; once set, it keeps later resumes from building the
   * player again.
   */
  private WebView webView;
  /**
   * Replaced on every resume and disposed on pause, so only the current resume's check can touch
   * the UI.
   */
  private Disposable internetConnectionDisposable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    Crashlytics.log(Log.INFO, "MASRAWY", "GenericVideoViewerActivity (HTML) :: onCreate()");


    super.onCreate(savedInstanceState);


    ((VideoApplication) getApplication())
        .getAppComponent()
        .plus(new VideoViewUIModule(this))
        .inject(this);

    ActivityDisplayHelper.switchToFullScreen(this);

    setContentView(R.layout.activity_generic_video_viewer);
    launchedFromDeepLinking =
        getIntent().getBooleanExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, false);
    // videoDeepLinkHelper is filled by the injection above, so the injection must stay before this
    // call.
    if (launchedFromDeepLinking) {
      videoDeepLinkHelper.onInit();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();

    Crashlytics.log(Log.INFO, "MASRAWY", "GenericVideoViewerActivity (HTML) :: onResume()");


    firebaseAnalyticsManager.reportScreen(this, "YouTube HTML Screen");

    // A connectivity check runs on every resume. The dialog stays up until the check emits, and
    // the video loads only when connected, once: a later resume leaves the playing page as it is.
    progressDialog =
        LoaderManager.getInstance().start(this, getString(R.string.look_for_network));
    // Results are observed on the main thread because they touch the dialog, the toast and the
    // WebView.
    internetConnectionDisposable =
        videoViewerModel
            .internetConnectionObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                internetConnected -> {
                  LoaderManager.getInstance().finish(progressDialog);
                  if (internetConnected) {
                    if (webView == null) {
                      loadVideoInWebView();
                    }
                  } else {
                    Toast.makeText(this, R.string.no_internet_found, Toast.LENGTH_LONG).show();
                  }
                });
  }

  @Override
  protected void onPause() {
    super.onPause();

    Crashlytics.log(Log.INFO, "MASRAWY", "GenericVideoViewerActivity (HTML) :: onPause()");


    // Disposing here means a check still pending when the activity leaves the foreground never
    // loads the player; the next resume starts a new check.
    performOnPauseCleanUp();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    Crashlytics.log(Log.INFO, "MASRAWY", "GenericVideoViewerActivity (HTML) :: onDestroy()");


    if (launchedFromDeepLinking) {
      videoDeepLinkHelper.onDestroy();
    }
    // Repeats the pause cleanup; disposing a Disposable that is already disposed has no further
    // effect.
    performOnPauseCleanUp();
    if (webView != null) {
      // Replacing the page unloads the player page and its script while the activity goes away.
      webView.loadUrl("about:blank");
    }
  }

  @Override
  public void onBackPressed() {
    if (!videoFinished && launchedFromDeepLinking) {
      videoDeepLinkHelper.onBackPressed();
    } else {

      super.onBackPressed();
    }
  }

  private void loadVideoInWebView() {
    videoFinished = false;
    // Read once per setup; the client's callbacks use this captured value for every page load.
    String videoID = getIntent().getStringExtra("videoID");

    launchedFromDeepLinking =
        getIntent().getBooleanExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, false);

    // The field becomes non-null here, which is what the check in onResume relies on to avoid a
    // second setup.
    webView = findViewById(R.id.mWebView);
    webView.setWebViewClient(
        new WebViewClient() {
          @Override
          public void onPageFinished(final WebView view, final String url) {
            super.onPageFinished(view, url);
            // onPageFinished runs after every page load this client sees, not only the first, and
            // each run injects the script again.
            webView.loadUrl("javascript:(function() { " + buildPlayerScript(videoID) + "})()");
          }

          // The regex below drops every character outside letters, digits, underscore and hyphen;
          // for example, "ab'c);x" becomes "abcx". A null id is concatenated as the text null.
          private String buildPlayerScript(String videoId) {
            // keep only characters valid in a YouTube video id so the id cannot break out of the script
            String safeVideoId =
                videoId == null ? null : videoId.replaceAll("[^A-Za-z0-9_-]", "");
            // The script defines loadHTMLPlayer, which builds a 640 by 390 YT.Player on the
            // element with id player. It calls that function at once if playerIsReady is true, or
            // otherwise once after 300 ms. The script refers to playerIsReady, onPlayerReady and
            // onPlayerStateChange, which the page must define.
            String jsFileContent =
                "function loadHTMLPlayer() {"
                    + "player = new YT.Player('player', {"
                    + "width: '640',"
                    + "height: '390',"
                    + "videoId: '"
                    + safeVideoId
                    + "',"
                    + "events: { "
                    + "onReady: onPlayerReady,"
                    + "onStateChange: onPlayerStateChange}});}\n"
                    + "\n"
                    + "if (playerIsReady) { loadHTMLPlayer(); } else { setTimeout(loadHTMLPlayer, 300); }";
            return jsFileContent;
          }
        });
    // Remote debugging of the page is for debuggable builds only.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
        && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
      WebView.setWebContentsDebuggingEnabled(true);
    }
    WebSettings webSettings = webView.getSettings();
    webSettings.setJavaScriptEnabled(true);
    // Exposes this activity to the page as videoContainer; on Android only methods annotated with
    // @JavascriptInterface, here close(), are callable from script.
    webView.addJavascriptInterface(this, "videoContainer");
    // The client is set before this load, so onPageFinished sees it and injects the player script.
    webView.loadUrl(PLAYER_SCRIPT_URL);
  }

  /**
   * Called from the page's JavaScript on the WebView's bridge thread rather than on the main
   * thread.
   */
  @JavascriptInterface
  public void close() {
    String videoID = getIntent().getStringExtra("videoID");
    // Without an id nothing is recorded and videoFinished stays false, so in a deep-link launch a
    // back press still goes to the helper.
    if (videoID != null) {
      historyManager.recordWatchedVideo(videoID);
      videoFinished = true;
    }

    if (launchedFromDeepLinking) {
      videoDeepLinkHelper.onVideoEnded();
    } else {
      finish();
    }
  }

  /**
   * Both null checks cover a pause or destroy that happens before onResume has assigned these
   * fields.
   */
  private void performOnPauseCleanUp() {
    if (progressDialog != null) {
      LoaderManager.getInstance().finish(progressDialog);
    }
    if (internetConnectionDisposable != null) {
      internetConnectionDisposable.dispose();
    }
  }
}
