/*
 * Connects the calculator screen's layout to a CalculatorFragment and routes every button tap to
 * one handler. The constructor looks up each view by id in the given root and writes it into the
 * matching field on the fragment. For each clickable view it also keeps the view in a private
 * field and attaches a DebouncingOnClickListener that calls target.onViewClicked(v). unbind is
 * meant to run once, after the constructor and when the fragment's views go away: it clears the
 * fragment's fields, removes the listeners, and throws if called again.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CalculatorFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null here means the bindings
   * were already released.
   */
  private CalculatorFragment target;

  /**
   * This field and the nineteen like it below hold only the views that got a click listener, so
   * unbind can reach them later to remove it. Views bound without a listener are not kept here.
   */
  private View view7f0803ce;

  private View view7f0808fd;

  private View view7f0800c4;

  private View view7f0800c5;

  private View view7f0800c6;

  private View view7f0800c7;

  private View view7f0800c8;

  private View view7f0800c9;

  private View view7f0800ca;

  private View view7f0800cb;

  private View view7f0800cc;

  private View view7f0800d1;

  private View view7f0800c3;

  private View view7f0800ce;

  private View view7f0800cd;

  private View view7f0800d0;

  private View view7f0800cf;

  private View view7f080907;

  private View view7f080909;

  private View view7f080906;

  /**
   * Every id looked up here must exist in source. The string passed with each lookup describes the
   * field and is used in the exception ButterKnife throws when the view is missing or has the
   * wrong class, so a layout change that drops or retypes a view fails here.
   */
  public CalculatorFragment_ViewBinding(final CalculatorFragment target, View source) {
    this.target = target;

    // Reused scratch reference: for each clickable view it carries the same found view into the
    // typed field, the private field and the listener setup.
    View view;
    // Clickable views are found untyped first and then cast, so the one reference can go into the
    // typed fragment field and also be kept as a plain View for detaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_finish_calculator, "field 'ivFinishCalculator' and method 'onViewClicked'");
    target.ivFinishCalculator = Utils.castView(view, R.id.iv_finish_calculator, "field 'ivFinishCalculator'", ImageView.class);
    view7f0803ce = view;
    // The debouncing listener drops a tap that arrives while an earlier tap is still being handled
    // on the main thread, so a fast double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so the fragment's single onViewClicked must tell the
        // buttons apart from this argument, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one call and get no listener, so nothing is kept
    // for them here.
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator' and method 'onViewClicked'");
    target.tvBeizhuCalculator = Utils.castView(view, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator'", TextView.class);
    view7f0808fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.autoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'autoLinearLayout'", AutoLinearLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvTotalMoneyCalculator = Utils.findRequiredViewAsType(source, R.id.tv_total_money_calculator, "field 'tvTotalMoneyCalculator'", TextView.class);
    // Bound as a plain View with no cast, so any view class in the layout is accepted for this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvDetailCalculator = Utils.findRequiredViewAsType(source, R.id.tv_detail_calculator, "field 'tvDetailCalculator'", TextView.class);
    target.autoLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout2, "field 'autoLinearLayout2'", AutoLinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // Digit keys 1 to 9 are bound in rows of three, and each row is followed by its
    // AutoLinearLayout container. All of them share the same handler.
    view = Utils.findRequiredView(source, R.id.btnNum1, "field 'btnNum1' and method 'onViewClicked'");
    target.btnNum1 = Utils.castView(view, R.id.btnNum1, "field 'btnNum1'", Button.class);
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum2, "field 'btnNum2' and method 'onViewClicked'");
    target.btnNum2 = Utils.castView(view, R.id.btnNum2, "field 'btnNum2'", Button.class);
    view7f0800c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum3, "field 'btnNum3' and method 'onViewClicked'");
    target.btnNum3 = Utils.castView(view, R.id.btnNum3, "field 'btnNum3'", Button.class);
    view7f0800c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Row containers are bound only so the fragment can reach them. They get no listener.
    target.calTopLl = Utils.findRequiredViewAsType(source, R.id.cal_top_ll, "field 'calTopLl'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum4, "field 'btnNum4' and method 'onViewClicked'");
    target.btnNum4 = Utils.castView(view, R.id.btnNum4, "field 'btnNum4'", Button.class);
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum5, "field 'btnNum5' and method 'onViewClicked'");
    target.btnNum5 = Utils.castView(view, R.id.btnNum5, "field 'btnNum5'", Button.class);
    view7f0800c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum6, "field 'btnNum6' and method 'onViewClicked'");
    target.btnNum6 = Utils.castView(view, R.id.btnNum6, "field 'btnNum6'", Button.class);
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calTop2Ll = Utils.findRequiredViewAsType(source, R.id.cal_top2_ll, "field 'calTop2Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum7, "field 'btnNum7' and method 'onViewClicked'");
    target.btnNum7 = Utils.castView(view, R.id.btnNum7, "field 'btnNum7'", Button.class);
    view7f0800ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum8, "field 'btnNum8' and method 'onViewClicked'");
    target.btnNum8 = Utils.castView(view, R.id.btnNum8, "field 'btnNum8'", Button.class);
    view7f0800cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum9, "field 'btnNum9' and method 'onViewClicked'");
    target.btnNum9 = Utils.castView(view, R.id.btnNum9, "field 'btnNum9'", Button.class);
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calTop3Ll = Utils.findRequiredViewAsType(source, R.id.cal_top3_ll, "field 'calTop3Ll'", AutoLinearLayout.class);
    // The decimal-point and 0 keys get the same listener as the digits, so onViewClicked decides
    // what each tap adds to the input.
    view = Utils.findRequiredView(source, R.id.btnNumpoint, "field 'btnNumpoint' and method 'onViewClicked'");
    target.btnNumpoint = Utils.castView(view, R.id.btnNumpoint, "field 'btnNumpoint'", Button.class);
    view7f0800d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum0, "field 'btnNum0' and method 'onViewClicked'");
    target.btnNum0 = Utils.castView(view, R.id.btnNum0, "field 'btnNum0'", Button.class);
    view7f0800c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clear, add, equals and delete-one are control keys wired to the same handler as the digits.
    // The handler has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btnNumclear, "field 'btnNumclear' and method 'onViewClicked'");
    target.btnNumclear = Utils.castView(view, R.id.btnNumclear, "field 'btnNumclear'", Button.class);
    view7f0800ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calTop4Ll = Utils.findRequiredViewAsType(source, R.id.cal_top4_ll, "field 'calTop4Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNumadd, "field 'btnNumadd' and method 'onViewClicked'");
    target.btnNumadd = Utils.castView(view, R.id.btnNumadd, "field 'btnNumadd'", Button.class);
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumequal, "field 'btnNumequal' and method 'onViewClicked'");
    target.btnNumequal = Utils.castView(view, R.id.btnNumequal, "field 'btnNumequal'", Button.class);
    view7f0800d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne' and method 'onViewClicked'");
    target.btnNumdeleteOne = Utils.castView(view, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne'", Button.class);
    view7f0800cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calTop5Ll = Utils.findRequiredViewAsType(source, R.id.cal_top5_ll, "field 'calTop5Ll'", AutoLinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // The three payment actions at the bottom of the screen are TextViews, not Buttons, but they
    // are cast and wired the same way as the keys.
    view = Utils.findRequiredView(source, R.id.tv_cal_saoma_pay, "field 'tvCalSaomaPay' and method 'onViewClicked'");
    target.tvCalSaomaPay = Utils.castView(view, R.id.tv_cal_saoma_pay, "field 'tvCalSaomaPay'", TextView.class);
    view7f080907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cal_xianjin_shoukuan, "field 'tvCalXianjinShoukuan' and method 'onViewClicked'");
    target.tvCalXianjinShoukuan = Utils.castView(view, R.id.tv_cal_xianjin_shoukuan, "field 'tvCalXianjinShoukuan'", TextView.class);
    view7f080909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cal_huiyuan_pay, "field 'tvCalHuiyuanPay' and method 'onViewClicked'");
    target.tvCalHuiyuanPay = Utils.castView(view, R.id.tv_cal_huiyuan_pay, "field 'tvCalHuiyuanPay'", TextView.class);
    view7f080906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.calTop6Ll = Utils.findRequiredViewAsType(source, R.id.cal_top6_ll, "field 'calTop6Ll'", AutoLinearLayout.class);
  }

  /**
   * The target is copied to a local and the field is nulled before any other work. A second call
   * then hits the null check and throws instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    CalculatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the fragment is set to null, so fragment code that runs after unbind
    // must expect null views.
    target.ivFinishCalculator = null;
    target.textView6 = null;
    target.tvBeizhuCalculator = null;
    target.autoLinearLayout = null;
    target.textView7 = null;
    target.tvTotalMoneyCalculator = null;
    target.view = null;
    target.textView4 = null;
    target.tvDetailCalculator = null;
    target.autoLinearLayout2 = null;
    target.view3 = null;
    target.btnNum1 = null;
    target.btnNum2 = null;
    target.btnNum3 = null;
    target.calTopLl = null;
    target.btnNum4 = null;
    target.btnNum5 = null;
    target.btnNum6 = null;
    target.calTop2Ll = null;
    target.btnNum7 = null;
    target.btnNum8 = null;
    target.btnNum9 = null;
    target.calTop3Ll = null;
    target.btnNumpoint = null;
    target.btnNum0 = null;
    target.btnNumclear = null;
    target.calTop4Ll = null;
    target.btnNumadd = null;
    target.btnNumequal = null;
    target.btnNumdeleteOne = null;
    target.calTop5Ll = null;
    target.view2 = null;
    target.tvCalSaomaPay = null;
    target.tvCalXianjinShoukuan = null;
    target.tvCalHuiyuanPay = null;
    target.calTop6Ll = null;

    // Each listener captures the fragment, so removing it stops a view that outlives the binding
    // from keeping the fragment reachable. The private field is then cleared too.
    view7f0803ce.setOnClickListener(null);
    view7f0803ce = null;
    view7f0808fd.setOnClickListener(null);
    view7f0808fd = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
    view7f0800c5.setOnClickListener(null);
    view7f0800c5 = null;
    view7f0800c6.setOnClickListener(null);
    view7f0800c6 = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f0800ca.setOnClickListener(null);
    view7f0800ca = null;
    view7f0800cb.setOnClickListener(null);
    view7f0800cb = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0800d1.setOnClickListener(null);
    view7f0800d1 = null;
    view7f0800c3.setOnClickListener(null);
    view7f0800c3 = null;
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f0800d0.setOnClickListener(null);
    view7f0800d0 = null;
    view7f0800cf.setOnClickListener(null);
    view7f0800cf = null;
    view7f080907.setOnClickListener(null);
    view7f080907 = null;
    view7f080909.setOnClickListener(null);
    view7f080909 = null;
    view7f080906.setOnClickListener(null);
    view7f080906 = null;
  }
}
