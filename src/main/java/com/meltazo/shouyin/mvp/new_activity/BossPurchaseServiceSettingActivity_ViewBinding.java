/*
 * Wires BossPurchaseServiceSettingActivity to its layout by looking up its three checkboxes and
 * the scan row. It also attaches debounced listeners on the back and save views that both call
 * onViewClicked, where the view id picks the action. unbind clears the fields and listeners and
 * refuses to run twice.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossPurchaseServiceSettingActivity_ViewBinding implements Unbinder {
  private BossPurchaseServiceSettingActivity target;

  private View view2131231535;

  private View view2131233729;

  public BossPurchaseServiceSettingActivity_ViewBinding(
      BossPurchaseServiceSettingActivity target) {
    // The activity's window decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BossPurchaseServiceSettingActivity_ViewBinding(
      final BossPurchaseServiceSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the stated type, or binding fails with a message
    // naming the field.
    target.cbToHome = Utils.findRequiredViewAsType(source, R.id.cb_to_home, "field 'cbToHome'", CheckBox.class);
    target.cbStoreSelf = Utils.findRequiredViewAsType(source, R.id.cb_store_self, "field 'cbStoreSelf'", CheckBox.class);
    target.cbScan = Utils.findRequiredViewAsType(source, R.id.cb_scan, "field 'cbScan'", CheckBox.class);
    target.mRlScan = Utils.findRequiredViewAsType(source, R.id.rl_scan, "field 'mRlScan'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Save shares the handler with back. The debounce here is separate from the double-click check
    // that onViewClicked itself performs.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131233729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossPurchaseServiceSettingActivity target = this.target;
    // target is nulled right after this check, so a second call always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbToHome = null;
    target.cbStoreSelf = null;
    target.cbScan = null;
    target.mRlScan = null;

    // Removing the listeners drops the references from the views back to the activity.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131233729.setOnClickListener(null);
    view2131233729 = null;
  }
}
