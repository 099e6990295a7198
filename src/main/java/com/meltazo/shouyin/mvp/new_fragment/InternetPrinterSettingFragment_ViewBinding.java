/*
 * Wires InternetPrinterSettingFragment to its layout. The constructor looks up nine check boxes
 * and the confirm button in the given root view, stores them in the fragment's fields, and
 * attaches a debounced click listener that calls onViewClicked. unbind() is the counterpart: it
 * nulls every bound field and detaches the listener, and it can run only once per binding.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the views of InternetPrinterSettingFragment to its fields and handlers; unbind() clears them again.
 */
public class InternetPrinterSettingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private InternetPrinterSettingFragment target;

  /**
   * Kept so unbind() can remove the click listener from the same view it was set on.
   */
  private View btConfirmView;

  @UiThread
  public InternetPrinterSettingFragment_ViewBinding(final InternetPrinterSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is not a
    // CheckBox; the quoted text names the field in that error.
    target.cbScanShopCode = Utils.findRequiredViewAsType(source, R.id.cb_scan_shop_code, "field 'cbScanShopCode'", CheckBox.class);
    target.cbScanCustomerCode = Utils.findRequiredViewAsType(source, R.id.cb_scan_customer_code, "field 'cbScanCustomerCode'", CheckBox.class);
    target.cbRefund = Utils.findRequiredViewAsType(source, R.id.cb_refund, "field 'cbRefund'", CheckBox.class);
    target.cbGoodsMiniProgram = Utils.findRequiredViewAsType(source, R.id.cb_goods_mini_program, "field 'cbGoodsMiniProgram'", CheckBox.class);
    target.cbFire = Utils.findRequiredViewAsType(source, R.id.cb_fire, "field 'cbFire'", CheckBox.class);
    target.cbFoodsMiniProgram = Utils.findRequiredViewAsType(source, R.id.cb_foods_mini_program, "field 'cbFoodsMiniProgram'", CheckBox.class);
    target.cbCardsHx = Utils.findRequiredViewAsType(source, R.id.cb_cards_hx, "field 'cbCardsHx'", CheckBox.class);
    target.cbPreAuthHx = Utils.findRequiredViewAsType(source, R.id.cb_pre_auth_hx, "field 'cbPreAuthHx'", CheckBox.class);
    target.cbCashMember = Utils.findRequiredViewAsType(source, R.id.cb_cash_member, "field 'cbCashMember'", CheckBox.class);
    // One lookup serves both the field and the click handler; castView then checks that this same
    // view is a Button.
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    // DebouncingOnClickListener filters out repeated clicks that arrive together, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetPrinterSettingFragment target = this.target;
    // target is cleared before the fields, so a repeated call fails here instead of touching a
    // fragment that was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbScanShopCode = null;
    target.cbScanCustomerCode = null;
    target.cbRefund = null;
    target.cbGoodsMiniProgram = null;
    target.cbFire = null;
    target.cbFoodsMiniProgram = null;
    target.cbCardsHx = null;
    target.cbPreAuthHx = null;
    target.cbCashMember = null;
    target.btConfirm = null;

    // Removing the listener drops the reference that leads from the view back to this binding and
    // the fragment.
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
