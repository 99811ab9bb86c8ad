/*
 * Fragment that shows the GIFs found for a search query as a one-column list and opens a detail
 * screen when one is tapped. The query is saved in the arguments by newInstance. onAttach injects
 * the view model, and onViewCreated then lays out the RecyclerView and subscribes to the view
 * model's image list. The results arrive on the main thread, where they build a GifBlockAdapter
 * whose click handler swaps a GiphyDetailsFragment into the activity's gif_root_frame. The
 * subscription is disposed in onDestroyView, and the pager lifecycle callbacks handle reselection
 * by scrolling back to the top.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.lifecycle.FragmentPagerLifecycle;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.giphy.details.GiphyDetailsFragment;
import com.fenlanix.media.videoplatform.ui.giphy.list.adapter.GifBlockAdapter;
import com.fenlanix.media.videoplatform.ui.giphy.list.di.GifListUIModule;
import com.fenlanix.media.videoplatform.ui.giphy.list.vm.GiphyMainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class GiphyListFragment extends Fragment implements FragmentPagerLifecycle {

    private static final String TAG = GiphyListFragment.class.getName();

    /**
     * Bundle key under which newInstance stores the query and retrieveImageList reads it back.
     */
    private static final String ARG_FILTER = "giphy.search.query";
    private static final String GIPHY = "giphy";

    @BindView(R.id.gif_list)
    RecyclerView recyclerView;

    @Inject
    GiphyMainViewModel giphyMainViewModel;

    /**
     * Live subscription to the image list. It is replaced on each retrieveImageList and disposed
     * when the view is destroyed.
     */
    private Disposable disposable;
    private RecyclerView.LayoutManager layoutManager;
    private GifBlockAdapter gifBlockAdapter;
    private String gifSearchQuery;

    private Unbinder unbinder;

    /**
     * The screen for the GIFs found for the search query.
     */
    public static GiphyListFragment newInstance(String gifSearchQuery) {
        GiphyListFragment fragment = new GiphyListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILTER, gifSearchQuery);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes while its view is rebuilt, so
        // onViewCreated runs again and fetches the list anew.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_gif_list, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list has to be set up before loading starts, so the RecyclerView already has a
        // layout manager when an adapter is attached.
        Crashlytics.log("[onViewCreated] GiphyListFragment");
        setupGiphyList();
        retrieveImageList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens only when the host is a ContentListActivity. retrieveImageList relies
        // on giphyMainViewModel, so this fragment must be hosted there.
        if (context instanceof ContentListActivity) {
            ((VideoApplication) getActivity().getApplication()).getAppComponent().plus(new GifListUIModule(this)).inject(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Crashlytics.log("[onDestroyView] GiphyListFragment");
        // Disposing before unbinding stops a late result from reaching a RecyclerView binding that
        // has already been released.
        disposeImageList();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setupGiphyList() {
        Resources resources = getResources();

        recyclerView.setHasFixedSize(true);
        // A span count of 1 gives a single vertical column, and the rtlLayout resource decides
        // whether the layout is reversed.
        layoutManager = new GridLayoutManager(getActivity(), 1,
                GridLayoutManager.VERTICAL, resources.getBoolean(R.bool.rtlLayout));
        recyclerView.setLayoutManager(layoutManager);
    }

    private void retrieveImageList() {
        // Skips loading when the fragment has no activity, since the later steps need a context.
        if (getActivity() == null) {
            return;
        }
        gifSearchQuery = getArguments().getString(ARG_FILTER);
        // The query runs on the io scheduler and the results are delivered on the main thread,
        // where they touch views. On error, the only feedback is a long toast.
        disposable = giphyMainViewModel.retrieveGiphyImageList(gifSearchQuery)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gifList -> {
                    loadGifImages(gifList);
                }, throwable -> {
                    Toast.makeText(getContext(), getString(R.string.gif_error), Toast.LENGTH_LONG).show();
                });
    }

    private void loadGifImages(List<String> gifList) {
        // viewPosition indexes the same list the adapter was built from, so tapping row 2 opens
        // the details for gifList.get(2).
        gifBlockAdapter = new GifBlockAdapter(gifList, (imageView, viewPosition) -> {
            try {
                Crashlytics.log("[Before] Adding Giphy Details Fragment in GiphyListFragment");
                GiphyDetailsFragment giphyDetailsFragment = GiphyDetailsFragment.newInstance(gifList.get(viewPosition));
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                // Adding to the back stack makes Back pop the details screen and bring back the
                // list in gif_root_frame.
                ft.addToBackStack(null);
                ft.replace(R.id.gif_root_frame, giphyDetailsFragment, "GiphyDetailsFragment");
                ft.commit();
                Crashlytics.log("[After] Adding Giphy Details Fragment in GiphyListFragment");
            } catch (Exception e) {
                // A failure to open the details is logged and reported rather than rethrown, so a
                // bad tap does not crash the screen.
                Log.e("TEMP", e.getMessage(), e);
                Crashlytics.logException(e);
            }
        });
        recyclerView.setAdapter(gifBlockAdapter);
    }

    private void disposeImageList() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Smoothly scroll to the top of the page
     */
    @Override
    public void onFragmentReselected() {
        try {
            // Scrolls to position 0. Any exception, for example before a layout manager exists, is
            // only logged.
            recyclerView.getLayoutManager().smoothScrollToPosition(recyclerView, new RecyclerView.State(), 0);
        } catch (Exception e) {
            Crashlytics.log("Smooth scrolling error: " + e.getMessage());
        }
    }

    /**
     * Selection and deselection need no action here. Only reselection scrolls the list.
     */
    @Override
    public void onFragmentSelected() {
    }

    @Override
    public void onFragmentDeselected() {
    }
}
