/*
 * Connects a HandinputNumberActivity to the views of its layout. The constructor looks up each
 * view by resource id and stores it in the matching activity field. It also attaches a click
 * listener to the back button, the digit keys, btnNumclear, btnNumdeleteOne and
 * togoMemberNumberInput, and each of these listeners calls onViewClicked with the clicked view.
 * unbind must run at most once; it clears every field the constructor set and detaches those
 * listeners.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HandinputNumberActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call is detected.
   */
  private HandinputNumberActivity target;

  /**
   * Views that get a click listener are kept here so unbind can remove the listener later; each of
   * these fields is set exactly once in the constructor.
   */
  private View btnBackViewRef;
  private View btnNum1ViewRef;
  private View btnNum2ViewRef;
  private View btnNum3ViewRef;
  private View btnNum4ViewRef;
  private View btnNum5ViewRef;
  private View btnNum6ViewRef;
  private View btnNum7ViewRef;
  private View btnNum8ViewRef;
  private View btnNum9ViewRef;
  private View btnNumclearViewRef;
  private View btnNum0ViewRef;
  private View btnNumdeleteOneViewRef;
  private View togoMemberNumberInputViewRef;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window; setContentView must already have run or the lookups fail.
   */
  public HandinputNumberActivity_ViewBinding(HandinputNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final because each anonymous click listener below captures it.
   */
  public HandinputNumberActivity_ViewBinding(final HandinputNumberActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same object can be cast into the field, recorded in
    // its ViewRef and given its listener.
    View view;
    // The description string names the field and method and appears in the error raised if the id
    // is not found under source.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and reports a mismatch with the same kind
    // of descriptive error.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackViewRef = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before forwarding one to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along. Every button here shares onViewClicked, so the activity
        // must tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    // Views without listeners use findRequiredViewAsType, which finds and casts in one call. No
    // reference is stored for them because unbind has no listener to remove.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvMoneyDescription = Utils.findRequiredViewAsType(source, R.id.tv_money_description, "field 'tvMoneyDescription'", TextView.class);
    target.etInputNumber = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'etInputNumber'", EditText.class);
    target.tvInputInputShishoujiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_shishoujiner, "field 'tvInputInputShishoujiner'", TextView.class);
    target.tvInputInputDigndanjiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_digndanjiner, "field 'tvInputInputDigndanjiner'", TextView.class);
    target.tvInputInputYouhuijiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_youhuijiner, "field 'tvInputInputYouhuijiner'", TextView.class);
    target.tvInputInputPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_input_input_pay_method, "field 'tvInputInputPayMethod'", TextView.class);
    // The view with this id must be an AutoLinearLayout or a subclass of it, because that class is
    // what the cast checks.
    target.llTuikuanListinfo = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan_listinfo, "field 'llTuikuanListinfo'", AutoLinearLayout.class);
    // btnNum1 through btnNum9 repeat btnBack's sequence of find, cast, record and listen,
    // interleaved with the plain bindings of calTopLl to calTop3Ll.
    view = Utils.findRequiredView(source, R.id.btnNum1, "field 'btnNum1' and method 'onViewClicked'");
    target.btnNum1 = Utils.castView(view, R.id.btnNum1, "field 'btnNum1'", Button.class);
    btnNum1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum2, "field 'btnNum2' and method 'onViewClicked'");
    target.btnNum2 = Utils.castView(view, R.id.btnNum2, "field 'btnNum2'", Button.class);
    btnNum2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum3, "field 'btnNum3' and method 'onViewClicked'");
    target.btnNum3 = Utils.castView(view, R.id.btnNum3, "field 'btnNum3'", Button.class);
    btnNum3ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTopLl = Utils.findRequiredViewAsType(source, R.id.cal_top_ll, "field 'calTopLl'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum4, "field 'btnNum4' and method 'onViewClicked'");
    target.btnNum4 = Utils.castView(view, R.id.btnNum4, "field 'btnNum4'", Button.class);
    btnNum4ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum5, "field 'btnNum5' and method 'onViewClicked'");
    target.btnNum5 = Utils.castView(view, R.id.btnNum5, "field 'btnNum5'", Button.class);
    btnNum5ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum6, "field 'btnNum6' and method 'onViewClicked'");
    target.btnNum6 = Utils.castView(view, R.id.btnNum6, "field 'btnNum6'", Button.class);
    btnNum6ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop2Ll = Utils.findRequiredViewAsType(source, R.id.cal_top2_ll, "field 'calTop2Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum7, "field 'btnNum7' and method 'onViewClicked'");
    target.btnNum7 = Utils.castView(view, R.id.btnNum7, "field 'btnNum7'", Button.class);
    btnNum7ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum8, "field 'btnNum8' and method 'onViewClicked'");
    target.btnNum8 = Utils.castView(view, R.id.btnNum8, "field 'btnNum8'", Button.class);
    btnNum8ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum9, "field 'btnNum9' and method 'onViewClicked'");
    target.btnNum9 = Utils.castView(view, R.id.btnNum9, "field 'btnNum9'", Button.class);
    btnNum9ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop3Ll = Utils.findRequiredViewAsType(source, R.id.cal_top3_ll, "field 'calTop3Ll'", AutoLinearLayout.class);
    // btnNumclear and btnNumdeleteOne also go to the shared onViewClicked, so any different
    // handling for these keys happens there rather than here.
    view = Utils.findRequiredView(source, R.id.btnNumclear, "field 'btnNumclear' and method 'onViewClicked'");
    target.btnNumclear = Utils.castView(view, R.id.btnNumclear, "field 'btnNumclear'", Button.class);
    btnNumclearViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum0, "field 'btnNum0' and method 'onViewClicked'");
    target.btnNum0 = Utils.castView(view, R.id.btnNum0, "field 'btnNum0'", Button.class);
    btnNum0ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne' and method 'onViewClicked'");
    target.btnNumdeleteOne = Utils.castView(view, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne'", Button.class);
    btnNumdeleteOneViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop4Ll = Utils.findRequiredViewAsType(source, R.id.cal_top4_ll, "field 'calTop4Ll'", AutoLinearLayout.class);
    // This is the last clickable view, and its ViewRef is the last one unbind releases.
    view = Utils.findRequiredView(source, R.id.togo_member_number_input, "field 'togoMemberNumberInput' and method 'onViewClicked'");
    target.togoMemberNumberInput = Utils.castView(view, R.id.togo_member_number_input, "field 'togoMemberNumberInput'", Button.class);
    togoMemberNumberInputViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calTop5Ll = Utils.findRequiredViewAsType(source, R.id.cal_top5_ll, "field 'calTop5Ll'", AutoLinearLayout.class);
    // Every id above must exist in the layout. If one is missing, construction stops with an
    // exception and the fields after it stay unset.
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
  }

  /**
   * Releases the bindings in three steps: mark this binding as unbound, null the activity's view
   * fields, then detach and drop each stored listener view.
   */
  @Override
  public void unbind() {
    HandinputNumberActivity target = this.target;
    // A second call throws because the first call nulled target, so each binding must be paired
    // with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so a repeat call is rejected even if a later step throws
    // partway through.
    this.target = null;

    // After this, code in the activity that reads these fields will see null.
    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvMoneyDescription = null;
    target.etInputNumber = null;
    target.tvInputInputShishoujiner = null;
    target.tvInputInputDigndanjiner = null;
    target.tvInputInputYouhuijiner = null;
    target.tvInputInputPayMethod = null;
    target.llTuikuanListinfo = null;
    target.btnNum1 = null;
    target.btnNum2 = null;
    target.btnNum3 = null;
    target.calTopLl = null;
    target.btnNum4 = null;
    target.btnNum5 = null;
    target.btnNum6 = null;
    target.calTop2Ll = null;
    target.btnNum7 = null;
    target.btnNum8 = null;
    target.btnNum9 = null;
    target.calTop3Ll = null;
    target.btnNumclear = null;
    target.btnNum0 = null;
    target.btnNumdeleteOne = null;
    target.calTop4Ll = null;
    target.togoMemberNumberInput = null;
    target.calTop5Ll = null;
    target.tvNotify = null;

    // Each listener captures the activity, so removing it from the view drops that reference. All
    // fourteen ViewRef fields set in the constructor are handled here.
    btnBackViewRef.setOnClickListener(null);
    btnBackViewRef = null;
    btnNum1ViewRef.setOnClickListener(null);
    btnNum1ViewRef = null;
    btnNum2ViewRef.setOnClickListener(null);
    btnNum2ViewRef = null;
    btnNum3ViewRef.setOnClickListener(null);
    btnNum3ViewRef = null;
    btnNum4ViewRef.setOnClickListener(null);
    btnNum4ViewRef = null;
    btnNum5ViewRef.setOnClickListener(null);
    btnNum5ViewRef = null;
    btnNum6ViewRef.setOnClickListener(null);
    btnNum6ViewRef = null;
    btnNum7ViewRef.setOnClickListener(null);
    btnNum7ViewRef = null;
    btnNum8ViewRef.setOnClickListener(null);
    btnNum8ViewRef = null;
    btnNum9ViewRef.setOnClickListener(null);
    btnNum9ViewRef = null;
    btnNumclearViewRef.setOnClickListener(null);
    btnNumclearViewRef = null;
    btnNum0ViewRef.setOnClickListener(null);
    btnNum0ViewRef = null;
    btnNumdeleteOneViewRef.setOnClickListener(null);
    btnNumdeleteOneViewRef = null;
    // Once every ViewRef is null the binding holds nothing. Nothing sets these fields again, so
    // binding the activity again needs a new instance.
    togoMemberNumberInputViewRef.setOnClickListener(null);
    togoMemberNumberInputViewRef = null;
  }
}
