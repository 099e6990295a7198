/*
 * Finds the five views of a scanned-goods row by id (name, barcode, price, a RadioButton and an
 * image), stores them in the holder and nulls them again on unbind. A missing id or a mismatched
 * view type makes construction fail, so the item layout must provide all five with these types.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ScanGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanGoodsAdapter.ViewHolder target;

  public ScanGoodsAdapter$ViewHolder_ViewBinding(ScanGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsBarcode = Utils.findRequiredViewAsType(source, R.id.tv_goods_barcode, "field 'tvGoodsBarcode'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", RadioButton.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    ScanGoodsAdapter.ViewHolder target = this.target;
    // Because target is cleared first, calling unbind twice throws here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGoodsName = null;
    target.tvGoodsBarcode = null;
    target.tvGoodsPrice = null;
    target.check = null;
    target.ivGoodsPic = null;
  }
}
