/*
 * Connects PreAuthoCompleteActivity's annotated fields and handlers to views in its layout and
 * later detaches them. The constructor looks up each required view by id, casts it to the field's
 * type and stores it on the activity. It wires the back and confirm views to onViewClicked and the
 * amount field to afterTextChanged. unbind clears the activity's fields and removes those
 * listeners, and it may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class PreAuthoCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private PreAuthoCompleteActivity target;

  /**
   * The views that received listeners are kept here so unbind can remove them after the activity's
   * fields are nulled.
   */
  private View imgBreakView;

  private View usedMoneyView;
  /**
   * Kept so the same watcher instance can be removed in unbind.
   */
  private TextWatcher usedMoneyTextWatcher;

  private View btConfirmView;

  public PreAuthoCompleteActivity_ViewBinding(PreAuthoCompleteActivity target) {
    // With only an activity given, views are looked up from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreAuthoCompleteActivity_ViewBinding(final PreAuthoCompleteActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type makes the lookup fail, with the field and method
    // names given in the message.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // Clicks go through a debouncing listener before reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'tvGoodsMoney'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_used_money, "field 'etUsedMoney' and method 'afterTextChanged'");
    target.etUsedMoney = Utils.castView(view, R.id.et_used_money, "field 'etUsedMoney'", EditText.class);
    usedMoneyView = view;
    // Only the after-text-changed step is forwarded; the other two callbacks do nothing.
    usedMoneyTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(usedMoneyTextWatcher);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    target.tvBeizhuCalculator = Utils.findRequiredViewAsType(source, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator'", TextView.class);
    target.llNotify = Utils.findRequiredViewAsType(source, R.id.ll_notify, "field 'llNotify'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'llDeposit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PreAuthoCompleteActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvGoodsMoney = null;
    target.tvDeposit = null;
    target.etUsedMoney = null;
    target.tvRefundMoney = null;
    target.tvBeizhuCalculator = null;
    target.llNotify = null;
    target.etRemark = null;
    target.btConfirm = null;
    target.llDeposit = null;

    // Removing the click listeners and the text watcher drops the references from the views back
    // to the activity.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    ((TextView) usedMoneyView).removeTextChangedListener(usedMoneyTextWatcher);
    usedMoneyTextWatcher = null;
    usedMoneyView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
