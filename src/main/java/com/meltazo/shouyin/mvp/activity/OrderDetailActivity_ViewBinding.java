/*
 * Connects OrderDetailActivity's bound fields and click handler to the views of its inflated
 * layout. The constructor looks up each bound id under a root view, checks the view's type, and
 * stores it directly in the activity's fields. Seven of those views also get a debounced click
 * listener that forwards to onViewClicked. Those seven are kept in fields of their own so unbind
 * can detach their listeners after the activity's fields have been cleared. A binding is live from
 * construction until one unbind call, which nulls everything and refuses to run a second time.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Assigns straight into the activity's package-private fields, which is why it lives in the same
 * package as the activity.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being populated. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private OrderDetailActivity target;

  /**
   * One field per clickable view. unbind clears the target's fields for these views first, so
   * these copies are what still let it remove the listeners.
   */
  private View btnBackListenedView;
  private View tvTitleListenedView;
  private View btnPrinterListenedView;
  private View btnTuikuanListenedView;
  private View scrollViewSuccessListenedView;
  private View btnTuikuanTuikuanListenedView;
  private View scrollViewTuikuanListenedView;

  /**
   * Searches from the window's decor view, so the content layout must already be set; onCreate
   * calls setContentView before binding.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing or the view has the wrong type, and the quoted
   * description names the field and method in the message. A layout change that drops or retypes
   * one of these ids therefore fails here at bind time rather than at first use.
   */
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Views that also get a listener are fetched untyped and then cast, so one View object serves
    // the field, the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackListenedView = view;
    // The debouncing listener ignores a further click that arrives before the main thread has
    // moved past the first one. A fast double tap on back therefore calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on so onViewClicked can tell the seven sources apart by their
        // id.
        target.onViewClicked(clicked);
      }
    });
    // Field-only bindings keep no extra reference, because unbind has no listener to remove from
    // them.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvRealMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_real_money_number, "field 'tvRealMoneyNumber'", TextView.class);
    target.tvDingdanjiner = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner, "field 'tvDingdanjiner'", TextView.class);
    target.tvShishouiner = Utils.findRequiredViewAsType(source, R.id.tv_shishouiner, "field 'tvShishouiner'", TextView.class);
    target.tvShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui, "field 'tvShangjiayouhui'", TextView.class);
    target.tvGuanfangyouhui = Utils.findRequiredViewAsType(source, R.id.tv_guanfangyouhui, "field 'tvGuanfangyouhui'", TextView.class);
    target.tvShoukuanmendian = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanmendian, "field 'tvShoukuanmendian'", TextView.class);
    target.tvShouyinyuan = Utils.findRequiredViewAsType(source, R.id.tv_shouyinyuan, "field 'tvShouyinyuan'", TextView.class);
    target.tvFukuanshijian = Utils.findRequiredViewAsType(source, R.id.tv_fukuanshijian, "field 'tvFukuanshijian'", TextView.class);
    target.tvShoukuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanfangshi, "field 'tvShoukuanfangshi'", TextView.class);
    target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_printer, "field 'btnPrinter' and method 'onViewClicked'");
    target.btnPrinter = Utils.castView(view, R.id.btn_printer, "field 'btnPrinter'", Button.class);
    btnPrinterListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tuikuan, "field 'btnTuikuan' and method 'onViewClicked'");
    target.btnTuikuan = Utils.castView(view, R.id.btn_tuikuan, "field 'btnTuikuan'", Button.class);
    btnTuikuanListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.scrollView_success, "field 'scrollViewSuccess' and method 'onViewClicked'");
    target.scrollViewSuccess = Utils.castView(view, R.id.scrollView_success, "field 'scrollViewSuccess'", NestedScrollView.class);
    scrollViewSuccessListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.tvRealMoneyTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_real_money_tuikuan, "field 'tvRealMoneyTuikuan'", TextView.class);
    // Fields typed as plain View skip the cast and use findRequiredView directly.
    target.lineViewTop = Utils.findRequiredView(source, R.id.line_view_top, "field 'lineViewTop'");
    target.tvTuikuanjinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjiner_tuikuan, "field 'tvTuikuanjinerTuikuan'", TextView.class);
    target.rlDingdanjiner = Utils.findRequiredViewAsType(source, R.id.rl_dingdanjiner, "field 'rlDingdanjiner'", RelativeLayout.class);
    target.tvTuikuanpaytypeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanpaytype_tuikuan, "field 'tvTuikuanpaytypeTuikuan'", TextView.class);
    target.rlShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangjiayouhui, "field 'rlShangjiayouhui'", RelativeLayout.class);
    target.tvDingdanjinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner_tuikuan, "field 'tvDingdanjinerTuikuan'", TextView.class);
    target.rlShifujiner = Utils.findRequiredViewAsType(source, R.id.rl_shifujiner, "field 'rlShifujiner'", RelativeLayout.class);
    target.tvShishouinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shishouiner_tuikuan, "field 'tvShishouinerTuikuan'", TextView.class);
    target.tvShangjiayouhuiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui_tuikuan, "field 'tvShangjiayouhuiTuikuan'", TextView.class);
    target.tvGuanfangyouhuiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_guanfangyouhui_tuikuan, "field 'tvGuanfangyouhuiTuikuan'", TextView.class);
    target.tvShoukuanmendianTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanmendian_tuikuan, "field 'tvShoukuanmendianTuikuan'", TextView.class);
    target.tvShouyinyuanTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shouyinyuan_tuikuan, "field 'tvShouyinyuanTuikuan'", TextView.class);
    target.tvFukuanshijianTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_fukuanshijian_tuikuan, "field 'tvFukuanshijianTuikuan'", TextView.class);
    target.tvTuikuanTimeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_time_tuikuan, "field 'tvTuikuanTimeTuikuan'", TextView.class);
    target.tvShoukuanfangshiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanfangshi_tuikuan, "field 'tvShoukuanfangshiTuikuan'", TextView.class);
    target.tvDingdanhaoTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao_tuikuan, "field 'tvDingdanhaoTuikuan'", TextView.class);
    target.lineViewBottom = Utils.findRequiredView(source, R.id.line_view_bottom, "field 'lineViewBottom'");
    // The field btnTuikuanTuikuan receives the view whose id is btn_printer_failed_tuikuan,
    // following the pairing in the activity's annotation.
    view = Utils.findRequiredView(source, R.id.btn_printer_failed_tuikuan, "field 'btnTuikuanTuikuan' and method 'onViewClicked'");
    target.btnTuikuanTuikuan = Utils.castView(view, R.id.btn_printer_failed_tuikuan, "field 'btnTuikuanTuikuan'", Button.class);
    btnTuikuanTuikuanListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both scroll panels are click sources as well, so a tap on either panel also reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.scrollView_tuikuan, "field 'scrollViewTuikuan' and method 'onViewClicked'");
    target.scrollViewTuikuan = Utils.castView(view, R.id.scrollView_tuikuan, "field 'scrollViewTuikuan'", NestedScrollView.class);
    scrollViewTuikuanListenedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the activity's fields are touched.
    OrderDetailActivity target = this.target;
    // A second unbind finds target already null and throws, instead of clearing fields or
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to the view tree. Any code
    // reading these fields after unbind sees null.
    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvRealMoneyNumber = null;
    target.tvDingdanjiner = null;
    target.tvShishouiner = null;
    target.tvShangjiayouhui = null;
    target.tvGuanfangyouhui = null;
    target.tvShoukuanmendian = null;
    target.tvShouyinyuan = null;
    target.tvFukuanshijian = null;
    target.tvShoukuanfangshi = null;
    target.tvDingdanhao = null;
    target.btnPrinter = null;
    target.btnTuikuan = null;
    target.scrollViewSuccess = null;
    target.imageView = null;
    target.textView = null;
    target.tvRealMoneyTuikuan = null;
    target.lineViewTop = null;
    target.tvTuikuanjinerTuikuan = null;
    target.rlDingdanjiner = null;
    target.tvTuikuanpaytypeTuikuan = null;
    target.rlShangjiayouhui = null;
    target.tvDingdanjinerTuikuan = null;
    target.rlShifujiner = null;
    target.tvShishouinerTuikuan = null;
    target.tvShangjiayouhuiTuikuan = null;
    target.tvGuanfangyouhuiTuikuan = null;
    target.tvShoukuanmendianTuikuan = null;
    target.tvShouyinyuanTuikuan = null;
    target.tvFukuanshijianTuikuan = null;
    target.tvTuikuanTimeTuikuan = null;
    target.tvShoukuanfangshiTuikuan = null;
    target.tvDingdanhaoTuikuan = null;
    target.lineViewBottom = null;
    target.btnTuikuanTuikuan = null;
    target.scrollViewTuikuan = null;

    // Each listener is an anonymous class that holds the final target, so a view keeps the
    // activity reachable until its listener is removed. The kept references are then nulled so the
    // binding releases the views as well.
    btnBackListenedView.setOnClickListener(null);
    btnBackListenedView = null;
    tvTitleListenedView.setOnClickListener(null);
    tvTitleListenedView = null;
    btnPrinterListenedView.setOnClickListener(null);
    btnPrinterListenedView = null;
    btnTuikuanListenedView.setOnClickListener(null);
    btnTuikuanListenedView = null;
    scrollViewSuccessListenedView.setOnClickListener(null);
    scrollViewSuccessListenedView = null;
    btnTuikuanTuikuanListenedView.setOnClickListener(null);
    btnTuikuanTuikuanListenedView = null;
    scrollViewTuikuanListenedView.setOnClickListener(null);
    scrollViewTuikuanListenedView = null;
  }
}
