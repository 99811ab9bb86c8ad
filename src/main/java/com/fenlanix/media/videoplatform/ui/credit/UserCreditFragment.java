/*
 * Shows the user's credit and when it expires, and lets the user request a video ad, leaving all
 * ad and credit work to a UserCreditAdManager. The manager is injected in onAttach only when the
 * host is ContentListActivity, so each later lifecycle and pager callback forwards to it only if
 * it is set. Views are bound in onCreateView and released in onDestroy, and updateScoreUI writes
 * into them in between.
 */
package com.fenlanix.media.videoplatform.ui.credit;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.lifecycle.FragmentPagerLifecycle;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.credit.di.UserCreditUIModule;
import com.fenlanix.media.videoplatform.ui.credit.view.UserCreditAdManager;

import javax.inject.Inject;

public class UserCreditFragment extends Fragment implements FragmentPagerLifecycle {
    private static final String TAG = UserCreditFragment.class.getName();

    /**
     * The three view fields are package-private because UserCreditFragment_ViewBinding writes them
     * directly on bind and sets them to null on unbind.
     */
    @BindView(R.id.currentCredit)
    TextView currentScore;

    @BindView(R.id.creditExpirationTime)
    TextView creditExpirationTime;

    @BindView(R.id.showVideoAd)
    Button showVideoAd;

    /**
     * Package-private so UserCreditFragment_MembersInjector can assign it; it stays null unless
     * onAttach ran under ContentListActivity.
     */
    @Inject
    UserCreditAdManager userCreditAdManager;

    private Unbinder unbinder;

    public UserCreditFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Crashlytics.log(Log.INFO, "VIDEOAPP", "UserCreditFragment :: onCreateView()");
        // Inflate the layout for this fragment
        View contentView = inflater.inflate(R.layout.fragment_user_credit, container, false);
        // Kept so onDestroy can release these bindings.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Crashlytics.log(Log.INFO, "VIDEOAPP", "UserCreditFragment :: onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
        setRetainInstance(true);
        // onAttach, which runs before this method, injects the manager only under
        // ContentListActivity; under any other host the screen stays without it.
        if(userCreditAdManager != null) {
            userCreditAdManager.onActivityCreated();
            showVideoAd.setOnClickListener(targetView -> userCreditAdManager.requestAd());
        }
    }

    @Override
    public void onAttach(final Context context) {
        Crashlytics.log(Log.INFO, "VIDEOAPP", "UserCreditFragment :: onAttach()");
        super.onAttach(context);
        if(context instanceof ContentListActivity) {
            ((VideoApplication) getActivity().getApplication()).getAppComponent()
                    .plus(new UserCreditUIModule(this))
                    .inject(this);
            // The manager gets onAttach only here, right after injection, because under any other
            // host there is no manager to notify.
            userCreditAdManager.onAttach();
        }
    }

    @Override
    public void onDetach() {
        Crashlytics.log(Log.INFO, "VIDEOAPP", "UserCreditFragment :: onDetach()");
        super.onDetach();
        if(userCreditAdManager != null) {
            userCreditAdManager.onDetach();
        }
    }

    @Override
    public void onResume() {
        Crashlytics.log(Log.INFO, "VIDEOAPP", "UserCreditFragment :: onResume()");
        super.onResume();
        if(userCreditAdManager != null) {
            userCreditAdManager.onResume();
        }
    }

    @Override
    public void onPause() {
        Crashlytics.log(Log.INFO, "VIDEOAPP", "UserCreditFragment :: onPause()");
        super.onPause();
        if(userCreditAdManager != null) {
            userCreditAdManager.onPause();
        }
    }

    @Override
    public void onDestroy() {
        Crashlytics.log(Log.INFO, "VIDEOAPP", "UserCreditFragment :: onDestroy()");
        super.onDestroy();
        if(userCreditAdManager != null) {
            userCreditAdManager.onDestroy();
        }
        // Null when onCreateView never ran; unbinding the same binding twice throws
        // IllegalStateException.
        if(unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Fills the two string resource templates with the score and the date text. It dereferences
     * the bound views, so it must run between onCreateView and onDestroy, because the views are
     * null after unbind.
     */
    public void updateScoreUI(final int currentScoreValue, final String expirationDate) {
        currentScore.setText(String.format(getResources().getString(R.string.current_user_credit), currentScoreValue));
        creditExpirationTime.setText(String.format(getResources().getString(R.string.credit_expiration_time), expirationDate));
    }

    @Override
    public void onFragmentSelected() {
        // Selecting the pager page registers the ad and deselecting it unregisters it, so the ad
        // stays registered while this page is the selected one.
        if(userCreditAdManager != null) {
            userCreditAdManager.registerAd();
        }
    }

    @Override
    public void onFragmentDeselected() {
        if(userCreditAdManager != null) {
            userCreditAdManager.unregisterAd();
        }
    }

    @Override
    public void onFragmentReselected() {
    }
}
