/*
 * Binds RefundRecordActivity's views. The constructor looks up the list, title and refresh layout
 * by id and stores them in the activity's fields, and attaches a debounced click listener to the
 * back area that calls onClick. unbind reverses all of this and may run only once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefundRecordActivity_ViewBinding implements Unbinder {
  private RefundRecordActivity target;

  private View llBack;

  public RefundRecordActivity_ViewBinding(RefundRecordActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public RefundRecordActivity_ViewBinding(final RefundRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_refund_record, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_multi_refund, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RefundRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.refreshLayout = null;

    // Detaches the back listener so it no longer calls into the activity.
    llBack.setOnClickListener(null);
    llBack = null;
  }
}
