/*
 * Looks up the fragment's RecyclerView and SwipeRefreshLayout in the inflated view on
 * construction, and in unbind sets both fields back to null and drops its own target reference.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.games;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlanix.media.videoplatform.R;

public class GamesListFragment_ViewBinding implements Unbinder {
  private GamesListFragment target;

  @UiThread
  public GamesListFragment_ViewBinding(GamesListFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // that message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.youtube_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamesListFragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
