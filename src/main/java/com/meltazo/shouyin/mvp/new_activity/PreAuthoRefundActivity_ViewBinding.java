/*
 * Wires PreAuthoRefundActivity's view fields to the widgets in its layout and routes taps on the
 * back image and the confirm button to the activity's onViewClicked. The constructor finds each
 * widget by id under one root view and assigns it to the activity, keeping the two clickable views
 * so that unbind can detach their listeners. unbind then nulls every field it set. One instance
 * binds one activity, and it can be unbound only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class PreAuthoRefundActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private PreAuthoRefundActivity target;

  private View viewImgBreak;

  private View viewBtConfirm;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public PreAuthoRefundActivity_ViewBinding(PreAuthoRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreAuthoRefundActivity_ViewBinding(final PreAuthoRefundActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if the layout has no view with this id;
    // castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    viewImgBreak = view;
    // Taps go to onViewClicked through ButterKnife's debouncing listener, which suppresses clicks
    // arriving in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvRefunded = Utils.findRequiredViewAsType(source, R.id.tv_refunded, "field 'tvRefunded'", TextView.class);
    target.llRefundedMoney = Utils.findRequiredViewAsType(source, R.id.ll_refunded_money, "field 'llRefundedMoney'", LinearLayout.class);
    target.tvRefundDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_des, "field 'tvRefundDes'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.tvBeizhuCalculator = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator'", TextView.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    viewBtConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreAuthoRefundActivity target = this.target;
    // A second call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvTitle = null;
    target.tvGoodsMoney = null;
    target.tvDeposit = null;
    target.tvRefunded = null;
    target.llRefundedMoney = null;
    target.tvRefundDes = null;
    target.tvRefund = null;
    target.tvBeizhuCalculator = null;
    target.llNotify = null;
    target.etRemark = null;
    target.btConfirm = null;
    target.llDeposit = null;

    // Listeners are removed through the views stored in this class, because the activity's own
    // fields were nulled just above.
    viewImgBreak.setOnClickListener(null);
    viewImgBreak = null;
    viewBtConfirm.setOnClickListener(null);
    viewBtConfirm = null;
  }
}
