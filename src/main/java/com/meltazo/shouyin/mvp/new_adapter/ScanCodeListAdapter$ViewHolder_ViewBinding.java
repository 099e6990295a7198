/*
 * Finds the four views of a scan-code list row by id and assigns them to the holder's fields, then
 * clears those fields again on unbind. Each lookup fails during construction if its id is absent
 * or the view has another type, so the row layout must contain all four with these types.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ScanCodeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScanCodeListAdapter.ViewHolder target;

  public ScanCodeListAdapter$ViewHolder_ViewBinding(ScanCodeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCodeNum = Utils.findRequiredViewAsType(source, R.id.tv_code_num, "field 'tvCodeNum'", TextView.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    target.tvCashier = Utils.findRequiredViewAsType(source, R.id.tv_cashier, "field 'tvCashier'", TextView.class);
    target.btnUnbinding = Utils.findRequiredViewAsType(source, R.id.btn_unbinding, "field 'btnUnbinding'", Button.class);
  }

  @Override
  public void unbind() {
    ScanCodeListAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind call reaches this
    // check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCodeNum = null;
    target.tvStore = null;
    target.tvCashier = null;
    target.btnUnbinding = null;
  }
}
