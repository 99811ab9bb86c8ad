/*
 * Connects NewsDetailsFragment's two ImageView fields to views found by id in an inflated layout
 * and clears them again on unbind. The constructor does the lookup, so it needs the already
 * inflated root view.
 */
package com.fenlanix.media.videoplatform.ui.newsview.details;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlanix.media.videoplatform.R;

public class NewsDetailsFragment_ViewBinding implements Unbinder {
    private NewsDetailsFragment target;

    public NewsDetailsFragment_ViewBinding(NewsDetailsFragment target, View source) {
        this.target = target;

        target.previewImage = Utils.findRequiredViewAsType(source, R.id.news_thumbnail_details_preview_image, "field 'previewImage'", ImageView.class);
        target.backButton = Utils.findRequiredViewAsType(source, R.id.news_Details_back, "field 'backButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        NewsDetailsFragment target = this.target;
        // Because target is cleared just below, a second unbind on the same binding lands here and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewImage = null;
        target.backButton = null;
    }
}
