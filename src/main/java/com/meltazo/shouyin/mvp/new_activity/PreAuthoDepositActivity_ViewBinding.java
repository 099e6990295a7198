/*
 * Connects PreAuthoDepositActivity's annotated fields to the views in its layout and routes clicks
 * to its single click handler. The back view, the three mode rows and the confirm button all call
 * onViewClicked, which tells them apart by view id. Views without a handler are only looked up,
 * cast and stored. unbind nulls every bound field, removes the five click listeners and refuses to
 * run twice.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class PreAuthoDepositActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private PreAuthoDepositActivity target;

  /**
   * Each clickable view is held separately from the activity's field so its listener can still be
   * removed in unbind.
   */
  private View imgBreakView;

  private View rlType01View;

  private View rlType02View;

  private View rlType03View;

  private View btConfirmView;

  public PreAuthoDepositActivity_ViewBinding(PreAuthoDepositActivity target) {
    // The decor-view source requires the activity's content view to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PreAuthoDepositActivity_ViewBinding(final PreAuthoDepositActivity target, View source) {
    this.target = target;

    View view;
    // Lookup fails with the named field and method when the id is missing or the view has another
    // type.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType01 = Utils.findRequiredViewAsType(source, R.id.tv_type_01, "field 'tvType01'", TextView.class);
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    // The three mode rows share onViewClicked with the back and confirm views, so each one is told
    // apart by its id.
    view = Utils.findRequiredView(source, R.id.rl_type_01, "field 'rlType01' and method 'onViewClicked'");
    target.rlType01 = Utils.castView(view, R.id.rl_type_01, "field 'rlType01'", RelativeLayout.class);
    rlType01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType02 = Utils.findRequiredViewAsType(source, R.id.tv_type_02, "field 'tvType02'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_type_02, "field 'rlType02' and method 'onViewClicked'");
    target.rlType02 = Utils.castView(view, R.id.rl_type_02, "field 'rlType02'", RelativeLayout.class);
    rlType02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType03 = Utils.findRequiredViewAsType(source, R.id.tv_type_03, "field 'tvType03'", TextView.class);
    target.etTimes = Utils.findRequiredViewAsType(source, R.id.et_times, "field 'etTimes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_type_03, "field 'rlType03' and method 'onViewClicked'");
    target.rlType03 = Utils.castView(view, R.id.rl_type_03, "field 'rlType03'", RelativeLayout.class);
    rlType03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreAuthoDepositActivity target = this.target;
    // Calling unbind a second time throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvType01 = null;
    target.tvDescribe = null;
    target.rlType01 = null;
    target.tvType02 = null;
    target.etMoney = null;
    target.rlType02 = null;
    target.tvType03 = null;
    target.etTimes = null;
    target.rlType03 = null;
    target.btConfirm = null;

    // Clearing the click listeners drops the references from the views back to the activity.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    rlType01View.setOnClickListener(null);
    rlType01View = null;
    rlType02View.setOnClickListener(null);
    rlType02View = null;
    rlType03View.setOnClickListener(null);
    rlType03View = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
