/*
 * Connects the ten view fields of AgentOrderGoodsAdapter.ViewHolder to the views with matching ids
 * in a goods row, checking that each one is present and of the declared type. It clears all ten
 * again on unbind. unbind may run only once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AgentOrderGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentOrderGoodsAdapter.ViewHolder target;

  public AgentOrderGoodsAdapter$ViewHolder_ViewBinding(AgentOrderGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that message, so a layout change that drops or retypes one
    // of these views fails here.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivSub = Utils.findRequiredViewAsType(source, R.id.iv_sub, "field 'ivSub'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlNorm = Utils.findRequiredViewAsType(source, R.id.rl_norm, "field 'rlNorm'", RelativeLayout.class);
    target.tvNorm = Utils.findRequiredViewAsType(source, R.id.tv_norm, "field 'tvNorm'", TextView.class);
    target.tvCountNorm = Utils.findRequiredViewAsType(source, R.id.tv_count_norm, "field 'tvCountNorm'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentOrderGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views once the bindings
    // are cleared.
    target.ivPic = null;
    target.tvName = null;
    target.tvSales = null;
    target.tvPrice = null;
    target.ivAdd = null;
    target.ivSub = null;
    target.tvCount = null;
    target.rlNorm = null;
    target.tvNorm = null;
    target.tvCountNorm = null;
  }
}
