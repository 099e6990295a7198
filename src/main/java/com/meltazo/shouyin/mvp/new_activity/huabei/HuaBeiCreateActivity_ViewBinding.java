/*
 * Connects the activity's annotated fields to the views with matching ids under a root view. It
 * also sends clicks on the start date, end date, submit and back views to the activity's onClick
 * through debouncing listeners. Those views are kept so that unbind can remove the listeners and
 * then set the target and each bound field to null.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class HuaBeiCreateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  private HuaBeiCreateActivity target;

  private View beginView;
  private View endView;
  private View submitView;
  private View backView;

  /**
   * Uses the window's decor view as the root, so each id is searched for in the whole activity
   * layout.
   */
  public HuaBeiCreateActivity_ViewBinding(HuaBeiCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuaBeiCreateActivity_ViewBinding(final HuaBeiCreateActivity target, View source) {
    this.target = target;

    View view;
    // Throws an error naming the field when the id is missing or the view has another type, so the
    // layout and the field types must match.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_hb_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_activities_name, "field 'mEtName'", EditText.class);
    // The view is found once and used both for the field and for its click listener, and it is
    // kept so unbind can detach that listener.
    view = Utils.findRequiredView(source, R.id.tv_activities_begin, "field 'mTvTimeBegin' and method 'onClick'");
    target.mTvTimeBegin = Utils.castView(view, R.id.tv_activities_begin, "field 'mTvTimeBegin'", TextView.class);
    beginView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activities_end, "field 'mTvTimeEnd' and method 'onClick'");
    target.mTvTimeEnd = Utils.castView(view, R.id.tv_activities_end, "field 'mTvTimeEnd'", TextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEtFreeMin = Utils.findRequiredViewAsType(source, R.id.et_interest_free_min, "field 'mEtFreeMin'", EditText.class);
    target.mEtFreeMax = Utils.findRequiredViewAsType(source, R.id.et_interest_free_max, "field 'mEtFreeMax'", EditText.class);
    target.mEtBudgetLimit = Utils.findRequiredViewAsType(source, R.id.et_activities_budget_limit, "field 'mEtBudgetLimit'", EditText.class);
    target.mCbStageSix = Utils.findRequiredViewAsType(source, R.id.cb_stages_six, "field 'mCbStageSix'", CheckBox.class);
    target.mCbStageTweLve = Utils.findRequiredViewAsType(source, R.id.cb_stages_twelve, "field 'mCbStageTweLve'", CheckBox.class);
    target.mCbStageLe = Utils.findRequiredViewAsType(source, R.id.cb_stages_le, "field 'mCbStageLe'", CheckBox.class);
    target.mCbStageSxf = Utils.findRequiredViewAsType(source, R.id.cb_stages_sxf, "field 'mCbStageSxf'", CheckBox.class);
    target.mCbStageRyx = Utils.findRequiredViewAsType(source, R.id.cb_stages_ryx, "field 'mCbStageRyx'", CheckBox.class);
    target.mEtWarnAmount = Utils.findRequiredViewAsType(source, R.id.et_hb_warning_amount, "field 'mEtWarnAmount'", EditText.class);
    target.mEtWarnTel = Utils.findRequiredViewAsType(source, R.id.tv_hb_warning_tel, "field 'mEtWarnTel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_hb_submit, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_hb_submit, "field 'mTvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back view has no field, so it is found only to attach its listener, and it is kept only
    // so that unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.iv_hb_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HuaBeiCreateActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mTvTimeBegin = null;
    target.mTvTimeEnd = null;
    target.mEtFreeMin = null;
    target.mEtFreeMax = null;
    target.mEtBudgetLimit = null;
    target.mCbStageSix = null;
    target.mCbStageTweLve = null;
    target.mCbStageLe = null;
    target.mCbStageSxf = null;
    target.mCbStageRyx = null;
    target.mEtWarnAmount = null;
    target.mEtWarnTel = null;
    target.mTvSubmit = null;

    // Clearing the listeners removes the views' references to the activity held by the anonymous
    // listeners, which would otherwise keep the activity reachable from the views.
    beginView.setOnClickListener(null);
    beginView = null;
    endView.setOnClickListener(null);
    endView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
