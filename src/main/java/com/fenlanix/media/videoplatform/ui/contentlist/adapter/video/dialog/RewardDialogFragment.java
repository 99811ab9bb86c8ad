/*
 * Shows a notice dialog that offers a rewarded video ad and reports the outcome to a
 * RewardDialogCallback passed in through the fragment arguments. onAttach injects the analytics
 * and cache managers and registers the inner VideoAdsListener with the hosting
 * ContentListActivity, and onDetach deregisters it. Pressing the positive button asks the
 * activity's VideoAdsHandler to show the ad. The listener's onRewarded marks the reward, onClosed
 * turns it into onSuccess or onError, and onError toasts, dismisses and reports failure. The
 * operationInProgress and isCancelled flags are shared by the button handlers, onResume and the
 * listener, and decide when the dialog closes and whether errors are reported.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.callback.RewardDialogCallback;
import com.fenlanix.media.videoplatform.ui.contentlist.adapter.video.dialog.di.RewardDialogFragmentUIModule;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsHandler;
import com.fenlanix.media.videoplatform.usecase.ads.video.VideoAdsListener;
import com.fenlanix.media.videoplatform.usecase.analytics.FirebaseAnalyticsManager;
import com.fenlanix.media.videoplatform.usecase.cache.CacheManager;

import javax.inject.Inject;

public class RewardDialogFragment extends DialogFragment {

    @Inject
    FirebaseAnalyticsManager firebaseAnalyticsManager;

    @Inject
    CacheManager cacheManager;

    private static final String REWARD_DIALOG_CALLBACK = "REWARD_DIALOG_CALLBACK";
    private static final String DOG_TAG = "DOG_TRACE";
    private RewardDialogCallback callback;

    /**
     * Set true by the positive button when it starts an ad request, and cleared by onResume or by
     * a showVideoAd call that throws.
     */
    private boolean operationInProgress = false;
    /**
     * Set by the negative button; onError then returns at once, so an ad error arriving after a
     * cancel gives no toast and no callback. Each positive press resets it.
     */
    private boolean isCancelled = false;

    /**
     * The callback travels as a Serializable argument in the Bundle, so any of its transient
     * fields are lost if that Bundle is ever serialized and restored.
     */
    public static RewardDialogFragment newInstance(final RewardDialogCallback callback) {
        RewardDialogFragment fragment = new RewardDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(REWARD_DIALOG_CALLBACK, callback);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the fragment having been made through newInstance, which is what sets these
        // arguments.
        callback = (RewardDialogCallback) getArguments().getSerializable(REWARD_DIALOG_CALLBACK);
    }

    @Override
    public void onResume() {

        super.onResume();
        // The first resume after the positive button marked a request dismisses the dialog and
        // clears the flag, so later resumes leave it alone; a failed dismissal is logged to
        // Crashlytics instead of crashing.
        if (operationInProgress) {
            operationInProgress = false;
            try {
                dismissAllowingStateLoss();
            } catch (Exception e) {
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onAttach(Context context) {

        Crashlytics.log(Log.INFO, "MASRAWY", "RewardDialogFragment :: onAttach()");
        super.onAttach(context);
        // Injection and listener registration happen only when the host is a ContentListActivity;
        // with any other host the injected fields stay null.
        if (context instanceof ContentListActivity) {
            ((VideoApplication) getActivity().getApplication()).getAppComponent().
                    plus(new RewardDialogFragmentUIModule(this)).inject(this);
            if (getParentActivity() != null) {
                getParentActivity().registerExtraVideoListener(videoAdsListener);
            }
        }
    }

    @Override
    public void onDetach() {

        Crashlytics.log(Log.INFO, "MASRAWY", "RewardDialogFragment :: onDetach()");
        super.onDetach();
        if (getParentActivity() != null) {
            // Deregisters the ad listener so that the activity stops sending ad events to a
            // detached fragment.
            getParentActivity().deregisterExtraVideoListener();
        }
    }


    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        alertDialogBuilder.setIcon(R.drawable.ic_info_outline_black);
        alertDialogBuilder.setTitle(getResources().getString(R.string.free_app_notice));
        alertDialogBuilder.setMessage(getResources().getString(R.string.free_app_notice_message));
        // A null listener still gives the dialog a positive button, which the show listener below
        // fetches with getButton.
        alertDialogBuilder.setPositiveButton(R.string.watch_ad, null);
        alertDialogBuilder.setNegativeButton(R.string.cancel_message, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // The cancel is recorded before the dialog closes, so any later ad error is
                // ignored by onError.
                isCancelled = true;
                dialog.cancel();
            }
        });

        final AlertDialog dialog = alertDialogBuilder.create();
        // The positive button listener is set once shown so the dialog stays open while the ad is requested
        dialog.setOnShowListener(dialogInterface -> {
            Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            button.setOnClickListener(view -> {
                // Cleared on each press, so that a cancel from before does not silence errors from
                // this new request.
                isCancelled = false;
                firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_REQUEST_INLINE_AD);
                operationInProgress = true;
                // Without a ContentListActivity host there is no VideoAdsHandler, and the click
                // only logs the request and sets the flag.
                if (getActivity() != null && getActivity() instanceof ContentListActivity) {
                    try {
                        if (getActivityVideoAdsHandler() != null) {
                            getActivityVideoAdsHandler().showVideoAd();
                        }
                    } catch (Exception e) {
                        Crashlytics.logException(new Exception("Fatal Error while Playing Video Ad ...", e));
                        // Reported as the ad's own "no ad" error: toast, dismiss and callback.
                        operationInProgress = false;
                        videoAdsListener.onError(-1);
                    }
                }

            });
        });

        return dialog;
    }


    private VideoAdsHandler getActivityVideoAdsHandler() {
        ContentListActivity contentListActivity = (ContentListActivity) getActivity();
        if (contentListActivity != null) {
            return contentListActivity.videoAdsHandler;
        }
        return null;
    }

    private final VideoAdsListener videoAdsListener = new VideoAdsListener() {

        // Records whether onRewarded fired before the ad closed; onClosed reads it to choose
        // success or failure.
        boolean rewarded;

        @Override
        public void onRewarded() {
            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_COMPLETED_VIDEO_AD);
            rewarded = true;
        }

        @Override
        public void onClosed() {
            // For example, onRewarded followed by onClosed stores the current time under
            // LAST_SEEN_VIDEO_AD and calls onSuccess, while onClosed on its own logs a skip and
            // calls onError.
            if (rewarded) {
                firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_V2_COMPLETED_VIDEO_AD);
                cacheManager.storeLong("LAST_SEEN_VIDEO_AD", System.currentTimeMillis());
                callback.onSuccess();
            } else {
                firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_V2_SKIPPED_VIDEO_AD);
                callback.onError();
            }
        }

        @Override
        public void onError(int errorCode) {
            // Errors that follow a cancel are dropped without logging or callback.
            if (isCancelled) return;

            firebaseAnalyticsManager.logEvent(FirebaseAnalyticsManager.ReportingEvents.EVENT_V2_ERROR_VIDEO_AD);

            FragmentActivity fragmentActivity = getActivity();
            // The toast and the dismissal need an attached activity, but callback.onError runs in
            // either case.
            if (fragmentActivity != null) {
                Toast.makeText(fragmentActivity, getString(R.string.thanks_try_again), Toast.LENGTH_LONG).show();
                try {
                    dismissAllowingStateLoss();
                } catch (Exception ex) {
                    Crashlytics.logException(ex);
                }
            }
            callback.onError();
        }
    };

    /**
     * A plain cast of the host activity; callers treat a null result as having no parent.
     */
    private ContentListActivity getParentActivity() {
        return (ContentListActivity) getActivity();
    }
}
