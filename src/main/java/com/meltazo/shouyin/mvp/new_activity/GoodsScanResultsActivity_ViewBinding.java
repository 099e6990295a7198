/*
 * Connects the scan-results screen's views to its fields and routes clicks on the confirm, cancel
 * and back views to onViewClicked. The constructor looks up each view by id under the given root,
 * failing if a required view is missing or has the wrong type. It keeps the three clickable views
 * in fields so unbind can detach their listeners. unbind clears the target's fields and listeners
 * and may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsScanResultsActivity_ViewBinding implements Unbinder {
  private GoodsScanResultsActivity target;

  private View view7f0800d6;

  private View view7f08095d;

  private View view7f08090d;

  public GoodsScanResultsActivity_ViewBinding(GoodsScanResultsActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GoodsScanResultsActivity_ViewBinding(final GoodsScanResultsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", LinearLayout.class);
    // tv_confirm is both a field and a click source. It is found once, cast for the field, and
    // then given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f08095d = view;
    // Each listener is ButterKnife's DebouncingOnClickListener, which filters rapid repeat clicks
    // and forwards the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f08090d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // btn_back has no field on the target; only its click is connected.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsScanResultsActivity target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etInput = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Removing the listeners stops the views from holding a reference to the activity.
    view7f08095d.setOnClickListener(null);
    view7f08095d = null;
    view7f08090d.setOnClickListener(null);
    view7f08090d = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
  }
}
