package com.fenlanix.media.videoplatform.ui.giphy.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlanix.media.videoplatform.R;

/**
 * Assigns the GIF list from the layout. The lookup throws if the id is absent or has another
 * widget type.
 */
public class GiphyListFragment_ViewBinding implements Unbinder {
    private GiphyListFragment target;

    public GiphyListFragment_ViewBinding(GiphyListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.gif_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GiphyListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
