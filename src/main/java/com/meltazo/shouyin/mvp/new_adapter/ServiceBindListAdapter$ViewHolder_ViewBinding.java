/*
 * Finds the five views of a device-binding row by id (the code label and number, shop, cashier and
 * unbind button), stores them in the holder and nulls them again on unbind. Construction fails if
 * any id is missing or has another view type, and a second unbind throws because target is cleared
 * first.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ServiceBindListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ServiceBindListAdapter.ViewHolder target;

  public ServiceBindListAdapter$ViewHolder_ViewBinding(ServiceBindListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tvCodeNum'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
    target.btnUnbinding = Utils.findRequiredViewAsType(source, R.id.btn_unbinding, "field 'btnUnbinding'", Button.class);
    // This lookup makes tv_code a required view, unlike the scan-code row binding, which never
    // looks it up.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceBindListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodeNum = null;
    target.tvStore = null;
    target.tvCashier = null;
    target.btnUnbinding = null;
    target.tvCode = null;
  }
}
