/*
 * Binds an IntegralUseFragment's input field, note text and confirm button from a root view. It
 * routes confirm-button clicks to the fragment's no-argument onViewClicked, and unbind clears all
 * of it. The constructor must run before unbind, and unbind works only once per binding.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class IntegralUseFragment_ViewBinding implements Unbinder {
  private IntegralUseFragment target;

  private View view7f0800e2;

  public IntegralUseFragment_ViewBinding(final IntegralUseFragment target, View source) {
    this.target = target;

    View view;
    target.editInputIntegralUse = Utils.findRequiredViewAsType(source, R.id.edit_input_integral_use, "field 'editInputIntegralUse'", EditText.class);
    target.tvIntegralUseNote = Utils.findRequiredViewAsType(source, R.id.tv_integral_use_note, "field 'tvIntegralUseNote'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_use, "field 'btnConfirmUse' and method 'onViewClicked'");
    target.btnConfirmUse = Utils.castView(view, R.id.btn_confirm_use, "field 'btnConfirmUse'", Button.class);
    // Keeps the button so unbind can detach its listener after the target's fields have been
    // nulled.
    view7f0800e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IntegralUseFragment target = this.target;
    // Nulling target below means a second unbind ends here with an exception instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editInputIntegralUse = null;
    target.tvIntegralUseNote = null;
    target.btnConfirmUse = null;

    view7f0800e2.setOnClickListener(null);
    view7f0800e2 = null;
  }
}
