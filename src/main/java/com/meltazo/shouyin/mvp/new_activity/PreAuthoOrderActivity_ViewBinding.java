/*
 * Binds every view of PreAuthoOrderActivity's layout to a field of the activity. The top-level
 * controls come first; then four blocks of text views, grouped by the numeric suffix 01 to 04,
 * each with its own container LinearLayout. Four clickable views (back image, print text, cancel
 * button, refund button) are routed to the activity's one onViewClicked(View) method, which must
 * tell them apart by view id. unbind() reverses this: it nulls every field, removes the four
 * listeners, and throws if it is called a second time.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the views of PreAuthoOrderActivity to its fields and handlers; unbind() clears them again.
 */
public class PreAuthoOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(); a null here means the bindings are
   * already cleared.
   */
  private PreAuthoOrderActivity target;

  /**
   * Only the views that receive a click listener are remembered here, because unbind() must still
   * reach them after the activity's matching fields are nulled.
   */
  private View imgBreakView;
  private View tvPrintView;
  private View btCancelView;
  private View btRefundView;

  /**
   * Binds against the whole window, so the layout has to be set beforehand; any of the roughly
   * eighty required ids missing from it fails the whole bind with an IllegalStateException.
   */
  @UiThread
  public PreAuthoOrderActivity_ViewBinding(PreAuthoOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target parameter is final so the anonymous click listeners below can capture it; after
   * this constructor returns, the activity's fields are all non-null.
   */
  @UiThread
  public PreAuthoOrderActivity_ViewBinding(final PreAuthoOrderActivity target, View source) {
    this.target = target;

    // A single scratch variable is reused for each clickable view in turn; its value is copied
    // into the matching *View field before it is overwritten.
    View view;
    // The description string is used only in the exception message if the id is absent, so a
    // missing view reports both the field and the click method it was meant for.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // DebouncingOnClickListener ignores a click that comes in before the previously accepted one
    // has been handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPrint is a TextView but still clickable. It shares the same handler as the buttons, so
    // that handler must branch on R.id.tv_print.
    view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
    target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
    tvPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The state icon and label take no listener, so findRequiredViewAsType does the lookup and the
    // cast in one step and no View reference is kept for unbind.
    target.ivOrderState = Utils.findRequiredViewAsType(source, R.id.iv_order_state, "field 'ivOrderState'", ImageView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    // Cancel and refund are bound like the back image; if either id names a view that is not a
    // Button, castView throws instead of assigning.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refund, "field 'btRefund' and method 'onViewClicked'");
    target.btRefund = Utils.castView(view, R.id.bt_refund, "field 'btRefund'", Button.class);
    btRefundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Start of the 01 block: the container include01 and its text rows. Every row in every block
    // is required, so all four blocks must exist in the inflated layout whether or not they are
    // visible.
    target.include01 = Utils.findRequiredViewAsType(source, R.id.include_01, "field 'include01'", LinearLayout.class);
    // tvOrderMoney has no block suffix and is a separate view from tvOrderMoney01 bound two lines
    // below; both must exist under their own ids.
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvOrderId01 = Utils.findRequiredViewAsType(source, R.id.tv_order_id_01, "field 'tvOrderId01'", TextView.class);
    target.tvCreateTime01 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_01, "field 'tvCreateTime01'", TextView.class);
    target.tvGoodsMoney01 = Utils.findRequiredViewAsType(source, R.id.tv_goods_money_01, "field 'tvGoodsMoney01'", TextView.class);
    target.tvDeposit01 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_01, "field 'tvDeposit01'", TextView.class);
    target.tvOrderMoney01 = Utils.findRequiredViewAsType(source, R.id.tv_order_money_01, "field 'tvOrderMoney01'", TextView.class);
    target.tvShopCut01 = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut_01, "field 'tvShopCut01'", TextView.class);
    target.tvPayTime01 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_01, "field 'tvPayTime01'", TextView.class);
    target.tvPayMoney01 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_01, "field 'tvPayMoney01'", TextView.class);
    target.tvShopName01 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_01, "field 'tvShopName01'", TextView.class);
    target.tvCashier01 = Utils.findRequiredViewAsType(source, R.id.tv_cashier_01, "field 'tvCashier01'", TextView.class);
    target.tvTransId01 = Utils.findRequiredViewAsType(source, R.id.tv_trans_id_01, "field 'tvTransId01'", TextView.class);
    target.tvOrderRemark01 = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_01, "field 'tvOrderRemark01'", TextView.class);
    target.tvPayType01 = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_01, "field 'tvPayType01'", TextView.class);
    // Only block 01 has these two row containers for pay type and pay money; the other blocks bind
    // tvPayType0N but no matching LinearLayout.
    target.llPayType01 = Utils.findRequiredViewAsType(source, R.id.ll_pay_type_01, "field 'llPayType01'", LinearLayout.class);
    target.llPayMoney01 = Utils.findRequiredViewAsType(source, R.id.ll_pay_money_01, "field 'llPayMoney01'", LinearLayout.class);
    // Block 02 adds deposit-use, refund, real-receive, operator, refund-time and refund-remark
    // rows in front of the order rows repeated from block 01.
    target.include02 = Utils.findRequiredViewAsType(source, R.id.include_02, "field 'include02'", LinearLayout.class);
    target.tvDepositUse02 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_use_02, "field 'tvDepositUse02'", TextView.class);
    target.tvRefund02 = Utils.findRequiredViewAsType(source, R.id.tv_refund_02, "field 'tvRefund02'", TextView.class);
    target.tvRealReceive02 = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_02, "field 'tvRealReceive02'", TextView.class);
    target.tvOperater02 = Utils.findRequiredViewAsType(source, R.id.tv_operater_02, "field 'tvOperater02'", TextView.class);
    target.tvRefundTime02 = Utils.findRequiredViewAsType(source, R.id.tv_refund_time_02, "field 'tvRefundTime02'", TextView.class);
    target.tvRefundRemark02 = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark_02, "field 'tvRefundRemark02'", TextView.class);
    target.tvOrderId02 = Utils.findRequiredViewAsType(source, R.id.tv_order_id_02, "field 'tvOrderId02'", TextView.class);
    target.tvCreateTime02 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_02, "field 'tvCreateTime02'", TextView.class);
    target.tvGoodsMoney02 = Utils.findRequiredViewAsType(source, R.id.tv_goods_money_02, "field 'tvGoodsMoney02'", TextView.class);
    target.tvDeposit02 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_02, "field 'tvDeposit02'", TextView.class);
    target.tvOrderMoney02 = Utils.findRequiredViewAsType(source, R.id.tv_order_money_02, "field 'tvOrderMoney02'", TextView.class);
    target.tvShopCut02 = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut_02, "field 'tvShopCut02'", TextView.class);
    target.tvPayTime02 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_02, "field 'tvPayTime02'", TextView.class);
    target.tvPayMoney02 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_02, "field 'tvPayMoney02'", TextView.class);
    target.tvShopName02 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_02, "field 'tvShopName02'", TextView.class);
    target.tvCashier02 = Utils.findRequiredViewAsType(source, R.id.tv_cashier_02, "field 'tvCashier02'", TextView.class);
    target.tvTransId02 = Utils.findRequiredViewAsType(source, R.id.tv_trans_id_02, "field 'tvTransId02'", TextView.class);
    target.tvOrderRemark02 = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_02, "field 'tvOrderRemark02'", TextView.class);
    target.tvPayType02 = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_02, "field 'tvPayType02'", TextView.class);
    // Block 03 has the same refund and order rows as block 02 but no deposit-use row.
    target.include03 = Utils.findRequiredViewAsType(source, R.id.include_03, "field 'include03'", LinearLayout.class);
    target.tvRefund03 = Utils.findRequiredViewAsType(source, R.id.tv_refund_03, "field 'tvRefund03'", TextView.class);
    target.tvRealReceive03 = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_03, "field 'tvRealReceive03'", TextView.class);
    target.tvOperater03 = Utils.findRequiredViewAsType(source, R.id.tv_operater_03, "field 'tvOperater03'", TextView.class);
    target.tvRefundTime03 = Utils.findRequiredViewAsType(source, R.id.tv_refund_time_03, "field 'tvRefundTime03'", TextView.class);
    target.tvRefundRemark03 = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark_03, "field 'tvRefundRemark03'", TextView.class);
    target.tvOrderId03 = Utils.findRequiredViewAsType(source, R.id.tv_order_id_03, "field 'tvOrderId03'", TextView.class);
    target.tvCreateTime03 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_03, "field 'tvCreateTime03'", TextView.class);
    target.tvGoodsMoney03 = Utils.findRequiredViewAsType(source, R.id.tv_goods_money_03, "field 'tvGoodsMoney03'", TextView.class);
    target.tvDeposit03 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_03, "field 'tvDeposit03'", TextView.class);
    target.tvOrderMoney03 = Utils.findRequiredViewAsType(source, R.id.tv_order_money_03, "field 'tvOrderMoney03'", TextView.class);
    target.tvShopCut03 = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut_03, "field 'tvShopCut03'", TextView.class);
    target.tvPayTime03 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_03, "field 'tvPayTime03'", TextView.class);
    target.tvPayMoney03 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_03, "field 'tvPayMoney03'", TextView.class);
    target.tvShopName03 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_03, "field 'tvShopName03'", TextView.class);
    target.tvCashier03 = Utils.findRequiredViewAsType(source, R.id.tv_cashier_03, "field 'tvCashier03'", TextView.class);
    target.tvTransId03 = Utils.findRequiredViewAsType(source, R.id.tv_trans_id_03, "field 'tvTransId03'", TextView.class);
    target.tvOrderRemark03 = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_03, "field 'tvOrderRemark03'", TextView.class);
    target.tvPayType03 = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_03, "field 'tvPayType03'", TextView.class);
    // Block 04 is the largest. It adds five cancel rows (amount, real amount, operator, time,
    // remark) ahead of the rows that block 02 also has.
    target.include04 = Utils.findRequiredViewAsType(source, R.id.include_04, "field 'include04'", LinearLayout.class);
    target.tvCancel04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_04, "field 'tvCancel04'", TextView.class);
    target.tvCancelReal04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_real_04, "field 'tvCancelReal04'", TextView.class);
    target.tvCancelOperater04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_operater_04, "field 'tvCancelOperater04'", TextView.class);
    target.tvCancelTime04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time_04, "field 'tvCancelTime04'", TextView.class);
    target.tvCancelRemark04 = Utils.findRequiredViewAsType(source, R.id.tv_cancel_remark_04, "field 'tvCancelRemark04'", TextView.class);
    target.tvDepositUse04 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_use_04, "field 'tvDepositUse04'", TextView.class);
    target.tvRefund04 = Utils.findRequiredViewAsType(source, R.id.tv_refund_04, "field 'tvRefund04'", TextView.class);
    target.tvRealReceive04 = Utils.findRequiredViewAsType(source, R.id.tv_real_receive_04, "field 'tvRealReceive04'", TextView.class);
    target.tvOperater04 = Utils.findRequiredViewAsType(source, R.id.tv_operater_04, "field 'tvOperater04'", TextView.class);
    target.tvRefundTime04 = Utils.findRequiredViewAsType(source, R.id.tv_refund_time_04, "field 'tvRefundTime04'", TextView.class);
    target.tvRefundRemark04 = Utils.findRequiredViewAsType(source, R.id.tv_refund_remark_04, "field 'tvRefundRemark04'", TextView.class);
    target.tvOrderId04 = Utils.findRequiredViewAsType(source, R.id.tv_order_id_04, "field 'tvOrderId04'", TextView.class);
    target.tvCreateTime04 = Utils.findRequiredViewAsType(source, R.id.tv_create_time_04, "field 'tvCreateTime04'", TextView.class);
    target.tvGoodsMoney04 = Utils.findRequiredViewAsType(source, R.id.tv_goods_money_04, "field 'tvGoodsMoney04'", TextView.class);
    target.tvDeposit04 = Utils.findRequiredViewAsType(source, R.id.tv_deposit_04, "field 'tvDeposit04'", TextView.class);
    target.tvOrderMoney04 = Utils.findRequiredViewAsType(source, R.id.tv_order_money_04, "field 'tvOrderMoney04'", TextView.class);
    target.tvShopCut04 = Utils.findRequiredViewAsType(source, R.id.tv_shop_cut_04, "field 'tvShopCut04'", TextView.class);
    target.tvPayTime04 = Utils.findRequiredViewAsType(source, R.id.tv_pay_time_04, "field 'tvPayTime04'", TextView.class);
    target.tvPayMoney04 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_04, "field 'tvPayMoney04'", TextView.class);
    target.tvShopName04 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name_04, "field 'tvShopName04'", TextView.class);
    target.tvCashier04 = Utils.findRequiredViewAsType(source, R.id.tv_cashier_04, "field 'tvCashier04'", TextView.class);
    target.tvTransId04 = Utils.findRequiredViewAsType(source, R.id.tv_trans_id_04, "field 'tvTransId04'", TextView.class);
    target.tvOrderRemark04 = Utils.findRequiredViewAsType(source, R.id.tv_order_remark_04, "field 'tvOrderRemark04'", TextView.class);
    target.tvPayType04 = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_04, "field 'tvPayType04'", TextView.class);
  }

  /**
   * Detaching is done in three steps. The guard and clearing of this.target make the method
   * single-use, the field nulling releases the activity's view references, and the listener
   * removal drops the anonymous listeners that still capture target.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreAuthoOrderActivity target = this.target;
    // A second call lands here because this.target was set to null on the first call; callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so the binding no longer references the activity even if a
    // later step throws.
    this.target = null;

    // The field list mirrors the constructor one for one; a field added to the constructor but not
    // here would keep its view referenced after unbind.
    target.imgBreak = null;
    target.tvPrint = null;
    target.ivOrderState = null;
    target.tvOrderState = null;
    target.btCancel = null;
    target.btRefund = null;
    target.include01 = null;
    target.tvOrderMoney = null;
    target.tvOrderId01 = null;
    target.tvCreateTime01 = null;
    target.tvGoodsMoney01 = null;
    target.tvDeposit01 = null;
    target.tvOrderMoney01 = null;
    target.tvShopCut01 = null;
    target.tvPayTime01 = null;
    target.tvPayMoney01 = null;
    target.tvShopName01 = null;
    target.tvCashier01 = null;
    target.tvTransId01 = null;
    target.tvOrderRemark01 = null;
    target.tvPayType01 = null;
    target.llPayType01 = null;
    target.llPayMoney01 = null;
    target.include02 = null;
    target.tvDepositUse02 = null;
    target.tvRefund02 = null;
    target.tvRealReceive02 = null;
    target.tvOperater02 = null;
    target.tvRefundTime02 = null;
    target.tvRefundRemark02 = null;
    target.tvOrderId02 = null;
    target.tvCreateTime02 = null;
    target.tvGoodsMoney02 = null;
    target.tvDeposit02 = null;
    target.tvOrderMoney02 = null;
    target.tvShopCut02 = null;
    target.tvPayTime02 = null;
    target.tvPayMoney02 = null;
    target.tvShopName02 = null;
    target.tvCashier02 = null;
    target.tvTransId02 = null;
    target.tvOrderRemark02 = null;
    target.tvPayType02 = null;
    target.include03 = null;
    target.tvRefund03 = null;
    target.tvRealReceive03 = null;
    target.tvOperater03 = null;
    target.tvRefundTime03 = null;
    target.tvRefundRemark03 = null;
    target.tvOrderId03 = null;
    target.tvCreateTime03 = null;
    target.tvGoodsMoney03 = null;
    target.tvDeposit03 = null;
    target.tvOrderMoney03 = null;
    target.tvShopCut03 = null;
    target.tvPayTime03 = null;
    target.tvPayMoney03 = null;
    target.tvShopName03 = null;
    target.tvCashier03 = null;
    target.tvTransId03 = null;
    target.tvOrderRemark03 = null;
    target.tvPayType03 = null;
    target.include04 = null;
    target.tvCancel04 = null;
    target.tvCancelReal04 = null;
    target.tvCancelOperater04 = null;
    target.tvCancelTime04 = null;
    target.tvCancelRemark04 = null;
    target.tvDepositUse04 = null;
    target.tvRefund04 = null;
    target.tvRealReceive04 = null;
    target.tvOperater04 = null;
    target.tvRefundTime04 = null;
    target.tvRefundRemark04 = null;
    target.tvOrderId04 = null;
    target.tvCreateTime04 = null;
    target.tvGoodsMoney04 = null;
    target.tvDeposit04 = null;
    target.tvOrderMoney04 = null;
    target.tvShopCut04 = null;
    target.tvPayTime04 = null;
    target.tvPayMoney04 = null;
    target.tvShopName04 = null;
    target.tvCashier04 = null;
    target.tvTransId04 = null;
    target.tvOrderRemark04 = null;
    target.tvPayType04 = null;

    // The views themselves stay in the window. Only their listeners are removed here, and then the
    // binding's own references to them are dropped.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvPrintView.setOnClickListener(null);
    tvPrintView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
    btRefundView.setOnClickListener(null);
    btRefundView = null;
  }
}
