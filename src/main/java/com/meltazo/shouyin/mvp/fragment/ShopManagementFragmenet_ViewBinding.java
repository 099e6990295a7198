/*
 * Binds the list and refresh views of ShopManagementFragmenet: the constructor looks each one up
 * by id in the root view and assigns it to the fragment's field, and unbind nulls both fields. An
 * instance can be unbound once.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.view.SwipeRefreshView;

public class ShopManagementFragmenet_ViewBinding implements Unbinder {
  private ShopManagementFragmenet target;

  @UiThread
  public ShopManagementFragmenet_ViewBinding(ShopManagementFragmenet target, View source) {
    this.target = target;

    // Fails with an exception if the id is not in the layout or the view has the wrong type; the
    // quoted name appears in the message.
    target.lvMendaingualli = Utils.findRequiredViewAsType(source, R.id.lv_mendaingualli, "field 'lvMendaingualli'", ListView.class);
    target.srfMendian = Utils.findRequiredViewAsType(source, R.id.srf_mendian, "field 'srfMendian'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopManagementFragmenet target = this.target;
    // Calling unbind a second time throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMendaingualli = null;
    target.srfMendian = null;
  }
}
