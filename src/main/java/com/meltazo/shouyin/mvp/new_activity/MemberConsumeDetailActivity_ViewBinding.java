package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the views of MemberConsumeDetailActivity to its fields and handlers; unbind() clears them again.
 */
public class MemberConsumeDetailActivity_ViewBinding implements Unbinder {
  private MemberConsumeDetailActivity target;

  private View llBackView;
  private View llPrinterView;
  private View llRefundView;

  @UiThread
  public MemberConsumeDetailActivity_ViewBinding(MemberConsumeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberConsumeDetailActivity_ViewBinding(final MemberConsumeDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    target.ivPayPype = Utils.findRequiredViewAsType(source, R.id.iv_pay_pype, "field 'ivPayPype'", ImageView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvShopCut = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut, "field 'tvShopCut'", TextView.class);
    target.tvLevelCut = Utils.findRequiredViewAsType(source, R.id.tv_level_cut, "field 'tvLevelCut'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvCashierName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_name, "field 'tvCashierName'", TextView.class);
    target.tvSendIntegral = Utils.findRequiredViewAsType(source, R.id.tv_send_integral, "field 'tvSendIntegral'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_printer, "field 'llPrinter' and method 'onViewClicked'");
    target.llPrinter = Utils.castView(view, R.id.ll_printer, "field 'llPrinter'", Button.class);
    llPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_refund, "field 'llRefund' and method 'onViewClicked'");
    target.llRefund = Utils.castView(view, R.id.ll_refund, "field 'llRefund'", Button.class);
    llRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvRefundIntegral = Utils.findRequiredViewAsType(source, R.id.tv_refund_integral, "field 'tvRefundIntegral'", TextView.class);
    target.tvRefundTime = Utils.findRequiredViewAsType(source, R.id.tv_refund_time, "field 'tvRefundTime'", TextView.class);
    target.tvRefundRemark = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark, "field 'tvRefundRemark'", TextView.class);
    target.tvRefund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    target.llRefundViwe = Utils.findRequiredViewAsType(source, R.id.ll_refund_view, "field 'llRefundViwe'", LinearLayout.class);
    target.llRefundMoney = Utils.findRequiredViewAsType(source, R.id.ll_refund_money, "field 'llRefundMoney'", LinearLayout.class);
    target.llRefundIntegral = Utils.findRequiredViewAsType(source, R.id.ll_refund_integral, "field 'llRefundIntegral'", LinearLayout.class);
    target.llRefundTime = Utils.findRequiredViewAsType(source, R.id.ll_refund_time, "field 'llRefundTime'", LinearLayout.class);
    target.llRefundRemark = Utils.findRequiredViewAsType(source, R.id.ll_refund_remark, "field 'llRefundRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberConsumeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvPayState = null;
    target.ivPayPype = null;
    target.tvPayMoney = null;
    target.tvOrderMoney = null;
    target.tvShopCut = null;
    target.tvLevelCut = null;
    target.tvRealMoney = null;
    target.tvPayType = null;
    target.tvPayTime = null;
    target.tvOrderId = null;
    target.tvShopName = null;
    target.tvCashierName = null;
    target.tvSendIntegral = null;
    target.tvAccountName = null;
    target.tvAccountPhone = null;
    target.tvRemark = null;
    target.llPrinter = null;
    target.llRefund = null;
    target.tvRefundMoney = null;
    target.tvRefundIntegral = null;
    target.tvRefundTime = null;
    target.tvRefundRemark = null;
    target.tvRefund = null;
    target.llRefundViwe = null;
    target.llRefundMoney = null;
    target.llRefundIntegral = null;
    target.llRefundTime = null;
    target.llRefundRemark = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    llPrinterView.setOnClickListener(null);
    llPrinterView = null;
    llRefundView.setOnClickListener(null);
    llRefundView = null;
  }
}
