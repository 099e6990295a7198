/*
 * Connects the row views of ProductListAdapter.MyViewHolder to their layout ids and releases them
 * in unbind. ButterKnife.bind in the holder's constructor reaches this class by the holder's class
 * name. The constructor then fills every annotated field from the inflated row.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ProductListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null once unbind has run.
   */
  private ProductListAdapter.MyViewHolder target;

  public ProductListAdapter$MyViewHolder_ViewBinding(ProductListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each typed lookup throws if the id is absent from the row or has another view type. delV
    // uses the untyped lookup, since its field is a plain View.
    target.productIv = Utils.findRequiredViewAsType(source, R.id.productIv, "field 'productIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.nameTv, "field 'nameTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
    target.oldFeeTv = Utils.findRequiredViewAsType(source, R.id.oldFeeTv, "field 'oldFeeTv'", TextView.class);
    target.saleNumTv = Utils.findRequiredViewAsType(source, R.id.saleNumTv, "field 'saleNumTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.unLineTv = Utils.findRequiredViewAsType(source, R.id.unLineTv, "field 'unLineTv'", TextView.class);
    target.delV = Utils.findRequiredView(source, R.id.delV, "field 'delV'");
    target.tvSellOutState = Utils.findRequiredViewAsType(source, R.id.tv_sell_out_state, "field 'tvSellOutState'", TextView.class);
  }

  /**
   * Clears the stored target first, so any later unbind call throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
    ProductListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productIv = null;
    target.nameTv = null;
    target.feeTv = null;
    target.oldFeeTv = null;
    target.saleNumTv = null;
    target.timeTv = null;
    target.unLineTv = null;
    target.delV = null;
    target.tvSellOutState = null;
  }
}
