/*
 * Connects MemberPayStateActivity's annotated fields to the views of its layout, sends the four
 * button clicks to its onViewClicked, and reverses this on unbind. The constructor resolves each
 * id under the source view, casting where the field has a type. It also stores the four clickable
 * views here so their listeners can be removed later. unbind may run once: it nulls every field on
 * the activity, then clears the listeners.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberPayStateActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its being null is how a repeated unbind is detected.
   */
  private MemberPayStateActivity target;

  /**
   * Views given a listener; btnPrinterView and btnPrinter1View have no matching activity field and
   * are reachable only through these.
   */
  private View btnBackView;

  private View btnFinishView;

  private View btnPrinterView;

  private View btnPrinter1View;

  public MemberPayStateActivity_ViewBinding(MemberPayStateActivity target) {
    // Searches from the decor view, so setContentView must already have run, as it does before
    // ButterKnife.bind in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public MemberPayStateActivity_ViewBinding(final MemberPayStateActivity target, View source) {
    this.target = target;

    View view;
    // A missing id ends binding with an exception that quotes this description, naming the field
    // and handler affected.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // Every listener passes the clicked view to onViewClicked, whose switch on the id decides
    // between finishing and opening the print dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType also checks the class, so changing a layout element's type without
    // changing the field breaks binding here.
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTittle'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_storename, "field 'tvStoreName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBanlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tvBanlance'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvChargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_money, "field 'tvChargeMoney'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSendMoney = Utils.findRequiredViewAsType(source, R.id.tv_send_money, "field 'tvSendMoney'", TextView.class);
    target.tvJiFenRest = Utils.findRequiredViewAsType(source, R.id.tv_jifenrest, "field 'tvJiFenRest'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.tv_notify, "field 'tvNotify'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_orderid, "field 'tvOrderId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish' and method 'onViewClicked'");
    target.btnFinish = Utils.castView(view, R.id.btn_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", RelativeLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    // Both printer buttons are bound for clicks only, yet they must still exist in the layout,
    // since the lookup is required.
    view = Utils.findRequiredView(source, R.id.btn_printer, "method 'onViewClicked'");
    btnPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_printer1, "method 'onViewClicked'");
    btnPrinter1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MemberPayStateActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tvTittle = null;
    target.tvStoreName = null;
    target.tvMoney = null;
    target.tvState = null;
    target.tvName = null;
    target.tvBanlance = null;
    target.tvCharge = null;
    target.tvChargeMoney = null;
    target.tvSend = null;
    target.tvSendMoney = null;
    target.tvJiFenRest = null;
    target.tvNotify = null;
    target.tvTime = null;
    target.tvOrderId = null;
    target.btnFinish = null;
    target.llBtn = null;
    target.llPrint = null;
    target.mTvPhone = null;

    // The listeners capture the activity, so clearing them stops the views from holding it.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    btnPrinterView.setOnClickListener(null);
    btnPrinterView = null;
    btnPrinter1View.setOnClickListener(null);
    btnPrinter1View = null;
  }
}
