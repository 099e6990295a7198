/*
 * Binds UnFrameFragment's annotated fields to views in the inflated layout and routes clicks on
 * four views to onViewClicked. The constructor looks up each view and fails fast when one is
 * missing; unbind releases the fields and listeners so the views no longer reference the fragment.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UnFrameFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call finds it null and throws.
   */
  private UnFrameFragment target;

  /**
   * Each clickable view is kept so unbind can detach its listener afterwards.
   */
  private View view7f080069;

  private View view7f080067;

  private View view7f080768;

  private View view7f080745;

  public UnFrameFragment_ViewBinding(final UnFrameFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.addOneMenuTv2, "field 'addOneMenuTv' and method 'onViewClicked'");
    target.addOneMenuTv = Utils.castView(view, R.id.addOneMenuTv2, "field 'addOneMenuTv'", CheckBox.class);
    view7f080069 = view;
    // The debouncing listener drops a repeat click that arrives before the previous click's
    // dispatch has finished.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCommodityTv2, "field 'addCommodityTv' and method 'onViewClicked'");
    target.addCommodityTv = Utils.castView(view, R.id.addCommodityTv2, "field 'addCommodityTv'", CheckBox.class);
    view7f080067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.oneMenuListView = Utils.findRequiredViewAsType(source, R.id.oneMenuListView2, "field 'oneMenuListView'", ListView.class);
    target.proRecyclerView = Utils.findRequiredViewAsType(source, R.id.proRecyclerView2, "field 'proRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view2, "field 'emptyView'");
    target.toggleTime = Utils.findRequiredViewAsType(source, R.id.toggle_time2, "field 'toggleTime'", ToggleButton.class);
    target.toggleCount = Utils.findRequiredViewAsType(source, R.id.toggle_count2, "field 'toggleCount'", ToggleButton.class);
    // The two sort headers get only a click binding and no field.
    view = Utils.findRequiredView(source, R.id.rl_timePortTv2, "method 'onViewClicked'");
    view7f080768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_salePortTv2, "method 'onViewClicked'");
    view7f080745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnFrameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the guard above.
    this.target = null;

    target.addOneMenuTv = null;
    target.addCommodityTv = null;
    target.oneMenuListView = null;
    target.proRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.toggleTime = null;
    target.toggleCount = null;

    // Removing each listener breaks the view-to-fragment reference held by the anonymous click
    // handlers.
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
    view7f080768.setOnClickListener(null);
    view7f080768 = null;
    view7f080745.setOnClickListener(null);
    view7f080745 = null;
  }
}
