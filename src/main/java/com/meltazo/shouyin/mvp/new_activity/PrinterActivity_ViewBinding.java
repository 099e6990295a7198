/*
 * Binds PrinterActivity's widget fields to its layout and sends taps on the Bluetooth checkbox,
 * the ticket-count row and the save button to the activity's onViewClicked. It builds on the
 * toolbar base binding: the constructor lets the base class bind first, then looks up this
 * screen's views under the same root. unbind clears this class's fields and listeners before
 * handing over to the base unbind. One instance binds one activity, and it can be unbound only
 * once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;

public class PrinterActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private PrinterActivity target;

  private View viewCbConnectPrinter;

  private View viewRlTicketNum;

  private View viewBtnKeepPrinter;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public PrinterActivity_ViewBinding(PrinterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrinterActivity_ViewBinding(final PrinterActivity target, View source) {
    // Hands the same target and root to the base binding before any of this screen's lookups.
    super(target, source);

    this.target = target;

    View view;
    // Throws with a message naming tvTitle if the layout has no tv_title view or it is not a
    // TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The three clickable views are kept in fields so unbind can remove their listeners after the
    // activity's fields are nulled.
    view = Utils.findRequiredView(source, R.id.cb_connect_printer, "field 'cbConnectPrinter' and method 'onViewClicked'");
    target.cbConnectPrinter = Utils.castView(view, R.id.cb_connect_printer, "field 'cbConnectPrinter'", CheckBox.class);
    viewCbConnectPrinter = view;
    // Taps reach onViewClicked through ButterKnife's debouncing listener, which suppresses clicks
    // arriving in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lrvBluetooth = Utils.findRequiredViewAsType(source, R.id.lrv_bluetooth, "field 'lrvBluetooth'", RecyclerView.class);
    target.rlBluetooth = Utils.findRequiredViewAsType(source, R.id.rl_bluetooth, "field 'rlBluetooth'", RelativeLayout.class);
    target.cbTicketOpen = Utils.findRequiredViewAsType(source, R.id.cb_ticket_open, "field 'cbTicketOpen'", CheckBox.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_ticket_num, "field 'rlTicketNum' and method 'onViewClicked'");
    target.rlTicketNum = Utils.castView(view, R.id.rl_ticket_num, "field 'rlTicketNum'", RelativeLayout.class);
    viewRlTicketNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_keep_printer, "field 'btnKeepPrinter' and method 'onViewClicked'");
    target.btnKeepPrinter = Utils.castView(view, R.id.btn_keep_printer, "field 'btnKeepPrinter'", Button.class);
    viewBtnKeepPrinter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTicket = Utils.findRequiredViewAsType(source, R.id.tv_ticket, "field 'tvTicket'", TextView.class);
    target.tvConnectBle = Utils.findRequiredViewAsType(source, R.id.tv_connectBle, "field 'tvConnectBle'", TextView.class);
    target.tvCanconetdevice = Utils.findRequiredViewAsType(source, R.id.tv_canconetdevice, "field 'tvCanconetdevice'", TextView.class);
  }

  @Override
  public void unbind() {
    PrinterActivity target = this.target;
    // A second call fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.cbConnectPrinter = null;
    target.lrvBluetooth = null;
    target.rlBluetooth = null;
    target.cbTicketOpen = null;
    target.tvTicketNum = null;
    target.rlTicketNum = null;
    target.btnKeepPrinter = null;
    target.tvTicket = null;
    target.tvConnectBle = null;
    target.tvCanconetdevice = null;

    // Listeners are detached through the stored views, because the activity's fields were cleared
    // just above.
    viewCbConnectPrinter.setOnClickListener(null);
    viewCbConnectPrinter = null;
    viewRlTicketNum.setOnClickListener(null);
    viewRlTicketNum = null;
    viewBtnKeepPrinter.setOnClickListener(null);
    viewBtnKeepPrinter = null;

    // The base unbind runs last, after this class has released its own fields and listeners.
    super.unbind();
  }
}
