/*
 * Binds BossPurchasePrintSettingActivity's checkbox field and back-button handler to its layout.
 * It looks up the checkbox and the back view, attaches a debounced click listener that calls
 * onViewClicked, and clears both in unbind, which may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossPurchasePrintSettingActivity_ViewBinding implements Unbinder {
  private BossPurchasePrintSettingActivity target;

  private View view2131231535;

  public BossPurchasePrintSettingActivity_ViewBinding(
      BossPurchasePrintSettingActivity target) {
    // The decor view of the activity's window is the root used for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BossPurchasePrintSettingActivity_ViewBinding(
      final BossPurchasePrintSettingActivity target, View source) {
    this.target = target;

    View view;
    target.cbConnectPrinter = Utils.findRequiredViewAsType(source, R.id.cb_connect_printer, "field 'cbConnectPrinter'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131231535 = view;
    // The debouncing listener drops extra taps until the main thread has processed its reset. The
    // handler takes no view argument, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BossPurchasePrintSettingActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbConnectPrinter = null;

    view2131231535.setOnClickListener(null);
    view2131231535 = null;
  }
}
