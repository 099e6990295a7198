/*
 * Binds RoleTypePopup's recyclerview field to the R.id.recyclerview view in the supplied layout,
 * and clears it again on unbind.
 */
package com.meltazo.shouyin.popu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class RoleTypePopup_ViewBinding implements Unbinder {
  private RoleTypePopup target;

  @UiThread
  public RoleTypePopup_ViewBinding(RoleTypePopup target, View source) {
    this.target = target;

    // Fails immediately if the layout lacks that id or the view is not a RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleTypePopup target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
