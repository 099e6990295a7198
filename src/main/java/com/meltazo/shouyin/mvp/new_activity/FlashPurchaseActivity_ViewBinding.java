/*
 * Connects FlashPurchaseActivity's view fields to views found by resource id under a root view,
 * and sends clicks on twelve views to the activity's single onViewClicked(View) handler. The
 * constructor does every lookup and wires every listener in one pass. unbind reverses that work by
 * nulling the activity's fields and detaching each listener, and it may run only once. Views bound
 * only for clicks have no field on the activity, so the private View fields here are the only
 * references kept to them, and unbind needs those references to detach the listeners.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class FlashPurchaseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private FlashPurchaseActivity target;

  /**
   * Each of the twelve private View fields holds one view that got a click listener. unbind uses
   * them to clear the listeners, even for views such as tvPruductlistView that the activity keeps
   * no field for.
   */
  private View tvTodayCountView;

  private View flDeliverView;

  private View flSelfPickView;

  private View flScanOrderView;

  private View mFlDeskManagerView;

  private View mFlSettingView;

  private View mLlSwitchShopView;

  private View tvPruductlistView;

  private View tvRoutinecodeView;

  private View imgBreakView;

  private View rlGoodsCountView;

  private View rlVisitorCountView;

  public FlashPurchaseActivity_ViewBinding(FlashPurchaseActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window content. The
    // layout must already be set on the window, because a missing id makes the required lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  public FlashPurchaseActivity_ViewBinding(final FlashPurchaseActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing under source, and the AsType form also throws
    // if the view is not of the given class. The quoted text names the field in that error
    // message.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvStoreTel = Utils.findRequiredViewAsType(source, R.id.tv_store_tel, "field 'tvStoreTel'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    // Finds the view once, then uses the same view both as the tvTodayCount field, after castView
    // checks its type, and as a click source. That is why the description string names both the
    // field and the method.
    view = Utils.findRequiredView(source, R.id.tv_today_count, "field 'tvTodayCount' and method 'onViewClicked'");
    target.tvTodayCount = Utils.castView(view, R.id.tv_today_count, "field 'tvTodayCount'", TextView.class);
    tvTodayCountView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks and then calls doClick, so
    // the handler does not run twice for a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view p0 through, which lets one handler on the activity serve all
        // twelve clickable views by telling them apart.
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvGoodsCount'", TextView.class);
    target.tvVisitorCount = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'tvVisitorCount'", TextView.class);
    target.tvToHomeCount = Utils.findRequiredViewAsType(source, R.id.tv_to_home_count, "field 'tvToHomeCount'", TextView.class);
    target.tvStoreCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_store_check_count, "field 'tvStoreCheckCount'", TextView.class);
    target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_deliver, "field 'flDeliver' and method 'onViewClicked'");
    target.flDeliver = Utils.castView(view, R.id.fl_deliver, "field 'flDeliver'", FrameLayout.class);
    flDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_self_pick, "field 'flSelfPick' and method 'onViewClicked'");
    target.flSelfPick = Utils.castView(view, R.id.fl_self_pick, "field 'flSelfPick'", FrameLayout.class);
    flSelfPickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_scan_order, "field 'flScanOrder' and method 'onViewClicked'");
    target.flScanOrder = Utils.castView(view, R.id.fl_scan_order, "field 'flScanOrder'", FrameLayout.class);
    flScanOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeskManager = Utils.findRequiredViewAsType(source, R.id.tv_desk_manager, "field 'tvDeskManager'", TextView.class);
    target.ivStorePic = Utils.findRequiredViewAsType(source, R.id.iv_store_pic, "field 'ivStorePic'", ImageView.class);
    target.mRlHomePageData = Utils.findRequiredViewAsType(source, R.id.rl_homepage_data, "field 'mRlHomePageData'", RelativeLayout.class);
    target.mFlProductManager = Utils.findRequiredViewAsType(source, R.id.fl_product_manager, "field 'mFlProductManager'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.fl_desk_manager, "field 'mFlDeskManager' and method 'onViewClicked'");
    target.mFlDeskManager = Utils.castView(view, R.id.fl_desk_manager, "field 'mFlDeskManager'", FrameLayout.class);
    mFlDeskManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting, "field 'mFlSetting' and method 'onViewClicked'");
    target.mFlSetting = Utils.castView(view, R.id.fl_setting, "field 'mFlSetting'", FrameLayout.class);
    mFlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch_shop, "field 'mLlSwitchShop' and method 'onViewClicked'");
    target.mLlSwitchShop = Utils.castView(view, R.id.ll_switch_shop, "field 'mLlSwitchShop'", LinearLayout.class);
    mLlSwitchShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvSwitchShop = Utils.findRequiredViewAsType(source, R.id.iv_switch_shop, "field 'mIvSwitchShop'", ImageView.class);
    target.mLlShopClosed = Utils.findRequiredViewAsType(source, R.id.ll_shop_closed, "field 'mLlShopClosed'", LinearLayout.class);
    // From here on, the views are bound only for clicks: the activity has no field for them, so
    // only the description names the method.
    view = Utils.findRequiredView(source, R.id.tv_pruductlist, "method 'onViewClicked'");
    tvPruductlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_routinecode, "method 'onViewClicked'");
    tvRoutinecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_count, "method 'onViewClicked'");
    rlGoodsCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_visitor_count, "method 'onViewClicked'");
    rlVisitorCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FlashPurchaseActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the View fields that were
    // nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the cleanup below means any later call hits the guard above, even
    // though the local copy is still used here.
    this.target = null;

    // Nulling these fields drops the activity's references to the views. Any code that reads them
    // after unbind gets null.
    target.tvShopName = null;
    target.tvStoreTel = null;
    target.tvStoreAddress = null;
    target.tvTodayCount = null;
    target.tvGoodsCount = null;
    target.tvVisitorCount = null;
    target.tvToHomeCount = null;
    target.tvStoreCheckCount = null;
    target.tvScanCount = null;
    target.flDeliver = null;
    target.flSelfPick = null;
    target.flScanOrder = null;
    target.tvDeskManager = null;
    target.ivStorePic = null;
    target.mRlHomePageData = null;
    target.mFlProductManager = null;
    target.mFlDeskManager = null;
    target.mFlSetting = null;
    target.mLlSwitchShop = null;
    target.mIvSwitchShop = null;
    target.mLlShopClosed = null;

    // Each listener is an anonymous class that captures target. Detaching it and then dropping the
    // stored view ends the last links between the views, this binding and the activity.
    tvTodayCountView.setOnClickListener(null);
    tvTodayCountView = null;
    flDeliverView.setOnClickListener(null);
    flDeliverView = null;
    flSelfPickView.setOnClickListener(null);
    flSelfPickView = null;
    flScanOrderView.setOnClickListener(null);
    flScanOrderView = null;
    mFlDeskManagerView.setOnClickListener(null);
    mFlDeskManagerView = null;
    mFlSettingView.setOnClickListener(null);
    mFlSettingView = null;
    mLlSwitchShopView.setOnClickListener(null);
    mLlSwitchShopView = null;
    tvPruductlistView.setOnClickListener(null);
    tvPruductlistView = null;
    tvRoutinecodeView.setOnClickListener(null);
    tvRoutinecodeView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    rlGoodsCountView.setOnClickListener(null);
    rlGoodsCountView = null;
    rlVisitorCountView.setOnClickListener(null);
    rlVisitorCountView = null;
  }
}
