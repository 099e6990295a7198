/*
 * Connects OrderRecordFragment's annotated fields and its onViewClicked handler to the views of an
 * inflated layout, then undoes that on unbind. The constructor looks up each view by id and casts
 * it to the field's type. The back button, query button and the shop, cashier and state rows also
 * get a debounced click listener that forwards to onViewClicked. unbind nulls every field on the
 * fragment and removes those listeners, and it can run only once per binding.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderRecordFragment_ViewBinding implements Unbinder {
  private OrderRecordFragment target;

  /**
   * Kept so that unbind can remove the click listeners from the five clickable views after the
   * fragment's own fields have been cleared.
   */
  private View btnBackView;

  private View ivOrderRecordCheckView;

  private View allshopView;

  private View allsellerView;

  private View allstateView;

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the expected
   * class, so a layout missing any of these views fails at bind time rather than later.
   */
  public OrderRecordFragment_ViewBinding(final OrderRecordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before calling
    // target.onViewClicked, which switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_record_check, "field 'ivOrderRecordCheck' and method 'onViewClicked'");
    target.ivOrderRecordCheck = Utils.castView(view, R.id.iv_order_record_check, "field 'ivOrderRecordCheck'", TextView.class);
    ivOrderRecordCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvOrderRecord = Utils.findRequiredViewAsType(source, R.id.rv_order_record, "field 'rvOrderRecord'", RecyclerView.class);
    target.mSwipeRefreshOrderRecord = Utils.findRequiredViewAsType(source, R.id.srl_order_record, "field 'mSwipeRefreshOrderRecord'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_all_shop, "field 'allshop' and method 'onViewClicked'");
    target.allshop = Utils.castView(view, R.id.rl_all_shop, "field 'allshop'", LinearLayout.class);
    allshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_seller, "field 'allseller' and method 'onViewClicked'");
    target.allseller = Utils.castView(view, R.id.rl_all_seller, "field 'allseller'", LinearLayout.class);
    allsellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_all_state, "field 'allstate' and method 'onViewClicked'");
    target.allstate = Utils.castView(view, R.id.rl_all_state, "field 'allstate'", LinearLayout.class);
    allstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.shopName = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'shopName'", TextView.class);
    target.sellerName = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'sellerName'", TextView.class);
    target.stateName = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'stateName'", TextView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.tvOrderTip = Utils.findRequiredViewAsType(source, R.id.tvOrderTip, "field 'tvOrderTip'", TextView.class);
    target.ivShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'ivShop'", ImageView.class);
    target.ivSellername = Utils.findRequiredViewAsType(source, R.id.iv_sellername, "field 'ivSellername'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderRecordFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.ivOrderRecordCheck = null;
    target.rvOrderRecord = null;
    target.mSwipeRefreshOrderRecord = null;
    target.allshop = null;
    target.allseller = null;
    target.allstate = null;
    target.shopName = null;
    target.sellerName = null;
    target.stateName = null;
    target.empty_view = null;
    target.tvOrderTip = null;
    target.ivShop = null;
    target.ivSellername = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivOrderRecordCheckView.setOnClickListener(null);
    ivOrderRecordCheckView = null;
    allshopView.setOnClickListener(null);
    allshopView = null;
    allsellerView.setOnClickListener(null);
    allsellerView = null;
    allstateView.setOnClickListener(null);
    allstateView = null;
  }
}
