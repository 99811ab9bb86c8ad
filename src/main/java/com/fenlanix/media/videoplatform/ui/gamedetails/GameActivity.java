/*
 * Plays a web game full screen in portrait, inside a WebView. The Game passed in the launching
 * intent decides which URL is loaded and whether scrolling is locked. Dependencies are injected in
 * onCreate before the WebView is configured, because the ad setup reads the app config. When ads
 * are enabled, the interstitial mediator is exposed to the page's JavaScript, and its outcomes are
 * only logged to analytics. If the game has no path or a load error is reported, a bundled local
 * page is loaded instead. The lifecycle methods forward pause, resume and destroy to the WebView,
 * and back from a deep link returns to the content list.
 */
package com.fenlanix.media.videoplatform.ui.gamedetails;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.view.ActivityDisplayHelper;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.gamedetails.di.GameUIModule;
import com.fenlanix.media.videoplatform.usecase.ads.AdConfig;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsListener;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsMediator;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.common.external.ExternalActionManager;
import com.fenlanix.media.videoplatform.usecase.config.AppConfigManager;
import com.fenlanix.media.videoplatform.usecase.contentlist.contentblock.Game;

import javax.inject.Inject;

public class GameActivity extends AppCompatActivity {

	/**
	 * Bundled asset page used when the game has no path, and whenever the WebView reports a load
	 * error.
	 */
	private static final String GAME_FALLBACK_URL = "file:///android_asset/pac-square-boy/index.html";
	private static final String DEFAULT_GAME_TITLE = "Pac-Square-Boy Game";

	@Inject	AdConfig adConfig;
	@Inject	InterstitialAdsMediator interstitialAdsMediator;
	@Inject	AppConfigManager appConfigManager;
	@Inject	FirebaseAnalyticsManager firebaseAnalyticsManager;

	private boolean launchedFromDeepLinking = false;

	private WebView mainWebView;

	/**
	 * Receives the mediator's results only for analytics. A close and an error each log events,
	 * and the error code is appended to the prefix event: for example, code 3 logs the prefix
	 * followed by "_3".
	 */
	private final InterstitialAdsListener dummyInterstitialAdsListener = new InterstitialAdsListener() {
		@Override
		public void onClosed() {
			firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_SUCCESS_GAME_INTER_AD);
		}

		@Override
		public void onError(int errorCode) {
			firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_ERROR_GAME_INTER_AD);
			firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_AD_ERROR_PREFIX + "_" + errorCode);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		((VideoApplication) (getApplication()))
			.getAppComponent()
			.plus(new GameUIModule(this))
			.inject(this);

		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		ActivityDisplayHelper.switchToFullScreen(this);

		// The layout must be set before configureWebView runs, because that method looks up the
		// WebView in it.
		setContentView(R.layout.activity_game);

		// init contents
		Intent intent = getIntent();

		launchedFromDeepLinking = getIntent().getBooleanExtra(ExternalActionManager.LAUNCHED_FROM_EXTERNAL_ACTION, false);

		Game game = (Game) intent.getSerializableExtra("game"); // todo sanity checks
		configureWebView(game);
		loadGame(game);

		Crashlytics.log(Log.INFO, "MASRAWY", "GameActivity :: onCreate()");
	}

	@Override
	protected void onPause() {

		Crashlytics.log(Log.INFO, "MASRAWY", "GameActivity :: onPause()");
		if (mainWebView != null) {
			mainWebView.onPause();
		}

		super.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();
		Crashlytics.log(Log.INFO, "MASRAWY", "GameActivity :: onResume()");

		// report user analysis here
		firebaseAnalyticsManager.reportScreen(this, "Game Play Screen");

		if (mainWebView != null) {
			mainWebView.onResume();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) { // back returns to the content list when we come from a deep link

		// After starting the content list and finishing, the key is still passed to super below.
		if (launchedFromDeepLinking && keyCode == KeyEvent.KEYCODE_BACK) {
			ContentListActivity.Launcher.startActivity(this);
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy() {

		Crashlytics.log(Log.INFO, "MASRAWY", "GameActivity: onDestroy()");

		if( interstitialAdsMediator != null ) {
			interstitialAdsMediator.cleanUp();
		}
		if (mainWebView != null) {
			mainWebView.destroy();
		}

		super.onDestroy();
	}

	private void disableScrolling() {
		mainWebView.setVerticalScrollBarEnabled(false);
		mainWebView.setHorizontalScrollBarEnabled(false);

		mainWebView.setOnTouchListener(
			// consume move events so the page does not scroll.
			new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Only move events return true. Down and up events return false, so taps still
					// reach the page.
					return event.getAction() == MotionEvent.ACTION_MOVE;
				}
			}
		);
	}

	private void configureWebView(final Game game) {
		mainWebView = findViewById(R.id.mainWebView);
		mainWebView.setWebChromeClient(new WebChromeClient());

		mainWebView.setWebViewClient(new WebViewClient() {
			@SuppressWarnings("deprecation")
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				Toast.makeText(GameActivity.this, R.string.game_loading_error, Toast.LENGTH_LONG).show();
				// Every error reported through this callback shows a toast and switches to the
				// bundled page.
				loadDefaultLocalGame();
			}
		});

		mainWebView.getSettings().setLoadWithOverviewMode(true);
		mainWebView.getSettings().setUseWideViewPort(true);

		if (game.forceScaling()) {
			disableScrolling();
		}

		mainWebView.getSettings().setDomStorageEnabled(true);
		mainWebView.getSettings().setJavaScriptEnabled(true);

		setupInteractiveAdInWebView();
	}

	private void loadDefaultLocalGame() {
		// Clears any move-blocking listener set by disableScrolling, so the fallback page scrolls
		// normally.
		mainWebView.setOnTouchListener(null);
		mainWebView.loadUrl(GAME_FALLBACK_URL);
	}

	private void loadGame(Game game) {
		// An empty or null path counts as undefined. The analytics event name is the game's title,
		// or the default title when the fallback is loaded.
		if( !TextUtils.isEmpty(game.path())) {
			firebaseAnalyticsManager.logEvent(game.title());
			mainWebView.loadUrl(game.path());
		}else{ // URL is not defined!
			firebaseAnalyticsManager.logEvent(DEFAULT_GAME_TITLE);
			mainWebView.loadUrl(GAME_FALLBACK_URL);
		}
	}


	private void setupInteractiveAdInWebView() {

		// With ads disabled, the page gets no AdsHandler object and the mediator is never
		// initialised.
		if (appConfigManager.appConfigModel().enableAds()) {
			interstitialAdsMediator.init(dummyInterstitialAdsListener);
			mainWebView.addJavascriptInterface(interstitialAdsMediator, "AdsHandler");
		}
	}

}
