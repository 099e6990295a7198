/*
 * Attaches DefaultNetPrinterActivity's @BindView fields to views found under the source view and
 * routes the back and save views to the activity's onClick, as a ButterKnife Unbinder. Both
 * clickable views get debounced listeners, and their raw views are kept in private fields so
 * unbind can detach them. unbind nulls the six fields, removes both listeners, and throws if it is
 * called a second time.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DefaultNetPrinterActivity_ViewBinding implements Unbinder {
  private DefaultNetPrinterActivity target;

  private View saveTvBinding;

  private View backIvBinding;

  public DefaultNetPrinterActivity_ViewBinding(DefaultNetPrinterActivity target) {
    // Searches the activity's decor view, so all six ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public DefaultNetPrinterActivity_ViewBinding(final DefaultNetPrinterActivity target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    View view;
    // Save and back share one handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    saveTvBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.img_back, "field 'mIvBack'", ImageView.class);
    backIvBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.rv_default_net_printer, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'mRlNoData'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DefaultNetPrinterActivity target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSave = null;
    target.mIvBack = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.mRlNoData = null;

    // Listeners are removed through the kept views after the fields are nulled, so clicks no
    // longer reach the activity.
    saveTvBinding.setOnClickListener(null);
    saveTvBinding = null;
    backIvBinding.setOnClickListener(null);
    backIvBinding = null;
  }
}
