/*
 * Shows news in a swipe-to-refresh RecyclerView and hands the loading to an injected
 * NewsListManager. onCreate injects the manager through the application component. onCreateView
 * binds the views, sets up the list and starts a load. Refresh, pause and destroy are passed on to
 * that same manager.
 */
package com.fenlanix.media.videoplatform.ui.newsview.list;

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

import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.newsview.list.di.NewsListUIModule;
import com.fenlanix.media.videoplatform.ui.newsview.list.view.NewsListManager;

import javax.inject.Inject;

public class NewsListFragment extends Fragment {

    @Inject
    NewsListManager newsListManager;

    private static final String TAG = NewsListFragment.class.getName();
    private Unbinder unbinder;

    @BindView(R.id.news_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.news_swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private RecyclerView.LayoutManager mLayoutManager;

    public NewsListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is retained across activity re-creation, so onCreate and the injection
        // below run once, while onCreateView can run again for each new view.
        setRetainInstance(true);

        ((VideoApplication) getActivity().getApplication())
                .getAppComponent()
                .plus(new NewsListUIModule(this))
                .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        Resources appResources = getResources();
        Bundle arguments = getArguments();

        unbinder = ButterKnife.bind(this, view);

        mRecyclerView.setHasFixedSize(true);
        // One span in vertical orientation gives a single column; the last argument is
        // reverseLayout, taken from the rtlLayout boolean resource.
        mLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL,
                appResources.getBoolean(R.bool.rtlLayout));

        mRecyclerView.setLayoutManager(mLayoutManager);
        // Each pull-to-refresh repeats the first load and passes the same refresh layout.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadContentItems(mSwipeRefreshLayout);
        });

        // Runs on every view creation and relies on newsListManager, which onCreate has already
        // injected.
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
        newsListManager.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The retained instance outlives its views, so they are released with them.
        if(unbinder != null)
            unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Passes the call on only when injection has set the manager.
        if(newsListManager != null)
            newsListManager.onDestroy();
    }

    /**
     * The host must be a ContentListActivity, or the cast throws ClassCastException. The bound
     * RecyclerView is passed along, so call this only while the views are bound.
     */
    private void loadContentItems(SwipeRefreshLayout newsSwipeRefreshLayout) {
        newsListManager.loadNewsItems((ContentListActivity) getActivity(), this, mRecyclerView, newsSwipeRefreshLayout);
    }
}
