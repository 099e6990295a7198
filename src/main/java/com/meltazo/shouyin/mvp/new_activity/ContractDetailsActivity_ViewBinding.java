/*
 * Wires ContractDetailsActivity's layout into its view fields and sends clicks on the refund text
 * and the back area to the activity's onClick, then undoes all of it in unbind(). The one-argument
 * constructor looks views up under the window's decor view, so it must run after the activity has
 * set its content view; the two-argument form accepts any root view. The two clickable views are
 * kept in fields so unbind() can detach their listeners. target also serves as the bound flag, so
 * a second unbind() fails.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;

/**
 * Binds the views of ContractDetailsActivity to its fields and handlers; unbind() clears them again.
 */
public class ContractDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null here is how a second unbind() is detected and rejected.
   */
  private ContractDetailsActivity target;

  /**
   * Kept only so unbind() can remove the click listener it set.
   */
  private View tvRefundView;
  private View llBackView;

  @UiThread
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be in
    // place or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailsActivity_ViewBinding(final ContractDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has another type;
    // the quoted description is what that error names.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mTvActivityName'", TextView.class);
    // tv_refund is both a field and a click target, so it is found once as a plain View and then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'mTvRefund' and method 'onClick'");
    target.mTvRefund = Utils.castView(view, R.id.tv_refund, "field 'mTvRefund'", RTextView.class);
    tvRefundView = view;
    // ButterKnife's debouncing listener ignores a click that follows another too closely, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'mTvPreferential'", TextView.class);
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvDueTo = Utils.findRequiredViewAsType(source, R.id.tv_due_to, "field 'mTvDueTo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mProgressConsumption = Utils.findRequiredViewAsType(source, R.id.progress_consumption, "field 'mProgressConsumption'", ProgressBar.class);
    target.mTvProgressConsumption = Utils.findRequiredViewAsType(source, R.id.tv_progress_consumption, "field 'mTvProgressConsumption'", TextView.class);
    target.mRelativeProgressBar = Utils.findRequiredViewAsType(source, R.id.relative_progress_bar, "field 'mRelativeProgressBar'", RelativeLayout.class);
    target.mTvStatePreferential = Utils.findRequiredViewAsType(source, R.id.tv_state_preferential, "field 'mTvStatePreferential'", TextView.class);
    // ll_back is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the field can be cleared first, which makes any later unbind()
    // call hit the exception.
    ContractDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvActivityName = null;
    target.mTvRefund = null;
    target.mTvState = null;
    target.mTvPhone = null;
    target.mTvAmount = null;
    target.mTvNumber = null;
    target.mTvPreferential = null;
    target.mTvOrder = null;
    target.mTvDueTo = null;
    target.mTvTime = null;
    target.mProgressConsumption = null;
    target.mTvProgressConsumption = null;
    target.mRelativeProgressBar = null;
    target.mTvStatePreferential = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture the
    // activity.
    tvRefundView.setOnClickListener(null);
    tvRefundView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
