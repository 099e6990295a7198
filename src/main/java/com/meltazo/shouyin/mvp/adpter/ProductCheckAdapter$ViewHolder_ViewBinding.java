/*
 * Connects the row views of ProductCheckAdapter.ViewHolder to their layout ids and releases them
 * again. The constructor fills every field of the holder from the inflated row, and unbind empties
 * those fields. ButterKnife.bind, called in the holder's constructor, reaches this class by the
 * holder's class name, so the constructor runs once per holder.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ProductCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; set to null by unbind to mark the bindings as cleared.
   */
  private ProductCheckAdapter.ViewHolder target;

  /**
   * Each lookup searches the row by id, casts to the given type and throws if the view is absent,
   * so a row layout missing any of these ids fails here.
   */
  public ProductCheckAdapter$ViewHolder_ViewBinding(ProductCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dateTv = Utils.findRequiredViewAsType(source, R.id.dateTv, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.finishTv = Utils.findRequiredViewAsType(source, R.id.finishTv, "field 'finishTv'", TextView.class);
    target.orderCodeTv = Utils.findRequiredViewAsType(source, R.id.orderCodeTv, "field 'orderCodeTv'", TextView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    target.chenckNameTv = Utils.findRequiredViewAsType(source, R.id.chenckNameTv, "field 'chenckNameTv'", TextView.class);
    target.countTv = Utils.findRequiredViewAsType(source, R.id.countTv, "field 'countTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.feeTv, "field 'feeTv'", TextView.class);
    target.gridLy = Utils.findRequiredViewAsType(source, R.id.gridLy, "field 'gridLy'", GridLayout.class);
  }

  /**
   * Clears the target reference before nulling fields, so a second call hits the null check and
   * throws instead of silently repeating.
   */
  @Override
  public void unbind() {
    ProductCheckAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.timeTv = null;
    target.finishTv = null;
    target.orderCodeTv = null;
    target.shopNameTv = null;
    target.chenckNameTv = null;
    target.countTv = null;
    target.feeTv = null;
    target.gridLy = null;
  }
}
