/*
 * Connects an ExportOrderListActivity to the views in its layout. The constructor looks up each
 * required view by id, casts it into the matching activity field, and gives six of those views a
 * DebouncingOnClickListener that forwards to the activity's one onClick(View). Those six views are
 * also kept in this object's own fields so that unbind can detach their listeners later. unbind
 * nulls the activity's view fields and removes those listeners; it works once, and a second call
 * throws.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExportOrderListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, so a null value means the bindings have already
   * been released.
   */
  private ExportOrderListActivity target;

  /**
   * Each view field here holds one clickable view, the same object the activity field points to,
   * so unbind can remove its listener after the activity field is nulled.
   */
  private View view7f080beb;

  private View view7f080cae;

  private View view7f080bde;

  private View view7f0800d6;

  private View view7f080caf;

  private View view7f080bdf;

  public ExportOrderListActivity_ViewBinding(ExportOrderListActivity target) {
    // Binds against the window's decor view, so setContentView must already have run, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public ExportOrderListActivity_ViewBinding(final ExportOrderListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException if source has no view with this id, and the
    // description string is used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_shipping, "field 'mTvShipping' and method 'onClick'");
    target.mTvShipping = Utils.castView(view, R.id.tv_shipping, "field 'mTvShipping'", RTextView.class);
    view7f080beb = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession before
    // passing a click on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same target.onClick, so the activity has to tell them
        // apart by the id of the view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waiting, "field 'mTvWaiting' and method 'onClick'");
    target.mTvWaiting = Utils.castView(view, R.id.tv_waiting, "field 'mTvWaiting'", RTextView.class);
    view7f080cae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_served, "field 'mTvServed' and method 'onClick'");
    target.mTvServed = Utils.castView(view, R.id.tv_served, "field 'mTvServed'", RTextView.class);
    view7f080bde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one step, and because no listener is set, no
    // reference is kept in this object.
    target.mRecyclerExport = Utils.findRequiredViewAsType(source, R.id.recycler_export, "field 'mRecyclerExport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    view7f0800d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_back is cast to RelativeLayout, and the cast throws if the inflated layout gives that id
    // another view type.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", RelativeLayout.class);
    target.mSrlExportOrder = Utils.findRequiredViewAsType(source, R.id.srl_export_order, "field 'mSrlExportOrder'", SmartRefreshLayout.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    target.mLinearIncludeThree = Utils.findRequiredViewAsType(source, R.id.linear_include_three, "field 'mLinearIncludeThree'", LinearLayout.class);
    target.mLinearIncludeTwo = Utils.findRequiredViewAsType(source, R.id.linear_include_two, "field 'mLinearIncludeTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_waiting_two, "field 'mTvWaitingTwo' and method 'onClick'");
    target.mTvWaitingTwo = Utils.castView(view, R.id.tv_waiting_two, "field 'mTvWaitingTwo'", RTextView.class);
    view7f080caf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_served_two, "field 'mTvServedTwo' and method 'onClick'");
    target.mTvServedTwo = Utils.castView(view, R.id.tv_served_two, "field 'mTvServedTwo'", RTextView.class);
    view7f080bdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExportOrderListActivity target = this.target;
    // Reading target first and throwing on null makes a second unbind fail at once instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are cleared, any activity code that still uses them after unbind reads
    // null.
    target.mTvShipping = null;
    target.mTvWaiting = null;
    target.mTvServed = null;
    target.mRecyclerExport = null;
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mSrlExportOrder = null;
    target.mIvEmpty = null;
    target.mLinearIncludeThree = null;
    target.mLinearIncludeTwo = null;
    target.mTvWaitingTwo = null;
    target.mTvServedTwo = null;

    // Setting the listeners to null matters because each anonymous listener captures target, and a
    // view left holding one would still keep the activity reachable.
    view7f080beb.setOnClickListener(null);
    view7f080beb = null;
    view7f080cae.setOnClickListener(null);
    view7f080cae = null;
    view7f080bde.setOnClickListener(null);
    view7f080bde = null;
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f080caf.setOnClickListener(null);
    view7f080caf = null;
    view7f080bdf.setOnClickListener(null);
    view7f080bdf = null;
  }
}
