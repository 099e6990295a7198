/*
 * Connects the activity's view fields and click handlers by resource id, and ButterKnife.bind in
 * the activity's onCreate relies on this. Each required view is looked up under the window's decor
 * view. A missing id or a wrong view type fails with an exception that names the field. Every
 * clickable view forwards to the activity's single onClick through a DebouncingOnClickListener,
 * which drops quick repeat taps. The view fields are kept only so that unbind can remove their
 * listeners.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

public class FireNoOrderInvoicingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private FireNoOrderInvoicingActivity target;

  /**
   * The fields from here to btnBackView hold the clickable views only so that unbind can detach
   * their listeners.
   */
  private View includeLinearDetailsView;

  private View tvLeftView;

  private View tvOrderView;

  private View tvSweepView;

  private View relativeScanView;

  private View tvPayWayView;

  private View tvPayTimeView;

  private View tvPayOrderView;

  private View btnBackView;

  public FireNoOrderInvoicingActivity_ViewBinding(FireNoOrderInvoicingActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view, which
    // holds the content view.
    this(target, target.getWindow().getDecorView());
  }

  public FireNoOrderInvoicingActivity_ViewBinding(final FireNoOrderInvoicingActivity target,
      View source) {
    this.target = target;

    View view;
    // One local variable is reused: each clickable view is found, cast into its field, saved for
    // unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.include_linear_details, "field 'mIncludeLinearDetails' and method 'onClick'");
    target.mIncludeLinearDetails = Utils.castView(view, R.id.include_linear_details, "field 'mIncludeLinearDetails'", LinearLayout.class);
    includeLinearDetailsView = view;
    // The debouncing wrapper ignores a second tap that arrives before the first has been handled,
    // which keeps a double tap from sending the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and get no saved reference.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPlaceTime = Utils.findRequiredViewAsType(source, R.id.tv_place_time, "field 'mTvPlaceTime'", TextView.class);
    target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
    target.mTvCombined = Utils.findRequiredViewAsType(source, R.id.tv_combined, "field 'mTvCombined'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mTvLeft' and method 'onClick'");
    target.mTvLeft = Utils.castView(view, R.id.tv_left, "field 'mTvLeft'", RTextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'mTvOrder' and method 'onClick'");
    target.mTvOrder = Utils.castView(view, R.id.tv_order, "field 'mTvOrder'", RTextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sweep, "field 'mTvSweep' and method 'onClick'");
    target.mTvSweep = Utils.castView(view, R.id.tv_sweep, "field 'mTvSweep'", RTextView.class);
    tvSweepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_scan, "field 'mRelativeScan' and method 'onClick'");
    target.mRelativeScan = Utils.castView(view, R.id.relative_scan, "field 'mRelativeScan'", RRelativeLayout.class);
    relativeScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_way, "field 'mTvPayWay' and method 'onClick'");
    target.mTvPayWay = Utils.castView(view, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    tvPayWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_time, "field 'mTvPayTime' and method 'onClick'");
    target.mTvPayTime = Utils.castView(view, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    tvPayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay_order, "field 'mTvPayOrder' and method 'onClick'");
    target.mTvPayOrder = Utils.castView(view, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
    tvPayOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The back button has no field on the activity; only its listener is bound, so it is looked up
    // by id for the click alone.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FireNoOrderInvoicingActivity target = this.target;
    // A second unbind fails here instead of running on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that this instance no longer holds the activity.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.mIncludeLinearDetails = null;
    target.mTvTitle = null;
    target.mTvPlaceTime = null;
    target.mRecyclerMenu = null;
    target.mTvCombined = null;
    target.mTvPrice = null;
    target.mTvLeft = null;
    target.mTvOrder = null;
    target.mTvSweep = null;
    target.mRelativeScan = null;
    target.mTvPayWay = null;
    target.mTvPayTime = null;
    target.mTvPayOrder = null;
    target.tvRemark = null;

    // Removing each listener frees the views from the anonymous listeners, which hold the
    // activity; the saved reference is then dropped too.
    includeLinearDetailsView.setOnClickListener(null);
    includeLinearDetailsView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvSweepView.setOnClickListener(null);
    tvSweepView = null;
    relativeScanView.setOnClickListener(null);
    relativeScanView = null;
    tvPayWayView.setOnClickListener(null);
    tvPayWayView = null;
    tvPayTimeView.setOnClickListener(null);
    tvPayTimeView = null;
    tvPayOrderView.setOnClickListener(null);
    tvPayOrderView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
