/*
 * Wires a HuaBeiManagerActivity to its layout. The constructor looks up each required view by ID
 * and stores the text and layout views in the activity's fields. It routes clicks on eight views
 * to the activity's single onClick(View), and keeps those eight views in this object's own fields
 * so that unbind() can later detach their listeners. Construction must happen after the activity's
 * content view is set, and unbind() may be called only once; the fields it clears are null
 * afterwards.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class HuaBeiManagerActivity_ViewBinding implements Unbinder {
  private HuaBeiManagerActivity target;

  private View startDateClickView;

  private View endDateClickView;

  private View activitiesOverClickView;

  private View backClickView;

  private View orderDetailsClickView;

  private View activitiesEditClickView;

  private View createActivitiesClickView;

  private View activitiesSyncClickView;

  /**
   * Searches the whole window's decor view, so every ID must already be in the inflated content;
   * call this after setContentView.
   */
  public HuaBeiManagerActivity_ViewBinding(HuaBeiManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws IllegalStateException, naming the field or method from its description
   * string, when an ID is absent. castView does the same when the view is not a TextView or
   * LinearLayout. So a layout change that drops or retypes one of these IDs fails here at bind
   * time rather than later.
   */
  public HuaBeiManagerActivity_ViewBinding(final HuaBeiManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_hb_start_date, "field 'mTvStartTime' and method 'onClick'");
    target.mTvStartTime = Utils.castView(view, R.id.tv_hb_start_date, "field 'mTvStartTime'", TextView.class);
    startDateClickView = view;
    // Every click here funnels into target.onClick, which must branch on v.getId(). The debouncing
    // listener drops repeat clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_end_date, "field 'mTvEndTime' and method 'onClick'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_hb_end_date, "field 'mTvEndTime'", TextView.class);
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no click listener, so this object keeps no field for them and unbind() only
    // nulls the activity's references.
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_hb_amount, "field 'mTvAmount'", TextView.class);
    target.mTvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'mTvOrderCount'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvActId = Utils.findRequiredViewAsType(source, R.id.tv_hb_activities_id, "field 'mTvActId'", TextView.class);
    target.mTvActState = Utils.findRequiredViewAsType(source, R.id.tv_hb_activities_state, "field 'mTvActState'", TextView.class);
    target.mTvActName = Utils.findRequiredViewAsType(source, R.id.tv_hb_activities_name, "field 'mTvActName'", TextView.class);
    target.mTvActTime = Utils.findRequiredViewAsType(source, R.id.tv_hb_activities_time, "field 'mTvActTime'", TextView.class);
    target.mTvActBudget = Utils.findRequiredViewAsType(source, R.id.tv_hb_activities_budget, "field 'mTvActBudget'", TextView.class);
    target.mTvFailReason = Utils.findRequiredViewAsType(source, R.id.tv_hb_fail_reason, "field 'mTvFailReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hb_activities_over, "field 'mTvOver' and method 'onClick'");
    target.mTvOver = Utils.castView(view, R.id.tv_hb_activities_over, "field 'mTvOver'", TextView.class);
    activitiesOverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlActInfo = Utils.findRequiredViewAsType(source, R.id.ll_hb_activities_info, "field 'mLlActInfo'", LinearLayout.class);
    target.mLlActCreate = Utils.findRequiredViewAsType(source, R.id.ll_hb_to_create, "field 'mLlActCreate'", LinearLayout.class);
    target.mLlActSync = Utils.findRequiredViewAsType(source, R.id.ll_hb_activities_sync, "field 'mLlActSync'", LinearLayout.class);
    target.mLlActOperate = Utils.findRequiredViewAsType(source, R.id.ll_hb_activities_operate, "field 'mLlActOperate'", LinearLayout.class);
    // The back, order-details, edit, create and sync views have no activity field. They are stored
    // only in this object's fields, which unbind() uses to clear their listeners.
    view = Utils.findRequiredView(source, R.id.iv_hb_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_details, "method 'onClick'");
    orderDetailsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_activities_edit, "method 'onClick'");
    activitiesEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_create_activities, "method 'onClick'");
    createActivitiesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_activities_sync, "method 'onClick'");
    activitiesSyncClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HuaBeiManagerActivity target = this.target;
    // Clearing target first makes a second unbind() fail with IllegalStateException instead of
    // dereferencing the already-nulled listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; any activity code
    // touching them afterwards sees null.
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvAmount = null;
    target.mTvOrderCount = null;
    target.mTvOrderAmount = null;
    target.mTvActId = null;
    target.mTvActState = null;
    target.mTvActName = null;
    target.mTvActTime = null;
    target.mTvActBudget = null;
    target.mTvFailReason = null;
    target.mTvOver = null;
    target.mLlActInfo = null;
    target.mLlActCreate = null;
    target.mLlActSync = null;
    target.mLlActOperate = null;

    // Each listener captures target, so removing it stops the view from forwarding clicks to the
    // unbound activity and from keeping it reachable.
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    activitiesOverClickView.setOnClickListener(null);
    activitiesOverClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    orderDetailsClickView.setOnClickListener(null);
    orderDetailsClickView = null;
    activitiesEditClickView.setOnClickListener(null);
    activitiesEditClickView = null;
    createActivitiesClickView.setOnClickListener(null);
    createActivitiesClickView = null;
    activitiesSyncClickView.setOnClickListener(null);
    activitiesSyncClickView = null;
  }
}
