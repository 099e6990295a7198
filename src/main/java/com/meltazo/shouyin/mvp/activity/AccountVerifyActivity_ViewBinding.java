/*
 * ButterKnife binding for AccountVerifyActivity: it binds the title view and attaches a debounced
 * listener to four rows, each calling the activity's single onViewClicked, which tells them apart
 * by view id. Each row view is kept in a field so unbind can detach its listener and release it.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AccountVerifyActivity_ViewBinding implements Unbinder {
  private AccountVerifyActivity target;

  private View viewLlBack;

  private View viewRlPhone;

  private View viewRlIdCard;

  private View viewRlBankCard;

  @UiThread
  public AccountVerifyActivity_ViewBinding(AccountVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountVerifyActivity_ViewBinding(final AccountVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // findRequiredView throws IllegalStateException naming onViewClicked if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run past the
    // first, so a double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_phone, "method 'onViewClicked'");
    viewRlPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_id_card, "method 'onViewClicked'");
    viewRlIdCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bank_card, "method 'onViewClicked'");
    viewRlBankCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AccountVerifyActivity target = this.target;
    // A second unbind throws; target is cleared before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewRlPhone.setOnClickListener(null);
    viewRlPhone = null;
    viewRlIdCard.setOnClickListener(null);
    viewRlIdCard = null;
    viewRlBankCard.setOnClickListener(null);
    viewRlBankCard = null;
  }
}
