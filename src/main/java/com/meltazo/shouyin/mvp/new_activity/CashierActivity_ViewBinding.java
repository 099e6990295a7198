/*
 * Binds CashierActivity's views using ButterKnife's helpers. The constructor looks up each id
 * under a root view, stores typed views in the activity's fields, and gives 14 clickable views
 * debouncing listeners that all forward to onViewClicked. Five of those ids get only a listener
 * and no field. unbind reverses this: it clears the target, the 18 activity fields, and then every
 * listener. The listener views are kept here as well so their listeners can be removed after the
 * activity's fields are gone.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class CashierActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private CashierActivity target;

  /**
   * The views below are kept only so unbind can remove their click listeners. This includes ids
   * that have no matching field on the activity.
   */
  private View rlWaisongHostoryView;

  private View rlDiancanHostoryView;

  private View rlCheckHostoryView;

  private View rlPrintView;

  private View rbSelfShoppingView;

  private View rbScanOrderView;

  private View rbDeliverView;

  private View rbAgentOrderView;

  private View tvGoOrderView;

  private View imgBreakView;

  private View rlSettingView;

  private View rlRoutinecodeView;

  private View llNotCountView;

  private View llCountView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be in place.
   */
  public CashierActivity_ViewBinding(CashierActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable id goes through the same steps: find the view, cast it into the field, keep the
   * reference, attach the listener. A missing id or wrong type fails with the description string
   * in the message.
   */
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_waisong_hostory, "field 'rlWaisongHostory' and method 'onViewClicked'");
    target.rlWaisongHostory = Utils.castView(view, R.id.rl_waisong_hostory, "field 'rlWaisongHostory'", RelativeLayout.class);
    rlWaisongHostoryView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling doClick, and
    // doClick forwards the clicked view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_diancan_hostory, "field 'rlDiancanHostory' and method 'onViewClicked'");
    target.rlDiancanHostory = Utils.castView(view, R.id.rl_diancan_hostory, "field 'rlDiancanHostory'", RelativeLayout.class);
    rlDiancanHostoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_hostory, "field 'rlCheckHostory' and method 'onViewClicked'");
    target.rlCheckHostory = Utils.castView(view, R.id.rl_check_hostory, "field 'rlCheckHostory'", RelativeLayout.class);
    rlCheckHostoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_print, "field 'rlPrint' and method 'onViewClicked'");
    target.rlPrint = Utils.castView(view, R.id.rl_print, "field 'rlPrint'", RelativeLayout.class);
    rlPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_self_shopping, "field 'rbSelfShopping' and method 'onViewClicked'");
    target.rbSelfShopping = Utils.castView(view, R.id.rb_self_shopping, "field 'rbSelfShopping'", RadioButton.class);
    rbSelfShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_scan_order, "field 'rbScanOrder' and method 'onViewClicked'");
    target.rbScanOrder = Utils.castView(view, R.id.rb_scan_order, "field 'rbScanOrder'", RadioButton.class);
    rbScanOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_deliver, "field 'rbDeliver' and method 'onViewClicked'");
    target.rbDeliver = Utils.castView(view, R.id.rb_deliver, "field 'rbDeliver'", RadioButton.class);
    rbDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_agent_order, "field 'rbAgentOrder' and method 'onViewClicked'");
    target.rbAgentOrder = Utils.castView(view, R.id.rb_agent_order, "field 'rbAgentOrder'", RadioButton.class);
    rbAgentOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views take no clicks, so a single typed lookup assigns each of them.
    target.ivSelfShopping = Utils.findRequiredViewAsType(source, R.id.iv_self_shopping, "field 'ivSelfShopping'", ImageView.class);
    target.ivScanOrder = Utils.findRequiredViewAsType(source, R.id.iv_scan_order, "field 'ivScanOrder'", ImageView.class);
    target.ivDeliver = Utils.findRequiredViewAsType(source, R.id.iv_deliver, "field 'ivDeliver'", ImageView.class);
    target.ivAgentOrder = Utils.findRequiredViewAsType(source, R.id.iv_agent_order, "field 'ivAgentOrder'", ImageView.class);
    target.tvNotCount = Utils.findRequiredViewAsType(source, R.id.tv_not_count, "field 'tvNotCount'", TextView.class);
    target.tvNotDes = Utils.findRequiredViewAsType(source, R.id.tv_not_des, "field 'tvNotDes'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_order, "field 'tvGoOrder' and method 'onViewClicked'");
    target.tvGoOrder = Utils.castView(view, R.id.tv_go_order, "field 'tvGoOrder'", TextView.class);
    tvGoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only. dealUnderLine toggles its visibility.
    target.llGoOrder = Utils.findRequiredViewAsType(source, R.id.ll_go_order, "field 'llGoOrder'", LinearLayout.class);
    // This id and the four after it have no field on the activity and are looked up only to attach
    // a click listener.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_setting, "method 'onViewClicked'");
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_routinecode, "method 'onViewClicked'");
    rlRoutinecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_not_count, "method 'onViewClicked'");
    llNotCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_count, "method 'onViewClicked'");
    llCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CashierActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlWaisongHostory = null;
    target.rlDiancanHostory = null;
    target.rlCheckHostory = null;
    target.rlPrint = null;
    target.rbSelfShopping = null;
    target.rbScanOrder = null;
    target.rbDeliver = null;
    target.rbAgentOrder = null;
    target.ivSelfShopping = null;
    target.ivScanOrder = null;
    target.ivDeliver = null;
    target.ivAgentOrder = null;
    target.tvNotCount = null;
    target.tvNotDes = null;
    target.tvCount = null;
    target.tvDes = null;
    target.tvGoOrder = null;
    target.llGoOrder = null;

    // Each anonymous listener captures the final `target`. Removing them stops the views from
    // keeping the activity reachable after unbinding.
    rlWaisongHostoryView.setOnClickListener(null);
    rlWaisongHostoryView = null;
    rlDiancanHostoryView.setOnClickListener(null);
    rlDiancanHostoryView = null;
    rlCheckHostoryView.setOnClickListener(null);
    rlCheckHostoryView = null;
    rlPrintView.setOnClickListener(null);
    rlPrintView = null;
    rbSelfShoppingView.setOnClickListener(null);
    rbSelfShoppingView = null;
    rbScanOrderView.setOnClickListener(null);
    rbScanOrderView = null;
    rbDeliverView.setOnClickListener(null);
    rbDeliverView = null;
    rbAgentOrderView.setOnClickListener(null);
    rbAgentOrderView = null;
    tvGoOrderView.setOnClickListener(null);
    tvGoOrderView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    rlRoutinecodeView.setOnClickListener(null);
    rlRoutinecodeView = null;
    llNotCountView.setOnClickListener(null);
    llNotCountView = null;
    llCountView.setOnClickListener(null);
    llCountView = null;
  }
}
