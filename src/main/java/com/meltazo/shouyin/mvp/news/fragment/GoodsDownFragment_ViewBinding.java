/*
 * Finds the fragment's views in the inflated layout, stores them in its fields and routes taps on
 * the three clickable views to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the fields and detaching the listeners, and it may run only once, since a second call
 * throws.
 */
package com.meltazo.shouyin.mvp.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsDownFragment_ViewBinding implements Unbinder {
  private GoodsDownFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View view7f080068;

  private View view7f080066;

  /**
   * The sort view is kept only here, since the fragment has no field for it.
   */
  private View view7f080744;

  public GoodsDownFragment_ViewBinding(final GoodsDownFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method that need it.
    view = Utils.findRequiredView(source, R.id.addOneMenuTv, "field 'addOneMenuTv' and method 'onViewClicked'");
    target.addOneMenuTv = Utils.castView(view, R.id.addOneMenuTv, "field 'addOneMenuTv'", RTextView.class);
    view7f080068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCommodityTv, "field 'addCommodityTv' and method 'onViewClicked'");
    target.addCommodityTv = Utils.castView(view, R.id.addCommodityTv, "field 'addCommodityTv'", RTextView.class);
    view7f080066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuListView = Utils.findRequiredViewAsType(source, R.id.oneMenuListView, "field 'menuListView'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.proRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    view = Utils.findRequiredView(source, R.id.rl_salePortTv, "method 'onViewClicked'");
    view7f080744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDownFragment target = this.target;
    // Clearing target first makes a repeated unbind fail with this exception instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addOneMenuTv = null;
    target.addCommodityTv = null;
    target.menuListView = null;
    target.goodsRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    // Listeners are removed so the views no longer reach the fragment through their click
    // callbacks.
    view7f080068.setOnClickListener(null);
    view7f080068 = null;
    view7f080066.setOnClickListener(null);
    view7f080066 = null;
    view7f080744.setOnClickListener(null);
    view7f080744 = null;
  }
}
