/*
 * Shows one GIF from a URL stored in the fragment arguments, with WhatsApp, Facebook and Twitter
 * share buttons and a back button. onAttach injects GiphyViewManager only when the host is a
 * ContentListActivity. onCreateView then binds the views, starts the Glide load and wires the
 * share clicks to that manager. Each onResume asks such a host to play an interstitial ad, and
 * onDestroyView releases the view bindings.
 */
package com.fenlanix.media.videoplatform.ui.giphy.details;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.crashlytics.android.Crashlytics;
import com.fenlanix.media.videoplatform.GlideApp;
import com.fenlanix.media.videoplatform.R;
import com.fenlanix.media.videoplatform.VideoApplication;
import com.fenlanix.media.videoplatform.ui.common.lifecycle.FragmentPagerLifecycle;
import com.fenlanix.media.videoplatform.ui.contentlist.ContentListActivity;
import com.fenlanix.media.videoplatform.ui.giphy.details.di.GifDetailsUIModule;
import com.fenlanix.media.videoplatform.ui.giphy.list.view.GiphyViewManager;

import javax.inject.Inject;

public class GiphyDetailsFragment extends Fragment implements FragmentPagerLifecycle {

    private static final String TAG = GiphyDetailsFragment.class.getName();
    /**
     * Bundle key under which newInstance stores the GIF URL and onCreateView reads it back.
     */
    private static final String ARG_GIF_URL = "giphy.gifURL";
    private static final String GIPHY = "giphy";

    @BindView(R.id.mainGifImage)
    ImageView mainImageView;

    /**
     * Assigned only in onAttach when the host is a ContentListActivity; under any other host it is
     * left unset.
     */
    @Inject
    GiphyViewManager giphyViewManager;

    @BindView(R.id.gif_whatsapp_share_image)
    ImageView whatsappShareImageView;

    @BindView(R.id.gif_twitter_block_share_image)
    ImageView twitterShareImageView;

    @BindView(R.id.gif_fb_block_share_image)
    ImageView facebookShareImageView;

    @BindView(R.id.gif_Details_back)
    ImageView backButton;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; null until a
     * view is first created.
     */
    private Unbinder unbinder;

    public GiphyDetailsFragment() {
    }

    /**
     * The URL travels in the arguments bundle, so the system can restore it when it recreates the
     * fragment.
     */
    public static GiphyDetailsFragment newInstance(String gifUrl) {
        GiphyDetailsFragment fragment = new GiphyDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_GIF_URL, gifUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gif_details, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Needs the bundle set by newInstance; a fragment built with the empty constructor has no
        // arguments here.
        String gifUrl = getArguments().getString(ARG_GIF_URL);

        if (gifUrl != null) {
            // Glide shows the loading drawable as a thumbnail until the GIF arrives, and the
            // request is tied to this fragment's lifecycle.
            GlideApp
                    .with(this)
                    .load(gifUrl)
                    .thumbnail(Glide.with(this).load(R.drawable.loading))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.e("GIFAPP", "Error loading image", e);
                            // Returning false after logging leaves failure handling to Glide's
                            // default behaviour.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // False lets Glide put the drawable into mainImageView itself.
                            return false;
                        }
                    })
                    .fitCenter()
                    .into(mainImageView);
        }

        // Each lambda captures gifUrl, so the manager receives null when no URL was passed.
        whatsappShareImageView.setOnClickListener(v -> {
            giphyViewManager.shareOnWhatsApp(gifUrl);
        });

        facebookShareImageView.setOnClickListener(v -> {
            giphyViewManager.shareOnFacebook(gifUrl);
        });

        twitterShareImageView.setOnClickListener(v -> {
            giphyViewManager.shareOnTwitter(gifUrl);
        });

        backButton.setOnClickListener(v -> {
            getActivity().onBackPressed();
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Crashlytics.log("[onViewCreated] GiphyDetailsFragment");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new subcomponent is built on every attach, with this fragment passed into
        // GifDetailsUIModule.
        if (context instanceof ContentListActivity) {
            ((VideoApplication) getActivity().getApplication())
                    .getAppComponent()
                    .plus(new GifDetailsUIModule(this))
                    .inject(this);
        }
    }

    /**
     * The pager callbacks do nothing; loading happens in onCreateView and ads in onResume.
     */
    @Override
    public void onFragmentSelected() {

    }

    @Override
    public void onFragmentReselected() {

    }

    @Override
    public void onFragmentDeselected() {

    }

    /**
     * Runs on every resume, including a return from a share app, so playInterstitialAd is called
     * each time the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();

        if (activity != null) {
            if (activity instanceof ContentListActivity) {
                ((ContentListActivity) activity).playInterstitialAd();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Crashlytics.log("[onDestroyView] GiphyDetailsFragment");
        // The null check covers onDestroyView running without an earlier binding.
        if (unbinder != null) unbinder.unbind();
    }
}
