/*
 * Shows popular video items in a grid RecyclerView with pull-to-refresh and hands loading and
 * pause/destroy handling to an injected ContentListViewManager. Injection happens in onAttach, and
 * only when the host is a ContentListActivity, by extending the application component with
 * PopularVideoListFragmentUIModule. ButterKnife binds the views in onCreateView and releases them
 * in onDestroyView, so the view fields are valid only between those two calls. The first load runs
 * while the view is created, and each swipe refresh repeats the same load. As a pager page, it
 * scrolls back to the top when it is reselected.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular.di.PopularVideoListFragmentUIModule;
import com.fenlanix.media.videoplatform.ui.contentlist.view.ContentListViewManager;

import javax.inject.Inject;

public class PopularVideoListFragment extends Fragment implements FragmentPagerLifecycle {
    private static final String TAG = PopularVideoListFragment.class.getName();

    /**
     * Rebuilt on every onCreateView, because each new view gets its own grid layout manager.
     */
    private RecyclerView.LayoutManager mLayoutManager;

    /**
     * Null until onAttach injects it, and it stays null if the host is not a ContentListActivity;
     * of the callers here, only onDestroy checks for null.
     */
    @Inject
    ContentListViewManager contentListViewManager;

    /**
     * Assigned by ButterKnife in onCreateView and set back to null by unbind in onDestroyView.
     */
    @BindView(R.id.youtube_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private Unbinder unbinder;

    /**
     * The framework recreates fragments through a public no-argument constructor, so construction
     * must go through this constructor or newInstance.
     */
    public PopularVideoListFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with an empty arguments bundle.
     *
     * @return A new instance of fragment PopularVideoListFragment.
     */
    public static PopularVideoListFragment newInstance() {
        PopularVideoListFragment popularVideoListFragment = new PopularVideoListFragment();
        // Attaching an empty bundle makes getArguments return a bundle instead of null.
        Bundle args = new Bundle();
        popularVideoListFragment.setArguments(args);
        return popularVideoListFragment;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained instance survives activity recreation on configuration changes, so the
        // injected manager is kept, while the view is still torn down and rebuilt through
        // onCreateView.
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_video_list, container, false);
        final Resources resources = getResources();

        // Binding must happen before the view fields are used below, and the returned Unbinder is
        // kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, rootView);

        mRecyclerView.setHasFixedSize(true);

        // The column count and the boolean passed as GridLayoutManager's reverseLayout argument
        // come from resources, so both can vary by device configuration without code changes.
        mLayoutManager = new GridLayoutManager(getActivity(), resources.getInteger(R.integer.columns), GridLayoutManager.VERTICAL,
                resources.getBoolean(R.bool.rtlLayout));

        mRecyclerView.setLayoutManager(mLayoutManager);
        // A refresh reruns the same load as the initial one, passing the same refresh layout.
        mSwipeRefreshLayout.setOnRefreshListener(() -> loadContentItems(mSwipeRefreshLayout));
        // The initial load runs inside onCreateView, so it repeats each time the view is
        // recreated, including for a retained instance after rotation.
        loadContentItems(mSwipeRefreshLayout);


        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Crashlytics.log("[onViewCreated] PopularVideoListFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection is skipped for any other host, and loadContentItems also casts the activity to
        // ContentListActivity.
        if (context instanceof ContentListActivity) {
            VideoApplication application = (VideoApplication) getActivity().getApplication();
            // Extends the application component with a module built around this fragment and fills
            // the @Inject field before any view is created.
            application.getAppComponent().plus(new PopularVideoListFragmentUIModule(this)).inject(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Crashlytics.log("[onDestroyView] PopularVideoListFragment");

        // The unbinder is null if onCreateView never ran; unbinding clears the view fields so the
        // retained fragment holds no views from the old layout.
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

        // Guards against the case where onAttach skipped injection, so destroy does not throw.
        if (contentListViewManager != null) {
            contentListViewManager.onDestroy();
        }
    }

    private void loadContentItems(SwipeRefreshLayout swipeRefreshLayout) {
        // The activity cast relies on the fragment being hosted by ContentListActivity, the same
        // condition under which onAttach injects the manager.
        contentListViewManager.loadPopularVideoItems((ContentListActivity) getActivity(), mRecyclerView, swipeRefreshLayout);
    }

    @Override
    public void onFragmentReselected() {
        try {
            // Smooth-scrolls to position 0, the top of the list. Any exception, such as
            // mRecyclerView being null after onDestroyView, is logged to Crashlytics and
            // swallowed.
            mRecyclerView.getLayoutManager().smoothScrollToPosition(mRecyclerView, new RecyclerView.State(), 0);
        } catch (Exception ex) {
            Crashlytics.log("Smooth scrolling error: " + ex.getMessage());
        }
    }

    /**
     * Selecting or leaving this page needs no work here, so both callbacks are empty.
     */
    @Override
    public void onFragmentSelected() {

    }

    @Override
    public void onFragmentDeselected() {

    }
}
