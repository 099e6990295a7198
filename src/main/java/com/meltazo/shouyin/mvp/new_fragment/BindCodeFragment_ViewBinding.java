/*
 * Wires BindCodeFragment to its layout: the constructor looks up each required view in source,
 * stores it in the matching field, and gives btn_save_code and tv_code debouncing listeners that
 * forward to the fragment's onClick. unbind undoes all of this and may run only once per binding.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BindCodeFragment_ViewBinding implements Unbinder {
  private BindCodeFragment target;

  private View btnSaveCodeView;

  private View tvCodeView;

  public BindCodeFragment_ViewBinding(final BindCodeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the view is missing or of another
    // type.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_code, "field 'btnSaveCode' and method 'onClick'");
    target.btnSaveCode = Utils.castView(view, R.id.btn_save_code, "field 'btnSaveCode'", Button.class);
    btnSaveCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCashierName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_name, "field 'tvCashierName'", TextView.class);
    target.mRlZoom = Utils.findRequiredViewAsType(source, R.id.rl_qr_code, "field 'mRlZoom'", RelativeLayout.class);
    // tv_code gets only a click listener and no field, and its view is kept so unbind can remove
    // that listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "method 'onClick'");
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindCodeFragment target = this.target;
    // A second unbind call fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivQrcode = null;
    target.btnSaveCode = null;
    target.tvCashierName = null;
    target.mRlZoom = null;

    btnSaveCodeView.setOnClickListener(null);
    btnSaveCodeView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
  }
}
