/*
 * Binds a list of GIF URL strings to card rows in a RecyclerView, with one row for each URL.
 * onCreateViewHolder inflates the card layout into a GifViewHolder. onBindViewHolder loads the URL
 * at the bound position into the holder's main image with Glide and sends taps to the supplied
 * GifBlockClickListener. The play overlay is hidden at each bind and shown again only once Glide
 * reports the GIF is ready.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list.adapter;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenlanix.media.videoplatform.GlideApp;
import com.fenlanix.media.videoplatform.R;

import java.util.List;

public class GifBlockAdapter extends RecyclerView.Adapter<GifViewHolder> {

    /**
     * The adapter keeps this list reference as given; getItemCount and onBindViewHolder both read
     * it directly, so its current size decides how many rows appear.
     */
    private List<String> gifUrlList;
    private GifBlockClickListener gifBlockClickListener;

    public GifBlockAdapter(List<String> gifUrlList, GifBlockClickListener gifBlockClickListener) {
        this.gifUrlList = gifUrlList;
        this.gifBlockClickListener = gifBlockClickListener;
    }

    @NonNull
    @Override public GifViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the view itself, while the
        // parent is still used to build the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_gif_block_card, parent, false);

        return new GifViewHolder(view);
    }

    @Override public void onBindViewHolder(@NonNull GifViewHolder holder, final int position) {

        // Each bind sets a new listener, replacing the one a recycled holder carried; the callback
        // receives the image view and the position this bind was made for.
        holder.mainGifImage.setOnClickListener(view -> gifBlockClickListener.onMainImageClick(holder.mainGifImage, position));

        // The loading drawable shows as a thumbnail until the GIF arrives. dontAnimate drops the
        // transition between the two. The play overlay a recycled holder may show is hidden until
        // then.
        holder.mainGifPlayImage.setVisibility(View.GONE);
        // Calling into() on the same ImageView cancels any earlier Glide request for that view, so
        // a recycled row does not go on to show the previous URL's GIF.
        GlideApp.with(holder.mContext)
                .load(gifUrlList.get(position))
                .dontAnimate()
                .thumbnail(Glide.with(holder.mContext).load(R.drawable.loading))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                            @Nullable GlideException e,
                            Object model,
                            Target<Drawable> target,
                            boolean isFirstResource) {
                        Log.e("MASRAWY", "Error loading image", e);
                        // Returning false lets Glide go on with its own failure handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            Drawable resource,
                            Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                        // Only the main request has this listener; the thumbnail request has none,
                        // so the loading drawable never shows the overlay.
                        holder.mainGifPlayImage.setVisibility(View.VISIBLE);
                        // Returning false lets Glide still set the drawable on the image view
                        // itself.
                        return false;
                    }
                })
                .fitCenter()
                .into(holder.mainGifImage);

    }

    @Override public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return gifUrlList.size();
    }

}
