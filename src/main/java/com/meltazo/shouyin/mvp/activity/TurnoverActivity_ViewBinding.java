/*
 * Connects TurnoverActivity's annotated view fields and its onViewClicked handler to the views
 * under a given root, and undoes this in unbind. The one-argument constructor uses the window's
 * decor view as that root. Each lookup requires the view to exist with the declared type, and
 * three clickable views forward taps to onViewClicked through debouncing listeners.
 */
package com.meltazo.shouyin.mvp.activity;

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

public class TurnoverActivity_ViewBinding implements Unbinder {
  private TurnoverActivity target;

  /**
   * Keeps the three clickable views so unbind can remove their listeners.
   */
  private View view7f0809c2;

  private View view7f0803a3;

  private View view7f08032f;

  public TurnoverActivity_ViewBinding(TurnoverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TurnoverActivity_ViewBinding(final TurnoverActivity target, View source) {
    this.target = target;

    View view;
    // Looks up each view under source and casts it to the field's declared type, with the
    // description text used in any error.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMoneyIn = Utils.findRequiredViewAsType(source, R.id.tv_money_in, "field 'tvMoneyIn'", TextView.class);
    target.tvMoneyOut = Utils.findRequiredViewAsType(source, R.id.tv_money_out, "field 'tvMoneyOut'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
    view7f0809c2 = view;
    // DebouncingOnClickListener passes one click through and drops rapid repeats before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    view = Utils.findRequiredView(source, R.id.iv_calender, "field 'ivCalender' and method 'onViewClicked'");
    target.ivCalender = Utils.castView(view, R.id.iv_calender, "field 'ivCalender'", ImageView.class);
    view7f0803a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_break is bound for its click only, so it gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view7f08032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TurnoverActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.rlHead = null;
    target.tvDate = null;
    target.tvMoneyIn = null;
    target.tvMoneyOut = null;
    target.tvFilter = null;
    target.viewDivider = null;
    target.ivCalender = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    view7f0809c2.setOnClickListener(null);
    view7f0809c2 = null;
    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
  }
}
