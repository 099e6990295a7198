/*
 * Connects the group-order screen's views to the activity. The list, the refresh layout, two radio
 * buttons and four time-range text views are stored in the activity's fields. The four text views
 * and the back image get debounced clicks that all go to onViewClicked(View). unbind() reverses
 * this once: it nulls the fields and removes the five listeners.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MemberShopGroupOrderActivity to its fields and handlers; unbind() clears them again.
 */
public class MemberShopGroupOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() is detected.
   */
  private MemberShopGroupOrderActivity target;

  /**
   * Private copies of the clickable views, kept so unbind() can clear their listeners even though
   * the activity's own fields are nulled first.
   */
  private View tvTimeView;
  private View tvWeekView;
  private View tvThreeDayView;
  private View tvYesterdayView;
  private View imgBreakView;

  @UiThread
  public MemberShopGroupOrderActivity_ViewBinding(MemberShopGroupOrderActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberShopGroupOrderActivity_ViewBinding(final MemberShopGroupOrderActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description string appears in the exception if the id is missing; castView below throws
    // in the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked has to tell the five sources apart by
        // the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_three_day, "field 'tvThreeDay' and method 'onViewClicked'");
    target.tvThreeDay = Utils.castView(view, R.id.tv_three_day, "field 'tvThreeDay'", TextView.class);
    tvThreeDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    tvYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio buttons are bound as fields only and get no listener here.
    target.rbWaitStatus = Utils.findRequiredViewAsType(source, R.id.rb_wait_status, "field 'rbWaitStatus'", RadioButton.class);
    target.rbHistory = Utils.findRequiredViewAsType(source, R.id.rb_history, "field 'rbHistory'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShopGroupOrderActivity target = this.target;
    // Guards against a second call; binding again needs a new binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.tvTime = null;
    target.tvWeek = null;
    target.tvThreeDay = null;
    target.tvYesterday = null;
    target.rbWaitStatus = null;
    target.rbHistory = null;

    // The handlers captured target directly, so they must be removed here; nulling this.target
    // alone would not stop them.
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvThreeDayView.setOnClickListener(null);
    tvThreeDayView = null;
    tvYesterdayView.setOnClickListener(null);
    tvYesterdayView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
