/*
 * Connects LoginActivity's annotated fields and handlers to real views. The constructor finds each
 * required id in the source hierarchy, casts the view and stores it on the target. It then
 * attaches either a DebouncingOnClickListener that forwards to onViewClicked or a checked-change
 * listener that forwards to onViewChecked. Each view that gets a listener is also kept in a field
 * here so unbind can detach it later. unbind clears every target field and every listener, and it
 * works once; a second call throws.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * A null target marks the bindings as already cleared.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These hold the views that received listeners. They are read only in unbind, to remove those
   * listeners.
   */
  private View view2131231292;
  private View view2131231377;
  private View view2131231294;
  private View view2131231378;
  private View view2131231658;
  private View view2131232495;
  private View view2131232094;
  private View view2131231392;
  private View view2131231740;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the activity's decor view, so every id is searched through the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description names the field and
    // method involved, so binding stops at the first missing view.
    view = Utils.findRequiredView(source, R.id.et_input_account, "field 'etInputAccount' and method 'onViewClicked'");
    target.etInputAccount = Utils.castView(view, R.id.et_input_account, "field 'etInputAccount'", EditText.class);
    view2131231292 = view;
    // DebouncingOnClickListener ignores further clicks until a task it posts to the main thread
    // enables clicks again, so rapid repeat taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_input_account, "field 'flInputAccount' and method 'onViewClicked'");
    target.flInputAccount = Utils.castView(view, R.id.fl_input_account, "field 'flInputAccount'", LinearLayout.class);
    view2131231377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input_password, "field 'etInputPassword' and method 'onViewClicked'");
    target.etInputPassword = Utils.castView(view, R.id.et_input_password, "field 'etInputPassword'", EditText.class);
    view2131231294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_input_password, "field 'flInputPassword' and method 'onViewClicked'");
    target.flInputPassword = Utils.castView(view, R.id.fl_input_password, "field 'flInputPassword'", LinearLayout.class);
    view2131231378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_checked, "field 'ivChecked' and method 'onViewChecked'");
    target.ivChecked = Utils.castView(view, R.id.iv_checked, "field 'ivChecked'", ToggleButton.class);
    view2131231658 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onViewChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_checked_password, "field 'rlCheckedPassword' and method 'onViewClicked'");
    target.rlCheckedPassword = Utils.castView(view, R.id.rl_checked_password, "field 'rlCheckedPassword'", RelativeLayout.class);
    view2131232495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_activitylogin, "field 'loginActivitylogin' and method 'onViewClicked'");
    target.loginActivitylogin = Utils.castView(view, R.id.login_activitylogin, "field 'loginActivitylogin'", Button.class);
    view2131232094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler are only found and cast by type. They are not kept in a field here
    // because there is no listener to detach.
    target.rlStateContent = Utils.findRequiredViewAsType(source, R.id.rl_state_content, "field 'rlStateContent'", RelativeLayout.class);
    target.tvLegal = Utils.findRequiredViewAsType(source, R.id.tv_legal, "field 'tvLegal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forgetpassword, "field 'forgetpassword' and method 'onViewClicked'");
    target.forgetpassword = Utils.castView(view, R.id.forgetpassword, "field 'forgetpassword'", TextView.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbLegal = Utils.findRequiredViewAsType(source, R.id.cb_legal, "field 'cbLegal'", CheckBox.class);
    // iv_more_account has a click handler but no target field, so only its listener is set and its
    // view stored.
    view = Utils.findRequiredView(source, R.id.iv_more_account, "method 'onViewClicked'");
    view2131231740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Target fields are cleared first, and then the listeners are removed. Each stored view is
    // non-null at this point because the constructor sets every one or throws.
    target.etInputAccount = null;
    target.flInputAccount = null;
    target.etInputPassword = null;
    target.flInputPassword = null;
    target.ivChecked = null;
    target.rlCheckedPassword = null;
    target.loginActivitylogin = null;
    target.rlStateContent = null;
    target.tvLegal = null;
    target.forgetpassword = null;
    target.cbLegal = null;

    view2131231292.setOnClickListener(null);
    view2131231292 = null;
    view2131231377.setOnClickListener(null);
    view2131231377 = null;
    view2131231294.setOnClickListener(null);
    view2131231294 = null;
    view2131231378.setOnClickListener(null);
    view2131231378 = null;
    ((CompoundButton) view2131231658).setOnCheckedChangeListener(null);
    view2131231658 = null;
    view2131232495.setOnClickListener(null);
    view2131232495 = null;
    view2131232094.setOnClickListener(null);
    view2131232094 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231740.setOnClickListener(null);
    view2131231740 = null;
  }
}
