/*
 * Wires MainActivity's views through ButterKnife: the constructor looks up four radio buttons and
 * the status layout in the window's decor view, stores them in the activity's fields, and routes
 * each button's clicks to onViewClicked through a DebouncingOnClickListener. The button views are
 * also kept here so unbind can detach their listeners. unbind nulls every field and listener, and
 * can run only once per binding.
 */
package com.meltazo.shouyin;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View rbHomeView;
  private View rbCheckBillView;
  private View rbInformationView;
  private View rbMeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The one-argument form searches the whole window, so setContentView must have run before
    // ButterKnife.bind creates this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every layout
    // used must contain all four buttons.
    view = Utils.findRequiredView(source, R.id.rbHome, "field 'rbHome' and method 'onViewClicked'");
    target.rbHome = Utils.castView(view, R.id.rbHome, "field 'rbHome'", RadioButton.class);
    rbHomeView = view;
    // Each button gets its own debouncing listener that passes the clicked view, so onViewClicked
    // tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbcheckbill, "field 'rbcheckbill' and method 'onViewClicked'");
    target.rbcheckbill = Utils.castView(view, R.id.rbcheckbill, "field 'rbcheckbill'", RadioButton.class);
    rbCheckBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbinformation, "field 'rbinformation' and method 'onViewClicked'");
    target.rbinformation = Utils.castView(view, R.id.rbinformation, "field 'rbinformation'", RadioButton.class);
    rbInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMe, "field 'rbMe' and method 'onViewClicked'");
    target.rbMe = Utils.castView(view, R.id.rbMe, "field 'rbMe'", RadioButton.class);
    rbMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The status layout has no click handler, so it is looked up and cast in one step and not kept
    // here.
    target.rlStateContent = Utils.findRequiredViewAsType(source, R.id.rl_state_content, "field 'rlStateContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target doubles as the bound flag: it is nulled at once, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbHome = null;
    target.rbcheckbill = null;
    target.rbinformation = null;
    target.rbMe = null;
    target.rlStateContent = null;

    // Listeners are removed before the references are dropped so the views stop calling into the
    // activity.
    rbHomeView.setOnClickListener(null);
    rbHomeView = null;
    rbCheckBillView.setOnClickListener(null);
    rbCheckBillView = null;
    rbInformationView.setOnClickListener(null);
    rbInformationView = null;
    rbMeView.setOnClickListener(null);
    rbMeView = null;
  }
}
