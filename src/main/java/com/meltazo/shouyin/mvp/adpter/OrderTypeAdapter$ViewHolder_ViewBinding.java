/*
 * Copies the view with id tv_content from a row of OrderTypeAdapter into the holder's tvContent
 * field when constructed, and nulls that field in unbind.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class OrderTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderTypeAdapter.ViewHolder target;

  @UiThread
  public OrderTypeAdapter$ViewHolder_ViewBinding(OrderTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTypeAdapter.ViewHolder target = this.target;
    // Because target is dropped before the field is cleared, a second unbind finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
