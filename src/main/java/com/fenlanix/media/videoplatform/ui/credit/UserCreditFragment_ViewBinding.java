/*
 * Binds UserCreditFragment's three view fields to views found by id in the inflated layout, and
 * unbind clears them again. The target reference doubles as a flag that records whether the
 * bindings are still live.
 */
package com.fenlanix.media.videoplatform.ui.credit;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlanix.media.videoplatform.R;

public class UserCreditFragment_ViewBinding implements Unbinder {
  private UserCreditFragment target;

  @UiThread
  public UserCreditFragment_ViewBinding(UserCreditFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when a view with the id is missing or has another type, so a
    // layout change fails at bind time, not later.
    target.currentScore = Utils.findRequiredViewAsType(source, R.id.currentCredit, "field 'currentScore'", TextView.class);
    target.creditExpirationTime = Utils.findRequiredViewAsType(source, R.id.creditExpirationTime, "field 'creditExpirationTime'", TextView.class);
    target.showVideoAd = Utils.findRequiredViewAsType(source, R.id.showVideoAd, "field 'showVideoAd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCreditFragment target = this.target;
    // Nulling target before the fields are cleared makes any second unbind throw, so the bindings
    // can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currentScore = null;
    target.creditExpirationTime = null;
    target.showVideoAd = null;
  }
}
