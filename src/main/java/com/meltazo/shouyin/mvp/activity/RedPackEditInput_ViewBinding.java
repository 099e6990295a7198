/*
 * Connects a RedPackEditInput to its layout. The constructor looks up each view by id in source,
 * stores it in the target's field and routes clicks on btn_ok and img_break to onViewClicked.
 * unbind reverses this and may run only once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the views of RedPackEditInput to its fields and handlers; unbind() clears them again.
 */
public class RedPackEditInput_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RedPackEditInput target;

  /**
   * Kept so unbind can remove the click listener after the target's fields are nulled.
   */
  private View btnOkView;
  private View imgBreakView;

  @UiThread
  public RedPackEditInput_ViewBinding(RedPackEditInput target) {
    // Without a source view, the lookups run over the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackEditInput_ViewBinding(final RedPackEditInput target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, so a missing view fails here rather than at
    // first use.
    target.etRedpackageMan = Utils.findRequiredViewAsType(source, R.id.et_redpackage_man, "field 'etRedpackageMan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btn_ok' and method 'onViewClicked'");
    target.btn_ok = Utils.castView(view, R.id.btn_ok, "field 'btn_ok'", Button.class);
    btnOkView = view;
    // Repeated taps that arrive in quick succession are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_break, "field 'img_break' and method 'onViewClicked'");
    target.img_break = Utils.castView(view, R.id.img_break, "field 'img_break'", ImageView.class);
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackEditInput target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRedpackageMan = null;
    target.btn_ok = null;
    target.img_break = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
