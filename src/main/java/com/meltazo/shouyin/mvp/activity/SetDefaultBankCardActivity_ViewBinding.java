/*
 * Binds the views of the bank-card screen onto fields of SetDefaultBankCardActivity and routes
 * three of them to its onViewClicked method. The constructor finds each view under a root view,
 * casts it to the field's type and stores it in the target. The three clickable views are also
 * kept in this object's own fields so unbind can later detach their listeners. unbind may run only
 * once, after construction, and clears both the target's fields and those listeners.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class SetDefaultBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private SetDefaultBankCardActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners; each is non-null from
   * construction until unbind.
   */
  private View view7f08032d;

  private View view7f08094e;

  private View view7f0808cd;

  public SetDefaultBankCardActivity_ViewBinding(SetDefaultBankCardActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public SetDefaultBankCardActivity_ViewBinding(final SetDefaultBankCardActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted description if the id is absent, so binding stops
    // at the first missing view.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f08032d = view;
    // All three listeners forward to the same onViewClicked, which must tell the views apart by
    // the view it is passed; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'etCard'", TextView.class);
    target.tvCardUse = Utils.findRequiredViewAsType(source, R.id.tv_card_use, "field 'tvCardUse'", TextView.class);
    target.etCardUse = Utils.findRequiredViewAsType(source, R.id.et_card_use, "field 'etCardUse'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_click_get_code, "field 'tvClickGetCode' and method 'onViewClicked'");
    target.tvClickGetCode = Utils.castView(view, R.id.tv_click_get_code, "field 'tvClickGetCode'", TextView.class);
    view7f08094e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_bank_card, "field 'tvAddBankCard' and method 'onViewClicked'");
    target.tvAddBankCard = Utils.castView(view, R.id.tv_add_bank_card, "field 'tvAddBankCard'", TextView.class);
    view7f0808cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetDefaultBankCardActivity target = this.target;
    // Nulling the field right after the check makes a repeated call fail fast instead of clearing
    // the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvCard = null;
    target.etCard = null;
    target.tvCardUse = null;
    target.etCardUse = null;
    target.tvPhone = null;
    target.etPhone = null;
    target.tvCode = null;
    target.etCode = null;
    target.tvClickGetCode = null;
    target.tvAddBankCard = null;

    // Listeners are detached so these views stop calling back into the activity once it is
    // unbound.
    view7f08032d.setOnClickListener(null);
    view7f08032d = null;
    view7f08094e.setOnClickListener(null);
    view7f08094e = null;
    view7f0808cd.setOnClickListener(null);
    view7f0808cd = null;
  }
}
