/*
 * Wires AddGoodsPopup's three text views and routes their clicks to its onClick. For each id the
 * constructor finds the required view, casts it into the matching field, keeps the view for
 * unbind, and attaches a DebouncingOnClickListener, which filters rapid repeated taps before
 * onClick runs. unbind nulls the fields, removes each click listener and drops the kept views; a
 * second call throws.
 */
package com.meltazo.shouyin.popu;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AddGoodsPopup_ViewBinding implements Unbinder {
  private AddGoodsPopup target;

  private View addGoodsClickView;
  private View addGoodsScanClickView;
  private View addGoodsCancelClickView;

  public AddGoodsPopup_ViewBinding(AddGoodsPopup target, View source) {
    this.target = target;

    View addGoodsView = Utils.findRequiredView(source, R.id.pop_add_goods, "field 'tvAdd' and method 'onClick'");
    target.tvAdd = Utils.castView(addGoodsView, R.id.pop_add_goods, "field 'tvAdd'", TextView.class);
    // Kept apart from tvAdd because unbind nulls tvAdd before it detaches the listener, and it
    // still needs the view for that.
    addGoodsClickView = addGoodsView;
    addGoodsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View addGoodsScanView = Utils.findRequiredView(source, R.id.pop_add_goods_scan, "field 'tvAddScan' and method 'onClick'");
    target.tvAddScan = Utils.castView(addGoodsScanView, R.id.pop_add_goods_scan, "field 'tvAddScan'", TextView.class);
    addGoodsScanClickView = addGoodsScanView;
    addGoodsScanView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View addGoodsCancelView = Utils.findRequiredView(source, R.id.pop_add_goods_cancel, "field 'tvAddCancel' and method 'onClick'");
    target.tvAddCancel = Utils.castView(addGoodsCancelView, R.id.pop_add_goods_cancel, "field 'tvAddCancel'", TextView.class);
    addGoodsCancelClickView = addGoodsCancelView;
    addGoodsCancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGoodsPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;
    target.tvAddScan = null;
    target.tvAddCancel = null;

    // Detaching the listeners ends the views' references to the popup, which the anonymous
    // listener classes hold.
    addGoodsClickView.setOnClickListener(null);
    addGoodsClickView = null;
    addGoodsScanClickView.setOnClickListener(null);
    addGoodsScanClickView = null;
    addGoodsCancelClickView.setOnClickListener(null);
    addGoodsCancelClickView = null;
  }
}
