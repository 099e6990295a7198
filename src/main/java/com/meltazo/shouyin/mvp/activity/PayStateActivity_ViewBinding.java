/*
 * Wires PayStateActivity's view fields to its layout and sends clicks on six views to the
 * activity's single onViewClicked. The constructor finds each required view by id, casts it to its
 * field's type and stores it in the activity; each clickable view is also kept in a field here.
 * unbind nulls every activity field, detaches the six listeners, and throws on any later call.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binds the views of PayStateActivity to its fields and handlers; unbind() clears them again.
 */
public class PayStateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; null means the bindings are cleared.
   */
  private PayStateActivity target;

  /**
   * One field per view given a click listener, so unbind can detach each listener from the same
   * view.
   */
  private View btnOkPaystateTuikuanView;
  private View btnRetryPaystateView;
  private View btnOkPaystateView;
  private View btnCashPayOkView;
  private View tvJiaoyiDetailView;
  private View btnMemberPaymentOkView;

  /**
   * Searches from the window's decor view, so the activity's layout must be set first.
   */
  @UiThread
  public PayStateActivity_ViewBinding(PayStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root that contains the activity's layout views.
   */
  @UiThread
  public PayStateActivity_ViewBinding(final PayStateActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // A missing id or wrong view type fails here with an exception naming the field, so a layout
    // edit that drops or retypes a view shows up at bind time.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // Looked up once as a plain view, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok_paystate_tuikuan, "field 'btn_ok_paystate_tuikuan' and method 'onViewClicked'");
    target.btn_ok_paystate_tuikuan = Utils.castView(view, R.id.btn_ok_paystate_tuikuan, "field 'btn_ok_paystate_tuikuan'", Button.class);
    btnOkPaystateTuikuanView = view;
    // Debounced: clicks that arrive before the listener re-enables itself are dropped, so a quick
    // double tap calls onViewClicked once; the clicked view is passed on so one handler can branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next three buttons follow the same sequence: find, cast, remember, then attach a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_retry_paystate, "field 'btnRetryPaystate' and method 'onViewClicked'");
    target.btnRetryPaystate = Utils.castView(view, R.id.btn_retry_paystate, "field 'btnRetryPaystate'", Button.class);
    btnRetryPaystateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok_paystate, "field 'btnOkPaystate' and method 'onViewClicked'");
    target.btnOkPaystate = Utils.castView(view, R.id.btn_ok_paystate, "field 'btnOkPaystate'", Button.class);
    btnOkPaystateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cash_pay_ok, "field 'btnCashPayOk' and method 'onViewClicked'");
    target.btnCashPayOk = Utils.castView(view, R.id.btn_cash_pay_ok, "field 'btnCashPayOk'", Button.class);
    btnCashPayOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These containers are typed as AutoRelativeLayout, so the matching activity fields must use
    // that class too.
    target.rlShifujiner = Utils.findRequiredViewAsType(source, R.id.rl_shifujiner, "field 'rlShifujiner'", AutoRelativeLayout.class);
    target.rlDingdanjiner = Utils.findRequiredViewAsType(source, R.id.rl_dingdanjiner, "field 'rlDingdanjiner'", AutoRelativeLayout.class);
    target.rlShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangjiayouhui, "field 'rlShangjiayouhui'", AutoRelativeLayout.class);
    target.tvRealMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_real_money_number, "field 'tvRealMoneyNumber'", TextView.class);
    target.tvShifujiner = Utils.findRequiredViewAsType(source, R.id.tv_shifujiner, "field 'tvShifujiner'", TextView.class);
    target.tvDingdanjiner = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner, "field 'tvDingdanjiner'", TextView.class);
    target.tvShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui, "field 'tvShangjiayouhui'", TextView.class);
    target.ivTuikuanSuccess = Utils.findRequiredViewAsType(source, R.id.iv_tuikuan_success, "field 'ivTuikuanSuccess'", ImageView.class);
    target.tv_tuikuanjiner = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjiner, "field 'tv_tuikuanjiner'", TextView.class);
    target.tv_dingdanjiner_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner_tuikuan, "field 'tv_dingdanjiner_tuikuan'", TextView.class);
    target.tv_shifujiner_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shifujiner_tuikuan, "field 'tv_shifujiner_tuikuan'", TextView.class);
    target.ivPaySuccess = Utils.findRequiredViewAsType(source, R.id.iv_pay_success, "field 'ivPaySuccess'", ImageView.class);
    target.tvRealMoneyNumberFailed = Utils.findRequiredViewAsType(source, R.id.tv_real_money_number_failed, "field 'tvRealMoneyNumberFailed'", TextView.class);
    target.ivCashSuccess = Utils.findRequiredViewAsType(source, R.id.iv_cash_success, "field 'ivCashSuccess'", ImageView.class);
    target.tvSuccessCash = Utils.findRequiredViewAsType(source, R.id.tv_success_cash, "field 'tvSuccessCash'", TextView.class);
    target.tvRealMoneyCash = Utils.findRequiredViewAsType(source, R.id.tv_real_money_cash, "field 'tvRealMoneyCash'", TextView.class);
    target.tv_tuikuan_real_money_number = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_real_money_number, "field 'tv_tuikuan_real_money_number'", TextView.class);
    // tvJiaoyiDetail is a TextView but is clickable, and it gets a listener just like the buttons.
    view = Utils.findRequiredView(source, R.id.tv_jiaoyi_detail, "field 'tvJiaoyiDetail' and method 'onViewClicked'");
    target.tvJiaoyiDetail = Utils.castView(view, R.id.tv_jiaoyi_detail, "field 'tvJiaoyiDetail'", TextView.class);
    tvJiaoyiDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two line views are bound as plain View with no cast, so any view type works for these
    // ids.
    target.lineViewTop = Utils.findRequiredView(source, R.id.line_view_top, "field 'lineViewTop'");
    target.lineViewBottom = Utils.findRequiredView(source, R.id.line_view_bottom, "field 'lineViewBottom'");
    target.tv_jiaoyi_detail_tuikuan = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_detail_tuikuan, "field 'tv_jiaoyi_detail_tuikuan'", TextView.class);
    // The state containers below are bound once each with no listener; the binding sets no
    // visibility on them.
    target.layoutStateSuccess = Utils.findRequiredViewAsType(source, R.id.layout_state_success, "field 'layoutStateSuccess'", AutoRelativeLayout.class);
    target.layoutStateFailed = Utils.findRequiredViewAsType(source, R.id.layout_state_failed, "field 'layoutStateFailed'", AutoRelativeLayout.class);
    target.layout_state_cash_success = Utils.findRequiredViewAsType(source, R.id.layout_state_cash_success, "field 'layout_state_cash_success'", AutoRelativeLayout.class);
    target.layout_state_tuikuan_success = Utils.findRequiredViewAsType(source, R.id.layout_state_tuikuan_success, "field 'layout_state_tuikuan_success'", AutoRelativeLayout.class);
    target.layoutStateMemberSuccess = Utils.findRequiredViewAsType(source, R.id.layout_state_member_success, "field 'layoutStateMemberSuccess'", AutoRelativeLayout.class);
    // The last clickable view, bound the same way as the buttons above.
    view = Utils.findRequiredView(source, R.id.btn_member_payment_ok, "field 'btn_member_payment_ok' and method 'onViewClicked'");
    target.btn_member_payment_ok = Utils.castView(view, R.id.btn_member_payment_ok, "field 'btn_member_payment_ok'", Button.class);
    btnMemberPaymentOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field and id names differ here: tv_realymone is the view tv_real_money_number_failed_member,
    // so searching by one name will not find the other.
    target.tv_realymone = Utils.findRequiredViewAsType(source, R.id.tv_real_money_number_failed_member, "field 'tv_realymone'", TextView.class);
    target.tv_failed_success_member = Utils.findRequiredViewAsType(source, R.id.tv_failed_success_member, "field 'tv_failed_success_member'", TextView.class);
    target.tv_incharge_sucess = Utils.findRequiredViewAsType(source, R.id.tv_incharge_sucess, "field 'tv_incharge_sucess'", TextView.class);
    // Field textView_success is bound to id textview_success; the two differ in casing.
    target.textView_success = Utils.findRequiredViewAsType(source, R.id.textview_success, "field 'textView_success'", TextView.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides unbind must call this version to clear these
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local so the field can be nulled first.
    PayStateActivity target = this.target;
    // Calling unbind twice throws rather than acting on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled so the activity stops holding its views; a
    // field added above needs a matching line here.
    target.textView = null;
    target.btn_ok_paystate_tuikuan = null;
    target.btnRetryPaystate = null;
    target.btnOkPaystate = null;
    target.btnCashPayOk = null;
    target.rlShifujiner = null;
    target.rlDingdanjiner = null;
    target.rlShangjiayouhui = null;
    target.tvRealMoneyNumber = null;
    target.tvShifujiner = null;
    target.tvDingdanjiner = null;
    target.tvShangjiayouhui = null;
    target.ivTuikuanSuccess = null;
    target.tv_tuikuanjiner = null;
    target.tv_dingdanjiner_tuikuan = null;
    target.tv_shifujiner_tuikuan = null;
    target.ivPaySuccess = null;
    target.tvRealMoneyNumberFailed = null;
    target.ivCashSuccess = null;
    target.tvSuccessCash = null;
    target.tvRealMoneyCash = null;
    target.tv_tuikuan_real_money_number = null;
    target.tvJiaoyiDetail = null;
    target.lineViewTop = null;
    target.lineViewBottom = null;
    target.tv_jiaoyi_detail_tuikuan = null;
    target.layoutStateSuccess = null;
    target.layoutStateFailed = null;
    target.layout_state_cash_success = null;
    target.layout_state_tuikuan_success = null;
    target.layoutStateMemberSuccess = null;
    target.btn_member_payment_ok = null;
    target.tv_realymone = null;
    target.tv_failed_success_member = null;
    target.tv_incharge_sucess = null;
    target.textView_success = null;

    // Each stored view drops its listener, which holds the activity, and then the stored reference
    // itself is cleared.
    btnOkPaystateTuikuanView.setOnClickListener(null);
    btnOkPaystateTuikuanView = null;
    btnRetryPaystateView.setOnClickListener(null);
    btnRetryPaystateView = null;
    btnOkPaystateView.setOnClickListener(null);
    btnOkPaystateView = null;
    btnCashPayOkView.setOnClickListener(null);
    btnCashPayOkView = null;
    tvJiaoyiDetailView.setOnClickListener(null);
    tvJiaoyiDetailView = null;
    btnMemberPaymentOkView.setOnClickListener(null);
    btnMemberPaymentOkView = null;
  }
}
