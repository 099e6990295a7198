/*
 * Connects Informationfragment's annotated fields and its click method to views in the inflated
 * layout. The constructor looks up each view by id, assigns it to the matching field, and gives
 * the four tile layouts debouncing listeners that forward to target.onClick. unbind reverses this:
 * it clears the fields, removes the listeners and throws if it has already run.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class Informationfragment_ViewBinding implements Unbinder {
  private Informationfragment target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View rlvProfitView;
  private View rlvFlashPurchaseView;
  private View rlvFlowersView;
  private View rlvScanCodeView;

  public Informationfragment_ViewBinding(final Informationfragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is not found in source, and the quoted text names the
    // field in the error message. A view of the wrong class also fails in the typed variant.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.tvProfitDetail = Utils.findRequiredViewAsType(source, R.id.tv_profit_detail, "field 'tvProfitDetail'", TextView.class);
    target.tvFlashDetail = Utils.findRequiredViewAsType(source, R.id.tv_flash_purchase_detail, "field 'tvFlashDetail'", TextView.class);
    target.tvFlowersDetail = Utils.findRequiredViewAsType(source, R.id.tv_flowers_detail, "field 'tvFlowersDetail'", TextView.class);
    target.tvScanCodeDetail = Utils.findRequiredViewAsType(source, R.id.tv_scan_code_detail, "field 'tvScanCodeDetail'", TextView.class);
    target.redPointCode = Utils.findRequiredView(source, R.id.red_point_code, "field 'redPointCode'");
    target.redPointFlash = Utils.findRequiredView(source, R.id.red_point_flash, "field 'redPointFlash'");
    target.redProfit = Utils.findRequiredView(source, R.id.red_profit, "field 'redProfit'");
    target.redFlowersStage = Utils.findRequiredView(source, R.id.red_flowers_stage, "field 'redFlowersStage'");
    view = Utils.findRequiredView(source, R.id.rlv_profit, "method 'onClick'");
    rlvProfitView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_flash_purchase, "method 'onClick'");
    rlvFlashPurchaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_flowers, "method 'onClick'");
    rlvFlowersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlv_scan_code, "method 'onClick'");
    rlvScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Informationfragment target = this.target;
    // A null target means unbind has already run, so a second call fails instead of acting on
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, which marks the binding as released even if a later
    // step throws.
    this.target = null;

    target.convenientBanner = null;
    target.tvProfitDetail = null;
    target.tvFlashDetail = null;
    target.tvFlowersDetail = null;
    target.tvScanCodeDetail = null;
    target.redPointCode = null;
    target.redPointFlash = null;
    target.redProfit = null;
    target.redFlowersStage = null;

    // Removing the listener drops the anonymous class's reference to the fragment held by the
    // view.
    rlvProfitView.setOnClickListener(null);
    rlvProfitView = null;
    rlvFlashPurchaseView.setOnClickListener(null);
    rlvFlashPurchaseView = null;
    rlvFlowersView.setOnClickListener(null);
    rlvFlowersView = null;
    rlvScanCodeView.setOnClickListener(null);
    rlvScanCodeView = null;
  }
}
