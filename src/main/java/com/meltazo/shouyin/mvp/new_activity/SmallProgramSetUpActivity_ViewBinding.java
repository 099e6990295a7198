/*
 * Wires SmallProgramSetUpActivity to its layout through ButterKnife. The second constructor looks
 * up each required view in source, casts it to the declared type and stores it in the activity's
 * field, and it attaches listeners that forward focus, click and check events to onFocusChange,
 * onClick and onRadioCheck on the activity. Views that get a listener are also kept in this
 * object's own fields so that unbind() can detach them. unbind() nulls every bound field of the
 * activity, and it may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Binds the views of SmallProgramSetUpActivity to its fields and handlers; unbind() clears them again.
 */
public class SmallProgramSetUpActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and becomes null in unbind(), which is how a
   * second unbind() is detected.
   */
  private SmallProgramSetUpActivity target;

  /**
   * Only views that receive a listener are kept here, apart from the activity's fields, so that
   * unbind() can remove each listener. Views bound without a listener need no field in this
   * object.
   */
  private View etWaitingTimePaymentView;
  private View tvOkView;
  private View btnBackView;
  private View cbAllView;
  private View cb01View;
  private View cb02View;
  private View cb03View;
  private View cb04View;
  private View cb05View;
  private View cb06View;
  private View cb07View;
  /**
   * rl_deliver_rule has no field in the activity, so this reference is the only one that lets
   * unbind() detach its click listener.
   */
  private View rlDeliverRuleView;

  /**
   * Binds against the activity's decor view, so each id is searched in the whole window, not only
   * in the content layout.
   */
  @UiThread
  public SmallProgramSetUpActivity_ViewBinding(SmallProgramSetUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that appears only in the exception text. A missing id
   * or a view of another type makes binding throw, and the activity is then left with some of its
   * fields unset.
   */
  @UiThread
  public SmallProgramSetUpActivity_ViewBinding(final SmallProgramSetUpActivity target, View source) {
    this.target = target;

    // The same local is reused for each view that needs both a field and a listener. It is copied
    // into its keeper field before being reassigned.
    View view;
    target.mButtonTakeOut = Utils.findRequiredViewAsType(source, R.id.button_take_out, "field 'mButtonTakeOut'", SwitchButton.class);
    target.mButtonInspectionReport = Utils.findRequiredViewAsType(source, R.id.button_inspection_report, "field 'mButtonInspectionReport'", SwitchButton.class);
    target.mButtonOrderBroadcast = Utils.findRequiredViewAsType(source, R.id.button_order_broadcast, "field 'mButtonOrderBroadcast'", SwitchButton.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mButtonCanteenCalling = Utils.findRequiredViewAsType(source, R.id.button_canteen_calling, "field 'mButtonCanteenCalling'", SwitchButton.class);
    // Focus gain and loss on the payment waiting-time field reach target.onFocusChange with the
    // view and its new focus state.
    view = Utils.findRequiredView(source, R.id.et_waiting_time_payment, "field 'mEtWaitingTimePayment' and method 'onFocusChange'");
    target.mEtWaitingTimePayment = Utils.castView(view, R.id.et_waiting_time_payment, "field 'mEtWaitingTimePayment'", EditText.class);
    etWaitingTimePaymentView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvOk' and method 'onClick'");
    target.mTvOk = Utils.castView(view, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    tvOkView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run a post queued
    // by the first click, so a fast double tap on tv_ok calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinearLayout'", LinearLayout.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    // The back button shares onClick with tv_ok and rl_deliver_rule, so onClick has to tell the
    // three apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field comes from ll_deliver_rule as a LinearLayout. The deliver-rule click handler at
    // the end is attached to the different id rl_deliver_rule.
    target.rlDeliverRule = Utils.findRequiredViewAsType(source, R.id.ll_deliver_rule, "field 'rlDeliverRule'", LinearLayout.class);
    target.mRlSendVoice = Utils.findRequiredViewAsType(source, R.id.rl_send_voice, "field 'mRlSendVoice'", RRelativeLayout.class);
    target.mRlSend = Utils.findRequiredViewAsType(source, R.id.rl_send, "field 'mRlSend'", RRelativeLayout.class);
    target.mRlPurchaseVoice = Utils.findRequiredViewAsType(source, R.id.rl_purchase_voice, "field 'mRlPurchaseVoice'", RRelativeLayout.class);
    target.mRlSweepVoice = Utils.findRequiredViewAsType(source, R.id.rl_sweep_voice, "field 'mRlSweepVoice'", RRelativeLayout.class);
    target.mTvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'mTvVoice'", TextView.class);
    target.mView1 = Utils.findRequiredViewAsType(source, R.id.view_1, "field 'mView1'", ImageView.class);
    target.mView2 = Utils.findRequiredViewAsType(source, R.id.view_2, "field 'mView2'", ImageView.class);
    target.mView3 = Utils.findRequiredViewAsType(source, R.id.view_3, "field 'mView3'", ImageView.class);
    target.mView4 = Utils.findRequiredViewAsType(source, R.id.view_4, "field 'mView4'", ImageView.class);
    // cb_all and cb_01 to cb_07, eight checkboxes in all, report to the single onRadioCheck with
    // the button and its new checked state. The listener also fires when code calls setChecked and
    // the state changes, so onRadioCheck runs for programmatic changes too.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onRadioCheck'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    cbAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // cb_01 through cb_07 are bound in the same way as cb_all; only the field and the id differ.
    view = Utils.findRequiredView(source, R.id.cb_01, "field 'cb01' and method 'onRadioCheck'");
    target.cb01 = Utils.castView(view, R.id.cb_01, "field 'cb01'", CheckBox.class);
    cb01View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_02, "field 'cb02' and method 'onRadioCheck'");
    target.cb02 = Utils.castView(view, R.id.cb_02, "field 'cb02'", CheckBox.class);
    cb02View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_03, "field 'cb03' and method 'onRadioCheck'");
    target.cb03 = Utils.castView(view, R.id.cb_03, "field 'cb03'", CheckBox.class);
    cb03View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_04, "field 'cb04' and method 'onRadioCheck'");
    target.cb04 = Utils.castView(view, R.id.cb_04, "field 'cb04'", CheckBox.class);
    cb04View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_05, "field 'cb05' and method 'onRadioCheck'");
    target.cb05 = Utils.castView(view, R.id.cb_05, "field 'cb05'", CheckBox.class);
    cb05View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_06, "field 'cb06' and method 'onRadioCheck'");
    target.cb06 = Utils.castView(view, R.id.cb_06, "field 'cb06'", CheckBox.class);
    cb06View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_07, "field 'cb07' and method 'onRadioCheck'");
    target.cb07 = Utils.castView(view, R.id.cb_07, "field 'cb07'", CheckBox.class);
    cb07View = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioCheck(p0, p1);
      }
    });
    // These views get a field and no listener, so their contents reach the activity only when it
    // reads those fields.
    target.etStartTime = Utils.findRequiredViewAsType(source, R.id.et_start_time, "field 'etStartTime'", REditText.class);
    target.etEndTime = Utils.findRequiredViewAsType(source, R.id.et_end_time, "field 'etEndTime'", REditText.class);
    target.etAutoReceive = Utils.findRequiredViewAsType(source, R.id.et_auto_receive, "field 'etAutoReceive'", EditText.class);
    target.mButtonSendPrint = Utils.findRequiredViewAsType(source, R.id.button_send_print, "field 'mButtonSendPrint'", SwitchButton.class);
    target.mRlSendPrint = Utils.findRequiredViewAsType(source, R.id.rl_send_print, "field 'mRlSendPrint'", RRelativeLayout.class);
    target.mTvSendPrintState = Utils.findRequiredViewAsType(source, R.id.tv_send_print_state, "field 'mTvSendPrintState'", TextView.class);
    // "method 'onClick'" without a field means only the click is wanted from rl_deliver_rule; the
    // activity keeps no reference to this view.
    view = Utils.findRequiredView(source, R.id.rl_deliver_rule, "method 'onClick'");
    rlDeliverRuleView = view;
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
    SmallProgramSetUpActivity target = this.target;
    // A second call throws instead of silently doing nothing, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null. The views can then be released while the
    // activity object lives on, and any later use of these fields in the activity gets null.
    target.mButtonTakeOut = null;
    target.mButtonInspectionReport = null;
    target.mButtonOrderBroadcast = null;
    target.mTvTitle = null;
    target.mButtonCanteenCalling = null;
    target.mEtWaitingTimePayment = null;
    target.mTvOk = null;
    target.mLinearLayout = null;
    target.mLlBack = null;
    target.mBtnBack = null;
    target.rlDeliverRule = null;
    target.mRlSendVoice = null;
    target.mRlSend = null;
    target.mRlPurchaseVoice = null;
    target.mRlSweepVoice = null;
    target.mTvVoice = null;
    target.mView1 = null;
    target.mView2 = null;
    target.mView3 = null;
    target.mView4 = null;
    target.cbAll = null;
    target.cb01 = null;
    target.cb02 = null;
    target.cb03 = null;
    target.cb04 = null;
    target.cb05 = null;
    target.cb06 = null;
    target.cb07 = null;
    target.etStartTime = null;
    target.etEndTime = null;
    target.etAutoReceive = null;
    target.mButtonSendPrint = null;
    target.mRlSendPrint = null;
    target.mTvSendPrintState = null;

    // Each listener captures the final target, so a view that outlives the binding would keep
    // calling into the activity unless its listener is removed here.
    etWaitingTimePaymentView.setOnFocusChangeListener(null);
    etWaitingTimePaymentView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ((CompoundButton) cbAllView).setOnCheckedChangeListener(null);
    cbAllView = null;
    ((CompoundButton) cb01View).setOnCheckedChangeListener(null);
    cb01View = null;
    ((CompoundButton) cb02View).setOnCheckedChangeListener(null);
    cb02View = null;
    ((CompoundButton) cb03View).setOnCheckedChangeListener(null);
    cb03View = null;
    ((CompoundButton) cb04View).setOnCheckedChangeListener(null);
    cb04View = null;
    ((CompoundButton) cb05View).setOnCheckedChangeListener(null);
    cb05View = null;
    ((CompoundButton) cb06View).setOnCheckedChangeListener(null);
    cb06View = null;
    ((CompoundButton) cb07View).setOnCheckedChangeListener(null);
    cb07View = null;
    rlDeliverRuleView.setOnClickListener(null);
    rlDeliverRuleView = null;
  }
}
