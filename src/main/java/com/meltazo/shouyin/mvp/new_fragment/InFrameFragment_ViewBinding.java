/*
 * Connects an InFrameFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields, and gives three of them click listeners that forward
 * to onViewClicked. Those three clicked views are also kept here so unbind can detach their
 * listeners. unbind may run only once after the constructor, because a second call throws.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InFrameFragment_ViewBinding implements Unbinder {
  private InFrameFragment target;

  private View addOneMenuTvView;

  private View addCommodityTvView;

  private View rlSalePortTvView;

  public InFrameFragment_ViewBinding(final InFrameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so a layout
    // lacking any of these ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.addOneMenuTv, "field 'addOneMenuTv' and method 'onViewClicked'");
    target.addOneMenuTv = Utils.castView(view, R.id.addOneMenuTv, "field 'addOneMenuTv'", RTextView.class);
    addOneMenuTvView = view;
    // The listener is debounced, so a rapid repeat tap is dropped instead of reaching
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCommodityTv, "field 'addCommodityTv' and method 'onViewClicked'");
    target.addCommodityTv = Utils.castView(view, R.id.addCommodityTv, "field 'addCommodityTv'", RTextView.class);
    addCommodityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneMenuListView = Utils.findRequiredViewAsType(source, R.id.oneMenuListView, "field 'oneMenuListView'", ListView.class);
    target.proRecyclerView = Utils.findRequiredViewAsType(source, R.id.proRecyclerView, "field 'proRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // This view has no field in the fragment; it is kept here only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.rl_salePortTv, "method 'onViewClicked'");
    rlSalePortTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InFrameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup makes any repeated unbind fail the check above.
    this.target = null;

    target.addOneMenuTv = null;
    target.addCommodityTv = null;
    target.oneMenuListView = null;
    target.proRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    // Removing the listeners stops these views from holding references to the fragment.
    addOneMenuTvView.setOnClickListener(null);
    addOneMenuTvView = null;
    addCommodityTvView.setOnClickListener(null);
    addCommodityTvView = null;
    rlSalePortTvView.setOnClickListener(null);
    rlSalePortTvView = null;
  }
}
