/*
 * Connects the views of BossPurchaseTimeSettingActivity to its fields and handlers. The
 * constructor binds 21 view fields: a back image, cb_all and cb_01 to cb_07, three start and three
 * end time texts, add and two delete buttons, and three time-row layouts. Eleven views get a
 * DebouncingOnClickListener that forwards to onViewClicked. The confirm button is one of them, and
 * it has no field. cb_all instead forwards its checked changes to onRadioCheck. unbind nulls the
 * 21 fields and detaches the 12 stored listeners in one call, and it throws if called again.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossPurchaseTimeSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to reject a second call.
   */
  private BossPurchaseTimeSettingActivity target;

  /**
   * Typed as View, so unbind must cast it back to CompoundButton to clear its checked-change
   * listener.
   */
  private View view2131232305;

  private View view2131231535;

  private View view2131232603;

  private View view2131232606;

  private View view2131232728;

  private View view2131233804;

  private View view2131233813;

  private View view2131233814;

  private View view2131233515;

  private View view2131233762;

  private View view2131233799;

  private View view2131233223;

  public BossPurchaseTimeSettingActivity_ViewBinding(BossPurchaseTimeSettingActivity target) {
    // The decor view is the root for every lookup, so this constructor is valid only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public BossPurchaseTimeSettingActivity_ViewBinding(final BossPurchaseTimeSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // The back image is both a field and a click target, routed through the same onViewClicked as
    // the time and button views.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cb_all is the only view that reports checked-state changes instead of clicks. castView has
    // already verified it as a CheckBox.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onRadioCheck'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view2131232305 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // These seven checkboxes are bound without listeners; only the activity's own code reads or
    // changes them.
    target.cb01 = Utils.findRequiredViewAsType(source, R.id.cb_01, "field 'cb01'", CheckBox.class);
    target.cb02 = Utils.findRequiredViewAsType(source, R.id.cb_02, "field 'cb02'", CheckBox.class);
    target.cb03 = Utils.findRequiredViewAsType(source, R.id.cb_03, "field 'cb03'", CheckBox.class);
    target.cb04 = Utils.findRequiredViewAsType(source, R.id.cb_04, "field 'cb04'", CheckBox.class);
    target.cb05 = Utils.findRequiredViewAsType(source, R.id.cb_05, "field 'cb05'", CheckBox.class);
    target.cb06 = Utils.findRequiredViewAsType(source, R.id.cb_06, "field 'cb06'", CheckBox.class);
    target.cb07 = Utils.findRequiredViewAsType(source, R.id.cb_07, "field 'cb07'", CheckBox.class);
    // All six start and end time texts share onViewClicked, so that method has to tell them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.tv_start_time_one, "field 'mTvStartTimeOne' and method 'onViewClicked'");
    target.mTvStartTimeOne = Utils.castView(view, R.id.tv_start_time_one, "field 'mTvStartTimeOne'", TextView.class);
    view2131233804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time_two, "field 'mTvStartTimeTwo' and method 'onViewClicked'");
    target.mTvStartTimeTwo = Utils.castView(view, R.id.tv_start_time_two, "field 'mTvStartTimeTwo'", TextView.class);
    view2131233813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time_three, "field 'mTvStartTimeThree' and method 'onViewClicked'");
    target.mTvStartTimeThree = Utils.castView(view, R.id.tv_start_time_three, "field 'mTvStartTimeThree'", TextView.class);
    view2131233814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_one, "field 'mTvEndTimeOne' and method 'onViewClicked'");
    target.mTvEndTimeOne = Utils.castView(view, R.id.tv_end_time_one, "field 'mTvEndTimeOne'", TextView.class);
    view2131233515 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_two, "field 'mTvEndTimeTwo' and method 'onViewClicked'");
    target.mTvEndTimeTwo = Utils.castView(view, R.id.tv_end_time_two, "field 'mTvEndTimeTwo'", TextView.class);
    view2131233762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time_three, "field 'mTvEndTimeThree' and method 'onViewClicked'");
    target.mTvEndTimeThree = Utils.castView(view, R.id.tv_end_time_three, "field 'mTvEndTimeThree'", TextView.class);
    view2131233799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add and both delete controls also route through onViewClicked and are debounced like the
    // other clicks.
    view = Utils.findRequiredView(source, R.id.tv_add_time, "field 'mTvAddTime' and method 'onViewClicked'");
    target.mTvAddTime = Utils.castView(view, R.id.tv_add_time, "field 'mTvAddTime'", TextView.class);
    view2131232603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_time_two, "field 'mTvDeleteTimeTwo' and method 'onViewClicked'");
    target.mTvDeleteTimeTwo = Utils.castView(view, R.id.tv_delete_time_two, "field 'mTvDeleteTimeTwo'", TextView.class);
    view2131232606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_time_three, "field 'mTvDeleteTimeThree' and method 'onViewClicked'");
    target.mTvDeleteTimeThree = Utils.castView(view, R.id.tv_delete_time_three, "field 'mTvDeleteTimeThree'", TextView.class);
    view2131232728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three time-row layouts are plain fields with no listener, so unbind only nulls them.
    target.mLlTimeOne = Utils.findRequiredViewAsType(source, R.id.ll_time_one, "field 'mLlTimeOne'", LinearLayout.class);
    target.mLlTimeTwo = Utils.findRequiredViewAsType(source, R.id.ll_time_two, "field 'mLlTimeTwo'", LinearLayout.class);
    target.mLlTimeThree = Utils.findRequiredViewAsType(source, R.id.ll_time_three, "field 'mLlTimeThree'", LinearLayout.class);
    // The confirm button has no field on the activity, so view2131233223 is the only reference
    // unbind can use to remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131233223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossPurchaseTimeSettingActivity target = this.target;
    // IllegalStateException signals a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 21 view fields are nulled through the local copy of target, since this.target is already
    // cleared.
    target.imgBreak = null;
    target.cbAll = null;
    target.cb01 = null;
    target.cb02 = null;
    target.cb03 = null;
    target.cb04 = null;
    target.cb05 = null;
    target.cb06 = null;
    target.cb07 = null;
    target.mTvStartTimeOne = null;
    target.mTvStartTimeTwo = null;
    target.mTvStartTimeThree = null;
    target.mTvEndTimeOne = null;
    target.mTvEndTimeTwo = null;
    target.mTvEndTimeThree = null;
    target.mTvAddTime = null;
    target.mTvDeleteTimeTwo = null;
    target.mTvDeleteTimeThree = null;
    target.mLlTimeOne = null;
    target.mLlTimeTwo = null;
    target.mLlTimeThree = null;

    ((CompoundButton) view2131232305).setOnCheckedChangeListener(null);
    view2131232305 = null;
    // Each click listener captures target. Detaching them means a view that outlives this binding
    // no longer keeps the activity reachable.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131233804.setOnClickListener(null);
    view2131233804 = null;
    view2131233813.setOnClickListener(null);
    view2131233813 = null;
    view2131233814.setOnClickListener(null);
    view2131233814 = null;
    view2131233515.setOnClickListener(null);
    view2131233515 = null;
    view2131233762.setOnClickListener(null);
    view2131233762 = null;
    view2131233799.setOnClickListener(null);
    view2131233799 = null;
    view2131232603.setOnClickListener(null);
    view2131232603 = null;
    view2131232606.setOnClickListener(null);
    view2131232606 = null;
    view2131232728.setOnClickListener(null);
    view2131232728 = null;
    view2131233223.setOnClickListener(null);
    // The last stored view is released, leaving no view or activity references in this binding.
    view2131233223 = null;
  }
}
