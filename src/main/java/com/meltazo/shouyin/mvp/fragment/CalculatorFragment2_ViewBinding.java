/*
 * Wires a calculator fragment's layout to its fields and click handling. The constructor looks up
 * each required child of the given root view and assigns it to the matching field on the fragment.
 * The clickable views also get a debounced listener that forwards to the fragment's single
 * onViewClicked method. The binding keeps its own reference to each of the 20 clickable views so
 * that unbind can later detach their listeners. Unbind works only once: it clears every field the
 * constructor set on the fragment and then removes the listeners.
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

/**
 * Holds the fragment and the clickable views between construction and unbind. Implementing
 * Unbinder lets a caller release everything through one unbind call without knowing the fragment's
 * fields.
 */
public class CalculatorFragment2_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null in unbind, which is how a second unbind
   * call is detected.
   */
  private CalculatorFragment2 target;

  /**
   * Each view field like this keeps one clickable view only so that unbind can reach it to clear
   * its listener. Views that get no listener are not kept here.
   */
  private View view2131231694;

  private View view2131233021;

  private View view2131230916;

  private View view2131230917;

  private View view2131230918;

  private View view2131230919;

  private View view2131230920;

  private View view2131230921;

  private View view2131230922;

  private View view2131230923;

  private View view2131230924;

  private View view2131230929;

  private View view2131230915;

  private View view2131230926;

  private View view2131230925;

  private View view2131230928;

  private View view2131230927;

  private View view2131233031;

  private View view2131233033;

  private View view2131233030;

  /**
   * target is final because every anonymous listener captures it, so those listeners keep the
   * fragment reachable from its views until unbind clears them.
   */
  public CalculatorFragment2_ViewBinding(final CalculatorFragment2 target, View source) {
    this.target = target;

    // Reused scratch variable. Each clickable view is first fetched untyped so the same object can
    // be cast for the fragment field, saved in a binding field and given a listener.
    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when
    // the id is absent from source. A layout missing any of these views therefore fails here
    // rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_finish_calculator, "field 'ivFinishCalculator' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView. The description string only feeds
    // that error message.
    target.ivFinishCalculator = Utils.castView(view, R.id.iv_finish_calculator, "field 'ivFinishCalculator'", ImageView.class);
    view2131231694 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // from a task posted to the main thread. A second click on any of these views before that task
    // runs is ignored; for example, tapping btnNum1 and then btnNum2 within the same pass delivers
    // only btnNum1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same fragment method, and the view argument is the only thing
        // that tells it which one was tapped. For example, tapping btnNum5 passes btnNum5's view
        // here.
        target.onViewClicked(clickedView);
      }
    });
    // Display-only views like this one are found and typed in one step and get no listener, so the
    // binding keeps no reference of its own to them.
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator' and method 'onViewClicked'");
    target.tvBeizhuCalculator = Utils.castView(view, R.id.tv_beizhu_calculator, "field 'tvBeizhuCalculator'", TextView.class);
    view2131233021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.autoLinearLayout = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout, "field 'autoLinearLayout'", AutoLinearLayout.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    target.tvTotalMoneyCalculator = Utils.findRequiredViewAsType(source, R.id.tv_total_money_calculator, "field 'tvTotalMoneyCalculator'", TextView.class);
    // view, view2 and view3 are bound as plain View with no cast, so any view type in the layout
    // satisfies them.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvDetailCalculator = Utils.findRequiredViewAsType(source, R.id.tv_detail_calculator, "field 'tvDetailCalculator'", TextView.class);
    target.autoLinearLayout2 = Utils.findRequiredViewAsType(source, R.id.autoLinearLayout2, "field 'autoLinearLayout2'", AutoLinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // The buttons from btnNum1 down to btnNumdeleteOne follow the same three steps as the first
    // view. Each is cast into its fragment field, saved in a binding field, and given a listener
    // that calls the shared handler.
    view = Utils.findRequiredView(source, R.id.btnNum1, "field 'btnNum1' and method 'onViewClicked'");
    target.btnNum1 = Utils.castView(view, R.id.btnNum1, "field 'btnNum1'", Button.class);
    view2131230916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum2, "field 'btnNum2' and method 'onViewClicked'");
    target.btnNum2 = Utils.castView(view, R.id.btnNum2, "field 'btnNum2'", Button.class);
    view2131230917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum3, "field 'btnNum3' and method 'onViewClicked'");
    target.btnNum3 = Utils.castView(view, R.id.btnNum3, "field 'btnNum3'", Button.class);
    view2131230918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Row containers such as calTopLl are interleaved with the buttons. Order does not change the
    // result, since each lookup is independent. However, a missing id stops construction at the
    // first failure, leaving every later field unset and every earlier listener already attached.
    target.calTopLl = Utils.findRequiredViewAsType(source, R.id.cal_top_ll, "field 'calTopLl'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum4, "field 'btnNum4' and method 'onViewClicked'");
    target.btnNum4 = Utils.castView(view, R.id.btnNum4, "field 'btnNum4'", Button.class);
    view2131230919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum5, "field 'btnNum5' and method 'onViewClicked'");
    target.btnNum5 = Utils.castView(view, R.id.btnNum5, "field 'btnNum5'", Button.class);
    view2131230920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum6, "field 'btnNum6' and method 'onViewClicked'");
    target.btnNum6 = Utils.castView(view, R.id.btnNum6, "field 'btnNum6'", Button.class);
    view2131230921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.calTop2Ll = Utils.findRequiredViewAsType(source, R.id.cal_top2_ll, "field 'calTop2Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNum7, "field 'btnNum7' and method 'onViewClicked'");
    target.btnNum7 = Utils.castView(view, R.id.btnNum7, "field 'btnNum7'", Button.class);
    view2131230922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum8, "field 'btnNum8' and method 'onViewClicked'");
    target.btnNum8 = Utils.castView(view, R.id.btnNum8, "field 'btnNum8'", Button.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum9, "field 'btnNum9' and method 'onViewClicked'");
    target.btnNum9 = Utils.castView(view, R.id.btnNum9, "field 'btnNum9'", Button.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.calTop3Ll = Utils.findRequiredViewAsType(source, R.id.cal_top3_ll, "field 'calTop3Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNumpoint, "field 'btnNumpoint' and method 'onViewClicked'");
    target.btnNumpoint = Utils.castView(view, R.id.btnNumpoint, "field 'btnNumpoint'", Button.class);
    view2131230929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum0, "field 'btnNum0' and method 'onViewClicked'");
    target.btnNum0 = Utils.castView(view, R.id.btnNum0, "field 'btnNum0'", Button.class);
    view2131230915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumclear, "field 'btnNumclear' and method 'onViewClicked'");
    target.btnNumclear = Utils.castView(view, R.id.btnNumclear, "field 'btnNumclear'", Button.class);
    view2131230926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Like the other row containers, calTop4Ll gets no listener and no binding field; only the
    // fragment holds it until unbind.
    target.calTop4Ll = Utils.findRequiredViewAsType(source, R.id.cal_top4_ll, "field 'calTop4Ll'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnNumadd, "field 'btnNumadd' and method 'onViewClicked'");
    target.btnNumadd = Utils.castView(view, R.id.btnNumadd, "field 'btnNumadd'", Button.class);
    view2131230925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumequal, "field 'btnNumequal' and method 'onViewClicked'");
    target.btnNumequal = Utils.castView(view, R.id.btnNumequal, "field 'btnNumequal'", Button.class);
    view2131230928 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne' and method 'onViewClicked'");
    target.btnNumdeleteOne = Utils.castView(view, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne'", Button.class);
    view2131230927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.calTop5Ll = Utils.findRequiredViewAsType(source, R.id.cal_top5_ll, "field 'calTop5Ll'", AutoLinearLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    // tvCalSaomaPay, tvCalXianjinShoukuan and tvCalHuiyuanPay are bound as TextView but are
    // clickable like the buttons and route to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_cal_saoma_pay, "field 'tvCalSaomaPay' and method 'onViewClicked'");
    target.tvCalSaomaPay = Utils.castView(view, R.id.tv_cal_saoma_pay, "field 'tvCalSaomaPay'", TextView.class);
    view2131233031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cal_xianjin_shoukuan, "field 'tvCalXianjinShoukuan' and method 'onViewClicked'");
    target.tvCalXianjinShoukuan = Utils.castView(view, R.id.tv_cal_xianjin_shoukuan, "field 'tvCalXianjinShoukuan'", TextView.class);
    view2131233033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cal_huiyuan_pay, "field 'tvCalHuiyuanPay' and method 'onViewClicked'");
    target.tvCalHuiyuanPay = Utils.castView(view, R.id.tv_cal_huiyuan_pay, "field 'tvCalHuiyuanPay'", TextView.class);
    view2131233030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Last lookup of the constructor. A layout must contain all 36 bound ids for construction to
    // finish.
    target.calTop6Ll = Utils.findRequiredViewAsType(source, R.id.cal_top6_ll, "field 'calTop6Ll'", AutoLinearLayout.class);
  }

  /**
   * Releases the fragment's views in three phases: mark the binding spent, null the fragment's
   * fields, then detach and drop each clickable view's listener.
   */
  @Override
  public void unbind() {
    // Copied into a local first because this.target is cleared on the next lines, yet the fragment
    // is still needed to null its fields.
    CalculatorFragment2 target = this.target;
    // A second unbind finds target already null and throws IllegalStateException with this message
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the binding counts as spent from this point on.
    this.target = null;

    // Nulls every field the constructor assigned, all 36, so the fragment stops referencing views
    // of a layout that may be discarded.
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

    // Setting the listener to null drops the anonymous listener, which held the fragment through
    // its captured target. Clearing the binding field afterwards means the binding itself holds no
    // view either.
    view2131231694.setOnClickListener(null);
    view2131231694 = null;
    view2131233021.setOnClickListener(null);
    view2131233021 = null;
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230917.setOnClickListener(null);
    view2131230917 = null;
    view2131230918.setOnClickListener(null);
    view2131230918 = null;
    view2131230919.setOnClickListener(null);
    view2131230919 = null;
    view2131230920.setOnClickListener(null);
    view2131230920 = null;
    view2131230921.setOnClickListener(null);
    view2131230921 = null;
    view2131230922.setOnClickListener(null);
    view2131230922 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
    view2131230929.setOnClickListener(null);
    view2131230929 = null;
    view2131230915.setOnClickListener(null);
    view2131230915 = null;
    view2131230926.setOnClickListener(null);
    view2131230926 = null;
    view2131230925.setOnClickListener(null);
    view2131230925 = null;
    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131230927.setOnClickListener(null);
    view2131230927 = null;
    view2131233031.setOnClickListener(null);
    view2131233031 = null;
    view2131233033.setOnClickListener(null);
    view2131233033 = null;
    view2131233030.setOnClickListener(null);
    // Last of the 20 clickable views. After this the binding holds neither the fragment nor any
    // view.
    view2131233030 = null;
  }
}
