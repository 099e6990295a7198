/*
 * Connects Homefragment to its inflated layout. The constructor finds each required view under
 * source by id, casts it into the fragment's fields, and attaches a debouncing click listener to
 * twenty views, all of which call the fragment's onViewClicked(View). Some ids are stored as
 * fields only, some are click-only, and some are both. The twenty clickable views are kept here so
 * that unbind() can remove their listeners and drop the fragment reference. unbind() may succeed
 * only once, and it must be called after a constructor that ran to completion.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds target from construction until unbind() plus one View per listener, which is what unbind()
 * walks to detach them.
 */
public class Homefragment_ViewBinding implements Unbinder {
  /**
   * Nulled at the start of unbind(); a second unbind() sees null and throws IllegalStateException.
   */
  private Homefragment target;

  /**
   * Twenty listener-bearing views, kept even for click-only ids such as rbRoutine that have no
   * fragment field.
   */
  private View rbGatherView;
  private View rbChargeView;
  private View rbCheckView;
  private View rbrefundView;
  private View rbOrderView;
  private View rbPointView;
  private View rbPeriodView;
  private View rbSoftwareView;
  private View tvMoneyView;
  private View tvMemberView;
  private View viewFlipperView;
  private View rbRoutineView;
  private View rbFireView;
  private View ivMessageView;
  private View ivCalenderView;
  private View tvCalenderView;
  private View rbMemberShopView;
  private View rlScanPreView;
  private View rbScanPreView;
  private View rbWangshangView;

  /**
   * Binds ids in a fixed order against source, which must contain every one of them. A missing id
   * or wrong view class throws from Utils with the quoted field or method description, leaving any
   * fields assigned earlier in place.
   */
  public Homefragment_ViewBinding(final Homefragment target, View source) {
    this.target = target;

    // One variable is reused so the instance cast into a field is the same one that gets the
    // listener and is recorded for unbind().
    View view;
    view = Utils.findRequiredView(source, R.id.rbGather, "field 'rbGather' and method 'onViewClicked'");
    target.rbGather = Utils.castView(view, R.id.rbGather, "field 'rbGather'", RadioButton.class);
    rbGatherView = view;
    // The eight radio buttons from rbGather to rbSoftware all route to onViewClicked, which must
    // branch on v's id. The debouncing listener drops a tap that arrives before the previous
    // click's reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbCharge, "field 'rbCharge' and method 'onViewClicked'");
    target.rbCharge = Utils.castView(view, R.id.rbCharge, "field 'rbCharge'", RadioButton.class);
    rbChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbCheck, "field 'rbCheck' and method 'onViewClicked'");
    target.rbCheck = Utils.castView(view, R.id.rbCheck, "field 'rbCheck'", RadioButton.class);
    rbCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbrefund, "field 'rbrefund' and method 'onViewClicked'");
    target.rbrefund = Utils.castView(view, R.id.rbrefund, "field 'rbrefund'", RadioButton.class);
    rbrefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrder, "field 'rbOrder' and method 'onViewClicked'");
    target.rbOrder = Utils.castView(view, R.id.rbOrder, "field 'rbOrder'", RadioButton.class);
    rbOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbPoint, "field 'rbPoint' and method 'onViewClicked'");
    target.rbPoint = Utils.castView(view, R.id.rbPoint, "field 'rbPoint'", RadioButton.class);
    rbPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbPeriod, "field 'rbPeriod' and method 'onViewClicked'");
    target.rbPeriod = Utils.castView(view, R.id.rbPeriod, "field 'rbPeriod'", RadioButton.class);
    rbPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbSoftware, "field 'rbSoftware' and method 'onViewClicked'");
    target.rbSoftware = Utils.castView(view, R.id.rbSoftware, "field 'rbSoftware'", RadioButton.class);
    rbSoftwareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvLargeName and convenientBanner are fields only and have no click handling here.
    target.tvLargeName = Utils.findRequiredViewAsType(source, R.id.tv_name_large, "field 'tvLargeName'", TextView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // tv_money is both a field and a click source here, unlike in HomeBillNewFragment, where it is
    // only a click source.
    view = Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney' and method 'onViewClicked'");
    target.tvMoney = Utils.castView(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
    tvMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id constant is R.id.tv_menmber while the field is tvMember; only the id has to match the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_menmber, "field 'tvMember' and method 'onViewClicked'");
    target.tvMember = Utils.castView(view, R.id.tv_menmber, "field 'tvMember'", TextView.class);
    tvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout is bound as a field with no listener, so any refresh behaviour is set up
    // by the fragment itself.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Uses findRequiredView without a cast, so vRedPoint is typed as a plain View and any view
    // class in the layout is accepted.
    target.vRedPoint = Utils.findRequiredView(source, R.id.v_red_point, "field 'vRedPoint'");
    // The flipper as a whole is clickable; a tap anywhere on it reaches onViewClicked with the
    // flipper itself as v, not its current child.
    view = Utils.findRequiredView(source, R.id.view_flipper, "field 'viewFlipper' and method 'onViewClicked'");
    target.viewFlipper = Utils.castView(view, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    viewFlipperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_member_shop is stored as a field without a listener, while rbMemberShop further down is
    // click-only, so the two ids play different roles.
    target.rlMemberShop = Utils.findRequiredViewAsType(source, R.id.rl_member_shop, "field 'rlMemberShop'", RelativeLayout.class);
    // The remaining nine ids are click-only: the fragment holds no field for them and learns of
    // them only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.rbRoutine, "method 'onViewClicked'");
    rbRoutineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbFire, "method 'onViewClicked'");
    rbFireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_calender, "method 'onViewClicked'");
    ivCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calender, "method 'onViewClicked'");
    tvCalenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbMemberShop, "method 'onViewClicked'");
    rbMemberShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rl_scan_pre and rbScanPre are two separate click sources; onViewClicked receives whichever
    // one was tapped and must handle both ids.
    view = Utils.findRequiredView(source, R.id.rl_scan_pre, "method 'onViewClicked'");
    rlScanPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbScanPre, "method 'onViewClicked'");
    rbScanPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbWangshang, "method 'onViewClicked'");
    rbWangshangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Takes target into a local, then clears the field, so the check-then-clear makes any later call
   * fail fast. The sixteen fragment fields are nulled before any listener is removed.
   */
  @Override
  public void unbind() {
    Homefragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbGather = null;
    target.rbCharge = null;
    target.rbCheck = null;
    target.rbrefund = null;
    target.rbOrder = null;
    target.rbPoint = null;
    target.rbPeriod = null;
    target.rbSoftware = null;
    target.tvLargeName = null;
    target.convenientBanner = null;
    target.tvMoney = null;
    target.tvMember = null;
    target.smartRefreshLayout = null;
    target.vRedPoint = null;
    target.viewFlipper = null;
    target.rlMemberShop = null;

    // Clearing each listener breaks the view-to-listener-to-fragment reference chain. Every
    // tracked field is dereferenced unchecked, which assumes the constructor completed.
    rbGatherView.setOnClickListener(null);
    rbGatherView = null;
    rbChargeView.setOnClickListener(null);
    rbChargeView = null;
    rbCheckView.setOnClickListener(null);
    rbCheckView = null;
    rbrefundView.setOnClickListener(null);
    rbrefundView = null;
    rbOrderView.setOnClickListener(null);
    rbOrderView = null;
    rbPointView.setOnClickListener(null);
    rbPointView = null;
    rbPeriodView.setOnClickListener(null);
    rbPeriodView = null;
    rbSoftwareView.setOnClickListener(null);
    rbSoftwareView = null;
    tvMoneyView.setOnClickListener(null);
    tvMoneyView = null;
    tvMemberView.setOnClickListener(null);
    tvMemberView = null;
    viewFlipperView.setOnClickListener(null);
    viewFlipperView = null;
    rbRoutineView.setOnClickListener(null);
    rbRoutineView = null;
    rbFireView.setOnClickListener(null);
    rbFireView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
    ivCalenderView.setOnClickListener(null);
    ivCalenderView = null;
    tvCalenderView.setOnClickListener(null);
    tvCalenderView = null;
    rbMemberShopView.setOnClickListener(null);
    rbMemberShopView = null;
    rlScanPreView.setOnClickListener(null);
    rlScanPreView = null;
    rbScanPreView.setOnClickListener(null);
    rbScanPreView = null;
    rbWangshangView.setOnClickListener(null);
    rbWangshangView = null;
  }
}
