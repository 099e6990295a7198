/*
 * Connects HomeBillNewFragment to its inflated layout. The constructor finds each required view
 * under source by resource id and stores typed references in the fragment's fields. It also
 * attaches a debouncing click listener to thirteen views, and every one of them forwards to the
 * fragment's single onViewClicked(View). Those thirteen views are also kept in this object's own
 * fields so that unbind() can detach their listeners later. Construction must happen after the
 * layout is inflated, and unbind() may succeed only once.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Holds the fragment as target plus one View per click-wired id; target stays non-null from
 * construction until unbind().
 */
public class HomeBillNewFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(); a null here is what makes a second unbind() throw.
   */
  private HomeBillNewFragment target;

  /**
   * These fields keep the exact views that received listeners, so unbind() can clear them even for
   * ids the fragment has no field for, such as ll_wechat.
   */
  private View llShopView;
  private View llStaffView;
  private View llTimeView;
  private View leftorderView;
  private View rightrefoundView;
  private View tvMoneySecondView;
  private View btnPrinterView;
  private View llWechatView;
  private View llAlipayView;
  private View llOtherView;
  private View llYinlianView;
  private View tvMoneyView;
  private View llText2View;

  /**
   * source must be the inflated root holding every id used here. findRequiredView and castView
   * throw when an id is absent or the view is not the requested class, and the message names the
   * field or method from the description string. If that happens, binding stops partway and the
   * fields assigned before it stay set.
   */
  public HomeBillNewFragment_ViewBinding(final HomeBillNewFragment target, View source) {
    this.target = target;

    // Reused for each id, so the same found instance is both cast into the fragment's field and
    // given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop' and method 'onViewClicked'");
    target.llShop = Utils.castView(view, R.id.ll_shop, "field 'llShop'", RelativeLayout.class);
    llShopView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // reset on the main thread, so a fast double tap calls onViewClicked once. Because all
    // thirteen sources share that method, it must tell them apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onViewClicked'");
    target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", RelativeLayout.class);
    llStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", RelativeLayout.class);
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id ll_text fills the field leftorder, and ll_text13 below fills rightrefound. Renaming a
    // layout id means changing the R.id constant and the string, not the field.
    view = Utils.findRequiredView(source, R.id.ll_text, "field 'leftorder' and method 'onViewClicked'");
    target.leftorder = Utils.castView(view, R.id.ll_text, "field 'leftorder'", LinearLayout.class);
    leftorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_text13, "field 'rightrefound' and method 'onViewClicked'");
    target.rightrefound = Utils.castView(view, R.id.ll_text13, "field 'rightrefound'", LinearLayout.class);
    rightrefoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These twelve labels only get fields, with no listener, so unbind() only nulls them on the
    // fragment.
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wetchat, "field 'tvWechat'", TextView.class);
    target.tvMiddleWechat = Utils.findRequiredViewAsType(source, R.id.tv_middle_wechat, "field 'tvMiddleWechat'", TextView.class);
    target.tvEndWechat = Utils.findRequiredViewAsType(source, R.id.tv_end_wechat, "field 'tvEndWechat'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay, "field 'tvAlipay'", TextView.class);
    target.tvAlipayMiddle = Utils.findRequiredViewAsType(source, R.id.tv_alipay_middle, "field 'tvAlipayMiddle'", TextView.class);
    target.tvEndAlipay = Utils.findRequiredViewAsType(source, R.id.tv_alipay_end, "field 'tvEndAlipay'", TextView.class);
    target.tvYinLian = Utils.findRequiredViewAsType(source, R.id.tv_yinlian, "field 'tvYinLian'", TextView.class);
    target.tvYinLianMiddle = Utils.findRequiredViewAsType(source, R.id.tv_yinlian_middle, "field 'tvYinLianMiddle'", TextView.class);
    target.tvEndYinLian = Utils.findRequiredViewAsType(source, R.id.tv_yinlian_end, "field 'tvEndYinLian'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvOtherMiddle = Utils.findRequiredViewAsType(source, R.id.tv_other_middle, "field 'tvOtherMiddle'", TextView.class);
    target.tvOtherEnd = Utils.findRequiredViewAsType(source, R.id.tv_other_end, "field 'tvOtherEnd'", TextView.class);
    // tv_money_second is both a stored field and a click source, unlike the point labels that
    // follow.
    view = Utils.findRequiredView(source, R.id.tv_money_second, "field 'tvMoneySecond' and method 'onViewClicked'");
    target.tvMoneySecond = Utils.castView(view, R.id.tv_money_second, "field 'tvMoneySecond'", TextView.class);
    tvMoneySecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneySecondPoint = Utils.findRequiredViewAsType(source, R.id.tv_money_second_point, "field 'tvMoneySecondPoint'", TextView.class);
    target.tvMoneyPoint = Utils.findRequiredViewAsType(source, R.id.tv_money_point, "field 'tvMoneyPoint'", TextView.class);
    target.tvOrderNumPoint = Utils.findRequiredViewAsType(source, R.id.tv_order_num_point, "field 'tvOrderNumPoint'", TextView.class);
    target.tvPrivilegeNumPoint = Utils.findRequiredViewAsType(source, R.id.tv_privilege_num_point, "field 'tvPrivilegeNumPoint'", TextView.class);
    target.tvRefundPoint = Utils.findRequiredViewAsType(source, R.id.tv_refund_point, "field 'tvRefundPoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_printer, "field 'btnPrinter' and method 'onViewClicked'");
    target.btnPrinter = Utils.castView(view, R.id.btn_printer, "field 'btnPrinter'", Button.class);
    btnPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the ids are click-only: no fragment field is assigned, so onViewClicked is the
    // only way the fragment hears about these views.
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_other, "method 'onViewClicked'");
    llOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinlian, "method 'onViewClicked'");
    llYinlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here tv_money is only a click source, while Homefragment also stores the same id in a field.
    view = Utils.findRequiredView(source, R.id.tv_money, "method 'onViewClicked'");
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_text2, "method 'onViewClicked'");
    llText2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reads and clears target before touching anything, so a repeated call throws instead of
   * reaching the views. The fragment's fields are nulled first, and then each listener is removed,
   * because each anonymous listener captures target and would otherwise keep the fragment
   * reachable from its view.
   */
  @Override
  public void unbind() {
    HomeBillNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llShop = null;
    target.llStaff = null;
    target.llTime = null;
    target.leftorder = null;
    target.rightrefound = null;
    target.tvWechat = null;
    target.tvMiddleWechat = null;
    target.tvEndWechat = null;
    target.tvAlipay = null;
    target.tvAlipayMiddle = null;
    target.tvEndAlipay = null;
    target.tvYinLian = null;
    target.tvYinLianMiddle = null;
    target.tvEndYinLian = null;
    target.tvOther = null;
    target.tvOtherMiddle = null;
    target.tvOtherEnd = null;
    target.tvMoneySecond = null;
    target.tvMoneySecondPoint = null;
    target.tvMoneyPoint = null;
    target.tvOrderNumPoint = null;
    target.tvPrivilegeNumPoint = null;
    target.tvRefundPoint = null;
    target.btnPrinter = null;

    // Every tracked field is dereferenced without a check, so this relies on the constructor
    // having run to completion.
    llShopView.setOnClickListener(null);
    llShopView = null;
    llStaffView.setOnClickListener(null);
    llStaffView = null;
    llTimeView.setOnClickListener(null);
    llTimeView = null;
    leftorderView.setOnClickListener(null);
    leftorderView = null;
    rightrefoundView.setOnClickListener(null);
    rightrefoundView = null;
    tvMoneySecondView.setOnClickListener(null);
    tvMoneySecondView = null;
    btnPrinterView.setOnClickListener(null);
    btnPrinterView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llOtherView.setOnClickListener(null);
    llOtherView = null;
    llYinlianView.setOnClickListener(null);
    llYinlianView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    llText2View.setOnClickListener(null);
    llText2View = null;
  }
}
