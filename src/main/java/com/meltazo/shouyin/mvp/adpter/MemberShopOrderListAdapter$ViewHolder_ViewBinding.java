/*
 * Connects each view field of the order-list row holder to its child view in the inflated row, and
 * later releases those references. The constructor looks up every id under the given source view
 * and casts it to the field's type. unbind drops the holder reference first and only then nulls
 * the fields, so a second unbind call throws instead of passing silently.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this object fills; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MemberShopOrderListAdapter.ViewHolder target;

  /**
   * Every lookup here is required: ButterKnife's Utils throws when the id is not found under
   * source or the view cannot be cast to the requested class, and the quoted field name goes into
   * that error message. The lookups do not depend on each other, so their order does not matter.
   */
  public MemberShopOrderListAdapter$ViewHolder_ViewBinding(
      MemberShopOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // The nested list of order lines; the adapter gives it a layout manager and an adapter on each
    // bind, not here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvOrderAssemble = Utils.findRequiredViewAsType(source, R.id.tv_order_assemble, "field 'tvOrderAssemble'", TextView.class);
    target.tvAddressContent = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tvAddressContent'", TextView.class);
    target.tvMarkContent = Utils.findRequiredViewAsType(source, R.id.tv_mark_content, "field 'tvMarkContent'", TextView.class);
    // Container of the cancel and confirm buttons, which the adapter hides as a whole for finished
    // orders.
    target.llOperate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'llOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reading the holder into a local lets the method clear this.target before touching the
    // fields, so the guard above rejects any later call.
    MemberShopOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCustomerName = null;
    target.tvOrderState = null;
    target.tvCreateTime = null;
    target.tvAddress = null;
    target.tvGoodsCount = null;
    target.tvTotalMoney = null;
    target.recyclerView = null;
    target.ivMore = null;
    target.tvMore = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.tvOrderType = null;
    target.tvOrderCode = null;
    target.tvOrderAssemble = null;
    target.tvAddressContent = null;
    target.tvMarkContent = null;
    target.llOperate = null;
  }
}
