/*
 * Links TableManagementActivity's annotated fields and click handler to views in its layout. The
 * back button and the QR download view each get a debouncing listener that forwards to
 * target.onClick, which tells them apart by view id. Each view is looked up as required, so a
 * missing id fails when binding. unbind clears the fields and listeners and releases the target.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class TableManagementActivity_ViewBinding implements Unbinder {
  private TableManagementActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View view7f0800d6;

  /**
   * Kept only so unbind can detach the download view's listener.
   */
  private View view7f0809aa;

  @UiThread
  public TableManagementActivity_ViewBinding(TableManagementActivity target) {
    // An activity binds against its window's decor view, which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TableManagementActivity_ViewBinding(final TableManagementActivity target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the click binding, so the same view is stored and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", RelativeLayout.class);
    target.mLlIncludeEmpty = Utils.findRequiredViewAsType(source, R.id.ll_include_management_empty, "field 'mLlIncludeEmpty'", LinearLayout.class);
    target.mRecyclerViewQrTable = Utils.findRequiredViewAsType(source, R.id.recycler_qr_table, "field 'mRecyclerViewQrTable'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_qr, "method 'onClick'");
    view7f0809aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TableManagementActivity target = this.target;
    // The target is nulled below, so a second unbind throws here instead of failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mLlBack = null;
    target.mLlIncludeEmpty = null;
    target.mRecyclerViewQrTable = null;

    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f0809aa.setOnClickListener(null);
    view7f0809aa = null;
  }
}
