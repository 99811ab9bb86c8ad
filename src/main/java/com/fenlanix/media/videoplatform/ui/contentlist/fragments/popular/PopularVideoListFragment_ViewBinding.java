/*
 * Binds PopularVideoListFragment's two view fields to views found by id under a given root view,
 * and clears them again on unbind. The constructor requires each view to exist with the expected
 * type. unbind may run only once per binding, because a second call throws.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.popular;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlanix.media.videoplatform.R;

public class PopularVideoListFragment_ViewBinding implements Unbinder {
    private PopularVideoListFragment target;

    @UiThread
    public PopularVideoListFragment_ViewBinding(PopularVideoListFragment target, View source) {
        this.target = target;

        // ButterKnife throws IllegalStateException when the id is missing or the view has another
        // type; the description string names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.youtube_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopularVideoListFragment target = this.target;
        // The target is set to null before the fields are cleared, so a repeated unbind throws
        // here and the binding no longer keeps the fragment reachable.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
    }
}
