/*
 * Connects ForgetPasswordActivity's annotated fields and its onViewCliced handler to the layout's
 * views. It looks up each required id under the root view and fails if the view is absent or of
 * the wrong type. btn_finish is both a field and a click source, while btn_back is only a click
 * source; both get debouncing listeners. unbind clears the fields and listeners once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  private ForgetPasswordActivity target;

  /**
   * Held only so unbind can detach their click listeners.
   */
  private View btnFinishView;
  private View btnBackView;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // The decor view is the search root, so the content view must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    // Found once as a View, then cast for the field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewCliced'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliced(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.etInputAccount = Utils.findRequiredViewAsType(source, R.id.et_input_account, "field 'etInputAccount'", EditText.class);
    target.parentView = Utils.findRequiredViewAsType(source, R.id.parent_view, "field 'parentView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewCliced'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCliced(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Calling unbind a second time throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFinish = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.etInputAccount = null;
    target.parentView = null;

    // Detaching the listeners drops their captured references to the activity.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
