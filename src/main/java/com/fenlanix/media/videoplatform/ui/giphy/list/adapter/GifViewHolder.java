/*
 * Holds the views of one GIF card, looked up once for each holder so that later binds do not
 * search the layout again.
 */
package com.fenlanix.media.videoplatform.ui.giphy.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanix.media.videoplatform.R;

public class GifViewHolder extends RecyclerView.ViewHolder {

    // GLIDE related tasks
    public final Context mContext;

    public final ImageView mainGifImage;
    public final ImageView mainGifPlayImage;

    public GifViewHolder(@NonNull View itemView) {
        super(itemView);
        // The item view's context is kept for the Glide requests made while this holder is bound.
        this.mContext = itemView.getContext();
        mainGifImage = itemView.findViewById(R.id.mainGifImage);
        // Overlay shown over the GIF after it loads; the adapter hides it again at each bind.
        mainGifPlayImage = itemView.findViewById(R.id.mainGifPlayImage);

    }
}
