/*
 * Looks up the pager and bottom navigation views in source by id and stores them in the activity's
 * fields; unbind clears them again.
 */
package com.fenlanix.media.videoplatform.ui.contentlist;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlanix.media.videoplatform.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ContentListActivity_ViewBinding implements Unbinder {
  private ContentListActivity target;

  public ContentListActivity_ViewBinding(ContentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // naming the field in the message.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigationView'", BottomNavigationView.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ContentListActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
    target.vpPager = null;
  }
}
