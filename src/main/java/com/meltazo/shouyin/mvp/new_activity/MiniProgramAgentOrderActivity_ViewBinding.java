/*
 * Binds the views of MiniProgramAgentOrderActivity's layout to the activity's fields and sends
 * clicks on five views (back button, mask, table chooser, cart icon and order button) to its one
 * onViewClicked handler. The constructor looks up each view by id and casts it where a typed field
 * needs it. It also keeps its own reference to every clickable view so that unbind can detach the
 * listeners later. unbind clears the activity fields and removes the listeners, and a second call
 * throws.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MiniProgramAgentOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as already cleared.
   */
  private MiniProgramAgentOrderActivity target;

  /**
   * Each clickable view is kept here apart from the activity's fields because three of them (table
   * chooser, cart icon, order button) have no activity field, so unbind could not reach them
   * otherwise.
   */
  private View btnBackView;

  private View vMaskView;

  private View llChoiceTableView;

  private View ivShopCarView;

  private View tvGoOrderView;

  public MiniProgramAgentOrderActivity_ViewBinding(MiniProgramAgentOrderActivity target) {
    // With no root given, the search starts at the window's decor view, so the activity's content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MiniProgramAgentOrderActivity_ViewBinding(final MiniProgramAgentOrderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same handler, which tells the views apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and throws if the view is missing or of
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_mask, "field 'vMask' and method 'onViewClicked'");
    // The mask is stored as a plain View, so no cast is needed.
    target.vMask = view;
    vMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
    target.tvTableType = Utils.findRequiredViewAsType(source, R.id.tv_table_type, "field 'tvTableType'", TextView.class);
    // Only the click method is bound here and there is no field, so llChoiceTableView is the only
    // reference to this view.
    view = Utils.findRequiredView(source, R.id.ll_choice_table, "method 'onViewClicked'");
    llChoiceTableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_car, "method 'onViewClicked'");
    ivShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_order, "method 'onViewClicked'");
    tvGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiniProgramAgentOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other fields so that any repeat call hits the guard above.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.rvCategory = null;
    target.rvGoods = null;
    target.tvTotalPrice = null;
    target.tvCount = null;
    target.vMask = null;
    target.tvTableName = null;
    target.tvTableType = null;

    // Removing each listener drops the anonymous objects that capture the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    vMaskView.setOnClickListener(null);
    vMaskView = null;
    llChoiceTableView.setOnClickListener(null);
    llChoiceTableView = null;
    ivShopCarView.setOnClickListener(null);
    ivShopCarView = null;
    tvGoOrderView.setOnClickListener(null);
    tvGoOrderView = null;
  }
}
