/*
 * Binds InternetPrinterListFragment's no-data panel, list, refresh layout, and scan and save
 * buttons from its root view. Clicks on both buttons go to the same onViewClicked(View), which
 * tells them apart by id. unbind clears every field, detaches both listeners, and throws if run a
 * second time.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InternetPrinterListFragment_ViewBinding implements Unbinder {
  private InternetPrinterListFragment target;

  private View view7f0800bd;

  private View view7f0800bc;

  public InternetPrinterListFragment_ViewBinding(final InternetPrinterListFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_scan, "field 'btScan' and method 'onViewClicked'");
    target.btScan = Utils.castView(view, R.id.bt_scan, "field 'btScan'", Button.class);
    // Kept so unbind can remove this listener; view7f0800bc does the same for the save button.
    view7f0800bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on because one handler serves both buttons.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view7f0800bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InternetPrinterListFragment target = this.target;
    // Nulling target first makes any later unbind throw instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNoData = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.btScan = null;
    target.btSave = null;

    view7f0800bd.setOnClickListener(null);
    view7f0800bd = null;
    view7f0800bc.setOnClickListener(null);
    view7f0800bc = null;
  }
}
