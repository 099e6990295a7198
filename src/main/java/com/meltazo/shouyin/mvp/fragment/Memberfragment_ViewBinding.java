/*
 * Connects Memberfragment to its inflated layout. The constructor looks up each required view by
 * id and stores the typed ones in the fragment's fields. It gives nine views a click listener that
 * forwards to onViewClicked, and it keeps its own reference to each clickable view so that unbind
 * can detach the listeners later. unbind clears the fragment's fields and those references, and a
 * second call throws.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class Memberfragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private Memberfragment target;

  /**
   * Kept so unbind can remove each listener; the six views after extendCodeView have no fragment
   * field, so these are their only references here.
   */
  private View rlTransactionRecordView;
  private View rlFromView;
  private View extendCodeView;
  private View monthMemberView;
  private View rlMemberListView;
  private View allAllMemberView;
  private View rlWriteoffRecordView;
  private View rlIntegralRecordView;
  private View rlConsumSendView;

  /**
   * Utils throws when a required id is missing from source or has the wrong type; the quoted
   * descriptions name the field or method in that message.
   */
  public Memberfragment_ViewBinding(final Memberfragment target, View source) {
    this.target = target;

    View view;
    // The two count labels have no click handler, so they are only cast and assigned.
    target.tvNewMembercount = Utils.findRequiredViewAsType(source, R.id.tv_new_membercount, "field 'tvNewMembercount'", TextView.class);
    target.tvAllMembercount = Utils.findRequiredViewAsType(source, R.id.tv_all_membercount, "field 'tvAllMembercount'", TextView.class);
    // A view with both a field and a click handler is found once, cast into the field, remembered
    // locally and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_transaction_record, "field 'rlTransactionRecord' and method 'onViewClicked'");
    target.rlTransactionRecord = Utils.castView(view, R.id.rl_transaction_record, "field 'rlTransactionRecord'", AutoRelativeLayout.class);
    rlTransactionRecordView = view;
    // Every listener forwards to the same onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_from, "field 'rlFrom' and method 'onViewClicked'");
    target.rlFrom = Utils.castView(view, R.id.rl_from, "field 'rlFrom'", AutoRelativeLayout.class);
    rlFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.extend_code, "field 'extend_code' and method 'onViewClicked'");
    target.extend_code = Utils.castView(view, R.id.extend_code, "field 'extend_code'", RelativeLayout.class);
    extendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the views only carry a click handler, so there is no cast and no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.month_member, "method 'onViewClicked'");
    monthMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_list, "method 'onViewClicked'");
    rlMemberListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_all_member, "method 'onViewClicked'");
    allAllMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_writeoff_record, "method 'onViewClicked'");
    rlWriteoffRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_integral_record, "method 'onViewClicked'");
    rlIntegralRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_consum_send, "method 'onViewClicked'");
    rlConsumSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target before the rest of the work makes any later call hit the
    // IllegalStateException.
    Memberfragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields the constructor assigned are cleared.
    target.tvNewMembercount = null;
    target.tvAllMembercount = null;
    target.rlTransactionRecord = null;
    target.rlFrom = null;
    target.extend_code = null;

    // Removing each listener drops that listener's captured reference to the fragment.
    rlTransactionRecordView.setOnClickListener(null);
    rlTransactionRecordView = null;
    rlFromView.setOnClickListener(null);
    rlFromView = null;
    extendCodeView.setOnClickListener(null);
    extendCodeView = null;
    monthMemberView.setOnClickListener(null);
    monthMemberView = null;
    rlMemberListView.setOnClickListener(null);
    rlMemberListView = null;
    allAllMemberView.setOnClickListener(null);
    allAllMemberView = null;
    rlWriteoffRecordView.setOnClickListener(null);
    rlWriteoffRecordView = null;
    rlIntegralRecordView.setOnClickListener(null);
    rlIntegralRecordView = null;
    rlConsumSendView.setOnClickListener(null);
    rlConsumSendView = null;
  }
}
