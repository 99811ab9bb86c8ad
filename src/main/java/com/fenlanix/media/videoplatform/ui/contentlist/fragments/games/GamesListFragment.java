/*
 * Shows the games list as a vertical grid inside a pull-to-refresh layout and hands every load to
 * the injected ContentListViewManager. The instance is retained across configuration changes.
 * onAttach injects a new manager for each host activity, onCreateView binds new views and starts a
 * load, and onDestroyView unbinds those views. Pause and destroy are passed on to the manager, and
 * reselecting this page in the pager scrolls the list back to its first item.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.lifecycle.FragmentPagerLifecycle;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.games.di.GamesListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;

import javax.inject.Inject;

public class GamesListFragment extends Fragment implements FragmentPagerLifecycle {

    private static final String TAG = GamesListFragment.class.getName();

    /**
     * Set by ButterKnife.bind in onCreateView and reset to null by unbind in onDestroyView, so it
     * can only be used while the view exists; the same holds for mSwipeRefreshLayout.
     */
    @BindView(R.id.youtube_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Null until the first onCreateView, which is why onDestroyView checks it before unbinding.
     */
    private Unbinder unbinder;

    /**
     * Replaced on each onAttach by a manager built through a new subcomponent, since none of the
     * module's bindings is scoped.
     */
    @Inject
    ContentListViewManager contentListViewManager;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Crashlytics.log("[onViewCreated] GamesListFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance skips onCreate on configuration changes.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs again for each new activity of the retained instance, so the injected manager works
        // with the activity now shown, not a destroyed one.
        ((VideoApplication) getActivity().getApplication()).getAppComponent().plus(new GamesListFragmentUIModule(this)).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        Resources res = this.getResources();
        // Both values come from resources that may differ by configuration; columnsNumber becomes
        // the grid's span count and isRightToLeftLayout its reverseLayout flag.
        boolean isRightToLeftLayout = res.getBoolean(R.bool.rtlLayout);
        int columnsNumber = res.getInteger(R.integer.columns);

        // Must run before the two bound fields are used below, since they are null until this
        // call.
        unbinder = ButterKnife.bind(this, view);

        mRecyclerView.setHasFixedSize(true);

        // With columns set to 3, for example, each row of the vertical grid holds three items, and
        // the fourth item starts the second row.
        mLayoutManager = new GridLayoutManager(getActivity(), columnsNumber, GridLayoutManager.VERTICAL, isRightToLeftLayout);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // A pull-to-refresh reruns the same load as the first one and passes the layout on to the
        // manager.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadContentItems(mSwipeRefreshLayout);
        });

        // Runs on every view creation, so recreating the view of the retained instance also starts
        // a new load.
        loadContentItems(mSwipeRefreshLayout);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        contentListViewManager.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Crashlytics.log("[onDestroyView] GamesListFragment");
        // The retained instance outlives its views, so they are released with them.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This null check lets teardown run even when injection did not complete.
        if (contentListViewManager != null) {
            contentListViewManager.onDestroy();
        }
    }

    /**
     * Casts the host to ContentListActivity, so a different host activity would throw
     * ClassCastException; it also needs the manager injected and mRecyclerView bound.
     */
    private void loadContentItems(SwipeRefreshLayout swipeRefreshLayout) {
        contentListViewManager.loadGameItems((ContentListActivity) getActivity(), mRecyclerView,
                swipeRefreshLayout);
    }

    @Override
    public void onFragmentSelected() {
        // ignore
    }

    @Override
    public void onFragmentDeselected() {
        // ignore
    }

    @Override
    public void onFragmentReselected() {
        try {
            // Scrolls to position 0 with a new empty State; any exception, including a null field
            // after unbind, is logged instead of propagated.
            mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), 0);
        } catch (Exception exception) {
            Crashlytics.log("Smooth scrolling error: " + exception.getMessage());
        }
    }
}
