/*
 * Fragment that shows the latest videos in a grid with pull-to-refresh. When it attaches to a
 * ContentListActivity, it asks the application's component for a sub-scope built from
 * LatestVideoListFragmentUIModule, and that sub-scope injects contentListViewManager. Its views
 * are bound in onCreateView, and loading is then handed to that manager. Pause and destroy events
 * are forwarded to the manager. Reselecting the tab scrolls back to the top.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.lifecycle.FragmentPagerLifecycle;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest.di.LatestVideoListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;

public class LatestVideoListFragment extends Fragment implements FragmentPagerLifecycle {

    private static final String TAG = LatestVideoListFragment.class.getName();

    /**
     * Set by LatestVideoListFragment_ViewBinding during ButterKnife.bind and cleared to null again
     * on unbind.
     */
    RecyclerView mRecyclerView;

    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Assigned by LatestVideoListFragment_MembersInjector during the inject call in onAttach. It
     * must be set before onCreateView runs, because that method loads items through it.
     */
    ContentListViewManager contentListViewManager;

    private RecyclerView.LayoutManager mLayoutManager;
    private Unbinder unbinder;

    public static LatestVideoListFragment newInstance() {
        LatestVideoListFragment fragment = new LatestVideoListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps its injected manager across configuration changes. Views are
        // still recreated, so onCreateView runs again and reloads items.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        Resources r = getResources();
        // Binding must come before any use of mRecyclerView or mSwipeRefreshLayout, because those
        // fields stay null until it runs.
        unbinder = ButterKnife.bind(this, view);
        mRecyclerView.setHasFixedSize(true);

        // The number of Columns
        mLayoutManager = new GridLayoutManager(getActivity(), r.getInteger(R.integer.columns), GridLayoutManager.VERTICAL, r.getBoolean(R.bool.rtlLayout));
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadContentItems(mSwipeRefreshLayout));
        // An initial load runs every time the view is created, not only when the user pulls to
        // refresh.
        loadContentItems(mSwipeRefreshLayout);
        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Crashlytics.log("[onViewCreated] LatestVideoListFragment");

    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Injection only happens when the host is a ContentListActivity. loadContentItems also
        // casts the activity to that type.
        if (context instanceof ContentListActivity) {
            VideoApplication videoApplication = (VideoApplication)
                    getActivity().getApplication();
            videoApplication.getAppComponent()
                    .plus(new LatestVideoListFragmentUIModule(this))
                    .inject(this);
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Crashlytics.log("[onDestroyView] LatestVideoListFragment");

        // This null check covers the case where onCreateView never assigned an unbinder before the
        // view was torn down.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        contentListViewManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contentListViewManager != null) {
            contentListViewManager.onDestroy();
        }
    }

    private void loadContentItems(SwipeRefreshLayout swipeRefreshLayout) {
        // The manager gets the host activity, the grid and the refresh layout, so it can fill the
        // list and control the refresh spinner itself.
        contentListViewManager.loadRecentVideoItems(
                (ContentListActivity) getActivity(),
                mRecyclerView,
                swipeRefreshLayout
        );
    }

    /**
     * Selection and deselection need no work in this fragment; only reselection acts.
     */
    @Override
    public void onFragmentSelected() {

    }

    @Override
    public void onFragmentDeselected() {

    }

    @Override
    public void onFragmentReselected() {
        // Scrolls smoothly to position 0, the top of the grid. Any exception is logged to
        // Crashlytics and not thrown, so a failed scroll cannot crash the tab switch.
        try {
            mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), 0);
        } catch (Exception e) {
            Crashlytics.log("Smooth scrolling error: " + e.getMessage());
        }
    }
}
