/*
 * Connects the settlement-centre layout inside source to JieSuanCenterNewfregmenet: each view is
 * looked up by id, checked against its field's type and stored on target, and six of them (both
 * month radio buttons, the OK text, the back arrow, the month-total row and the date-choosing row)
 * also get a click listener that forwards to target.OnviewClicked. The constructor runs once per
 * inflated view tree, and unbind() undoes every field and listener; a second unbind() throws, so
 * each binding is cleared exactly once.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of JieSuanCenterNewfregmenet to its fields and handlers; unbind() clears them again.
 */
public class JieSuanCenterNewfregmenet_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, and that null is what marks the binding as
   * cleared.
   */
  private JieSuanCenterNewfregmenet target;

  /**
   * Only views that got a click listener are kept here, so unbind() can detach those listeners;
   * views bound just as fields need no reference.
   */
  private View rbThismonthView;
  private View rbLastmonthView;
  private View tvOkView;
  private View btnBackView;
  private View llTotalmonthView;
  private View llChooseDateView;

  @UiThread
  public JieSuanCenterNewfregmenet_ViewBinding(final JieSuanCenterNewfregmenet target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an IllegalStateException if the id is not in source; the
    // description text names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.rb_thismonth, "field 'rbThisMonth' and method 'OnviewClicked'");
    // castView checks the found view against the field's class and throws if the layout holds a
    // different widget type.
    target.rbThisMonth = Utils.castView(view, R.id.rb_thismonth, "field 'rbThisMonth'", RadioButton.class);
    rbThismonthView = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable,
    // so a quick double tap reaches OnviewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in the same OnviewClicked, so that method has to tell the
        // sources apart by p0's id.
        target.OnviewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lastmonth, "field 'rbLastMonth' and method 'OnviewClicked'");
    target.rbLastMonth = Utils.castView(view, R.id.rb_lastmonth, "field 'rbLastMonth'", RadioButton.class);
    rbLastmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and are not kept by the binding.
    target.lvJiesuanCenter = Utils.findRequiredViewAsType(source, R.id.lv_jiesuan_center, "field 'lvJiesuanCenter'", ListView.class);
    target.srfJiesuancenter = Utils.findRequiredViewAsType(source, R.id.srf_jiesuancenter, "field 'srfJiesuancenter'", SmartRefreshLayout.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'OnviewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
    // empty_view is stored as a plain View, so no cast or type check is made.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'OnviewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_totalmonth, "field 'll_totalmonth' and method 'OnviewClicked'");
    target.ll_totalmonth = Utils.castView(view, R.id.ll_totalmonth, "field 'll_totalmonth'", LinearLayout.class);
    llTotalmonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.tvShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tvShouxufei'", TextView.class);
    target.mTvSettleDate = Utils.findRequiredViewAsType(source, R.id.tv_settle_date, "field 'mTvSettleDate'", TextView.class);
    // This row has a handler but no field on the fragment; only the binding's own reference keeps
    // it, for unbind().
    view = Utils.findRequiredView(source, R.id.ll_choose_date, "method 'OnviewClicked'");
    llChooseDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnviewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JieSuanCenterNewfregmenet target = this.target;
    // Calling unbind() twice hits this check, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view tree be collected while the fragment
    // object lives on.
    target.rbThisMonth = null;
    target.rbLastMonth = null;
    target.lvJiesuanCenter = null;
    target.srfJiesuancenter = null;
    target.tvTittle = null;
    target.tvOk = null;
    target.empty_view = null;
    target.btn_back = null;
    target.ll_totalmonth = null;
    target.tvMoney = null;
    target.tvMoneyTotal = null;
    target.tvShouxufei = null;
    target.mTvSettleDate = null;

    // Each anonymous listener captures target, so detaching it stops the views from holding the
    // fragment.
    rbThismonthView.setOnClickListener(null);
    rbThismonthView = null;
    rbLastmonthView.setOnClickListener(null);
    rbLastmonthView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    llTotalmonthView.setOnClickListener(null);
    llTotalmonthView = null;
    llChooseDateView.setOnClickListener(null);
    llChooseDateView = null;
  }
}
