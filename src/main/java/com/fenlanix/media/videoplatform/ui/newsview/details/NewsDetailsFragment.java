package com.fenlanix.media.videoplatform.ui.newsview.details;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlanix.media.videoplatform.GlideApp;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.databinding.FragmentNewsDetailsBinding;
import com.fenlanix.media.videoplatform.ui.newsview.list.NewsListFragment;
import com.fenlanix.media.videoplatform.usecase.newslist.NewsItem;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NewsDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NewsDetailsFragment extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreateView. Both sides must use this constant or the
     * item is not found.
     */
    private static final String ARG_NEWS_ITEM = "news.details.param";
    private NewsItem newsItem;

    @BindView(R.id.news_thumbnail_details_preview_image)
    ImageView previewImage;

    @BindView(R.id.news_Details_back)
    ImageView backButton;

    private static final String TAG = NewsListFragment.class.getName();
    private Unbinder unbinder;

    public NewsDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment NewsDetailsFragment.
     */
    public static NewsDetailsFragment newInstance(NewsItem item) {
        // The item travels in the arguments bundle rather than a constructor argument, so the
        // framework can recreate the fragment through the empty constructor and still read it
        // back.
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_NEWS_ITEM, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes, but onCreateView still runs again
        // for every new view.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentNewsDetailsBinding binding;
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_details, container, false);
        View view = binding.getRoot();
        Resources appResources = getResources();
        Bundle arguments = getArguments();

        // Must run before backButton is used below, or the field is still null.
        unbinder = ButterKnife.bind(this, view);

        // Requires the arguments set by newInstance. A fragment built with the empty constructor
        // alone has null arguments and fails here.
        newsItem = (NewsItem) arguments.getSerializable(ARG_NEWS_ITEM);
        binding.setNewsDetails(newsItem);

        String url = "URL = " + newsItem.getPreviewImage();
        // The binding sets the texts; the preview image is loaded here.
        GlideApp.with(this).load(newsItem.getPreviewImage()).into(previewImage);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same effect as the system back key: it pops the back-stack entry added when the
                // list opened this fragment.
                getActivity().onBackPressed();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when no view was ever created. A second unbind on the same binding throws
        // IllegalStateException.
        if(unbinder != null)
            unbinder.unbind();

    }
}
