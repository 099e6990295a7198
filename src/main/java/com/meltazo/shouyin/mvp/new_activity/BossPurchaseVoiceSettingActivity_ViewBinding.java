/*
 * Wires the voice setting screen to its layout. It finds the four checkboxes, the panel and the
 * back image under the source view, and assigns them to the activity's fields. Clicks on all four
 * checkboxes and on the back image go to onViewClicked. Those five clickable views are kept in
 * fields so that unbind can remove their listeners and drop every reference, after which a second
 * unbind throws.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RLinearLayout;

public class BossPurchaseVoiceSettingActivity_ViewBinding implements Unbinder {
  private BossPurchaseVoiceSettingActivity target;

  private View view7f080144;

  private View view7f080164;

  private View view7f08015f;

  private View view7f080155;

  private View view7f08032f;

  /**
   * This constructor searches the window's decor view, so every id must be present in the
   * activity's content view.
   */
  public BossPurchaseVoiceSettingActivity_ViewBinding(BossPurchaseVoiceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BossPurchaseVoiceSettingActivity_ViewBinding(final BossPurchaseVoiceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // Each checkbox is both an activity field and a click source, so a missing id or a view of
    // another type fails binding.
    view = Utils.findRequiredView(source, R.id.cb_all, "field 'cbAll' and method 'onViewClicked'");
    target.cbAll = Utils.castView(view, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    view7f080144 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on a later
    // main-thread pass, so rapid double taps on a box give one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_to_home, "field 'cbToHome' and method 'onViewClicked'");
    target.cbToHome = Utils.castView(view, R.id.cb_to_home, "field 'cbToHome'", CheckBox.class);
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_store_self, "field 'cbStoreSelf' and method 'onViewClicked'");
    target.cbStoreSelf = Utils.castView(view, R.id.cb_store_self, "field 'cbStoreSelf'", CheckBox.class);
    view7f08015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_scan, "field 'cbScan' and method 'onViewClicked'");
    target.cbScan = Utils.castView(view, R.id.cb_scan, "field 'cbScan'", CheckBox.class);
    view7f080155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The panel is bound as a field only and has no click listener, so it is not kept for unbind.
    target.rllVoice = Utils.findRequiredViewAsType(source, R.id.rll_voice, "field 'rllVoice'", RLinearLayout.class);
    // The back image is bound for its click only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view7f08032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossPurchaseVoiceSettingActivity target = this.target;
    // Nulling target on the first call makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbAll = null;
    target.cbToHome = null;
    target.cbStoreSelf = null;
    target.cbScan = null;
    target.rllVoice = null;

    // Each stored view has its listener removed so it no longer holds the activity through the
    // anonymous class.
    view7f080144.setOnClickListener(null);
    view7f080144 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f08015f.setOnClickListener(null);
    view7f08015f = null;
    view7f080155.setOnClickListener(null);
    view7f080155 = null;
    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
  }
}
