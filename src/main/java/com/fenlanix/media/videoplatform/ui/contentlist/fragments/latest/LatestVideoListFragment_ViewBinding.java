/*
 * ButterKnife binding that finds the recycler view and refresh layout in the inflated view and
 * writes them into the fragment's fields. Unbinding nulls those fields.
 */
package com.fenlanix.media.videoplatform.ui.contentlist.fragments.latest;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlanix.media.videoplatform.R;

public class LatestVideoListFragment_ViewBinding implements Unbinder {
  private LatestVideoListFragment target;

  public LatestVideoListFragment_ViewBinding(LatestVideoListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. A layout
    // without these ids therefore fails at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.youtube_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LatestVideoListFragment target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
