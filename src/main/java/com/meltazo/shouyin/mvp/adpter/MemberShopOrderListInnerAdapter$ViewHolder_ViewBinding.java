/*
 * Fills the name, price and count views of an order-line row holder from the inflated row and
 * clears them again; unbind drops the holder first, so a second call throws IllegalStateException.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopOrderListInnerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberShopOrderListInnerAdapter.ViewHolder target;

  public MemberShopOrderListInnerAdapter$ViewHolder_ViewBinding(
      MemberShopOrderListInnerAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id or a view of another type throws, naming the field in the
    // message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberShopOrderListInnerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvCount = null;
  }
}
