/*
 * Binds the five ImageViews of a GiphyDetailsFragment layout to its fields, and clears them again
 * on unbind. The constructor looks up each view by ID, and unbind() sets every field back to null.
 * After unbinding, the fragment must not touch those fields.
 */
package com.fenlanix.media.videoplatform.ui.giphy.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlanix.media.videoplatform.R;

public class GiphyDetailsFragment_ViewBinding implements Unbinder {
  private GiphyDetailsFragment target;

  public GiphyDetailsFragment_ViewBinding(GiphyDetailsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not an ImageView, and names
    // the field in its message.
    target.mainImageView = Utils.findRequiredViewAsType(source, R.id.mainGifImage, "field 'mainImageView'", ImageView.class);
    target.whatsappShareImageView = Utils.findRequiredViewAsType(source, R.id.gif_whatsapp_share_image, "field 'whatsappShareImageView'", ImageView.class);
    target.twitterShareImageView = Utils.findRequiredViewAsType(source, R.id.gif_twitter_block_share_image, "field 'twitterShareImageView'", ImageView.class);
    target.facebookShareImageView = Utils.findRequiredViewAsType(source, R.id.gif_fb_block_share_image, "field 'facebookShareImageView'", ImageView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.gif_Details_back, "field 'backButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    GiphyDetailsFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a later unbind call fails fast.
    this.target = null;

    target.mainImageView = null;
    target.whatsappShareImageView = null;
    target.twitterShareImageView = null;
    target.facebookShareImageView = null;
    target.backButton = null;
  }
}
