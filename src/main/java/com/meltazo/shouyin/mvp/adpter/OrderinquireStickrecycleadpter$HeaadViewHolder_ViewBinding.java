/*
 * Binds the sticky header holder of OrderinquireStickrecycleadpter. The constructor copies the
 * time and money TextViews, the header ImageView and the top RelativeLayout from the header layout
 * into the holder's fields, and unbind sets all four back to null.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class OrderinquireStickrecycleadpter$HeaadViewHolder_ViewBinding implements Unbinder {
  private OrderinquireStickrecycleadpter.HeaadViewHolder target;

  @UiThread
  public OrderinquireStickrecycleadpter$HeaadViewHolder_ViewBinding(OrderinquireStickrecycleadpter.HeaadViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws when the id is absent from source or the view
    // has a different type, so a layout change fails here rather than leaving a null field.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivTogoItemPmrHeader = Utils.findRequiredViewAsType(source, R.id.iv_togo_item_pmr_header, "field 'ivTogoItemPmrHeader'", ImageView.class);
    target.topRl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'topRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderinquireStickrecycleadpter.HeaadViewHolder target = this.target;
    // A repeated unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvMoney = null;
    target.ivTogoItemPmrHeader = null;
    target.topRl = null;
  }
}
