/*
 * Ties the credit screen to the host activity's interstitial ads. requestAd arms error reporting
 * and asks the host's ads manager to play an interstitial, and the shared listener reacts to the
 * outcome. A closed ad rewards the user through the repository and redraws the score. An error is
 * always logged, and is shown as a toast only after a user request. The listener is handed to the
 * host's ads manager in onResume and replaced with null in onPause. Rewards and refreshes first
 * check that the fragment still has an activity, and log to Crashlytics instead of touching the UI
 * when it does not.
 */
package com.fenlanix.media.videoplatform.ui.credit.view;

import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.credit.UserCreditFragment;
import com.fenlanix.media.videoplatform.usecase.ads.interstitial.InterstitialAdsListener;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.credit.UserCredit;
import com.fenlanix.media.videoplatform.usecase.credit.UserCreditRepository;

public class UserCreditAdManager {

	/**
	 * One listener instance is shared by registerAd and unregisterAd. It reads the fields below,
	 * which the constructor sets before registerAd can hand it out.
	 */
	private final InterstitialAdsListener interstitialAdsListener = new InterstitialAdsListener() {
		@Override
		public void onClosed() {
			firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_COMPLETED_INTER_AD_ERROR_VIDEO);
			rewardUser();
		}

		@Override
		public void onError(int errorCode) {

			firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_INTER_AD_ERROR_PREFIX + "_" + errorCode);
			// Errors from ads the user did not ask for are only logged. After a user request, the
			// first error clears the flag, so later errors show no toast until requestAd runs
			// again.
			if( !showActionError ){
				return;
			}

			if( userCreditFragment.getActivity() == null ){
				Crashlytics.logException( new Exception("No parent activity available!!! Inter::onError(int errorCode)."));
			} else 	if( errorCode != -777 ){
				Toast.makeText(userCreditFragment.getContext() , userCreditFragment.getResources().getString(R.string.video_ad_try_again), Toast.LENGTH_SHORT).show();
			}
			showActionError = false;
			firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_ERROR_ALL_AD);
		}
	};

	private ContentListActivity contentListActivity;
	private UserCreditFragment userCreditFragment;
	private UserCreditRepository userCreditRepository;
	private FirebaseAnalyticsManager firebaseAnalyticsManager;

	// Simple switch to notify user of the failing of displaying ads only when the action is triggered from user side.
	private boolean showActionError = false;

	public UserCreditAdManager(ContentListActivity contentListActivity, UserCreditFragment userCreditFragment, VideoAdsHandler videoAdsHandler, UserCreditRepository userCreditRepository, FirebaseAnalyticsManager firebaseManager) {

		this.contentListActivity = contentListActivity;
		this.userCreditFragment = userCreditFragment;
		this.userCreditRepository = userCreditRepository;
		this.firebaseAnalyticsManager = firebaseManager;
	}

	public void onAttach() {

	}

	public void onDetach() {

	}

	public void onActivityCreated() {
		refreshUserCredit();
	}

	public void onResume() {
		showActionError = false;
		// Hears the host's interstitials while shown: outside the pager nothing calls registerAd.
		registerAd();
	}


	public void onDestroy() {

	}

	public void onPause() {
		unregisterAd();
	}



	public void requestAd() {

		firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_REQUEST_VIDEO_AD );
		showActionError = true;

		// If the host or its ads manager is null, no ad is played, but showActionError stays set
		// for the next error.
		if( contentListActivity != null && contentListActivity.contentListAdsManager != null){
			contentListActivity.contentListAdsManager.playInterstitialAd();
		}
	}


	public void registerAd() {

		if( contentListActivity != null && contentListActivity.contentListAdsManager != null){
			contentListActivity.contentListAdsManager.registerExtraInterstitialAdsListener(interstitialAdsListener);
		}

	}

	public void unregisterAd() {

		if( contentListActivity != null && contentListActivity.contentListAdsManager != null){
			// Hands null to the same registration call that registerAd uses, in place of this
			// manager's listener.
			contentListActivity.contentListAdsManager.registerExtraInterstitialAdsListener(null);
		}

	}


	private void refreshUserCredit() {

		if( userCreditFragment.getActivity() == null ){
			Crashlytics.logException( new Exception("No parent activity available!!! refreshUserCredit()."));
			return;
		}

		UserCredit userCredit = userCreditRepository.retrieveCredit();
		userCreditFragment.updateScoreUI( userCredit.getUserCreditValue(), userCredit.getCreditExpiryDate());
	}

	private void rewardUser() {

		if( userCreditFragment.getActivity() == null ){
			Crashlytics.logException( new Exception("No parent activity available!!! rewardUser()."));
			return;
		}

		// The score is read back after updateCredit(1). For example, a read-back value of 6 logs
		// the above-5 event with "_6 pts" appended, while 5 or less logs nothing.
		userCreditRepository.updateCredit(1);
		int points = userCreditRepository.retrieveCredit().getUserCreditValue();
		if( points > 5){
			firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_USER_ABOVE_5 + "_" + points + " pts");
		}
		refreshUserCredit();
		Toast.makeText(userCreditFragment.getContext(), userCreditFragment.getResources().getString(R.string.congrat_extra_one_point), Toast.LENGTH_SHORT).show();
	}

}
