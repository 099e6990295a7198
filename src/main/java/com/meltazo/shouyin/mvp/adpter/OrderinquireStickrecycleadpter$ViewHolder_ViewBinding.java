/*
 * Binds the row holder of OrderinquireStickrecycleadpter. The constructor looks up the pay-type
 * icon, the amount, account, time and state TextViews and the row container in the row layout and
 * stores them in the holder's six fields. unbind clears the same six fields and can run only once.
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

public class OrderinquireStickrecycleadpter$ViewHolder_ViewBinding implements Unbinder {
  private OrderinquireStickrecycleadpter.ViewHolder target;

  @UiThread
  public OrderinquireStickrecycleadpter$ViewHolder_ViewBinding(OrderinquireStickrecycleadpter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type makes Butter Knife throw
    // while the holder is being created, before any row is bound.
    target.ivKaquanIconDetail = Utils.findRequiredViewAsType(source, R.id.iv_kaquan_icon_detail, "field 'ivKaquanIconDetail'", ImageView.class);
    target.tvPayJiner = Utils.findRequiredViewAsType(source, R.id.tv_pay_jiner, "field 'tvPayJiner'", TextView.class);
    target.tvPayNicheng = Utils.findRequiredViewAsType(source, R.id.tv_pay_nicheng, "field 'tvPayNicheng'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.llContaintDetail = Utils.findRequiredViewAsType(source, R.id.ll_containt_detail, "field 'llContaintDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderinquireStickrecycleadpter.ViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKaquanIconDetail = null;
    target.tvPayJiner = null;
    target.tvPayNicheng = null;
    target.tvPayTime = null;
    target.tvPayState = null;
    target.llContaintDetail = null;
  }
}
