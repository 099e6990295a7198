/*
 * Binds the two views of SellerFregmenet: the constructor finds the list and the refresh view by
 * id in the given root and stores them in the fragment's fields, and unbind nulls those fields
 * again. Each instance can be unbound only once.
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

public class SellerFregmenet_ViewBinding implements Unbinder {
  private SellerFregmenet target;

  @UiThread
  public SellerFregmenet_ViewBinding(SellerFregmenet target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.lvJiesuanCenter = Utils.findRequiredViewAsType(source, R.id.lv_jiesuan_center, "field 'lvJiesuanCenter'", ListView.class);
    target.srfJiesuancenter = Utils.findRequiredViewAsType(source, R.id.srf_jiesuancenter, "field 'srfJiesuancenter'", SwipeRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerFregmenet target = this.target;
    // A second unbind call throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvJiesuanCenter = null;
    target.srfJiesuancenter = null;
  }
}
