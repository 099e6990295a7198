/*
 * Connects MemberInfoActivity's annotated fields and its onViewclicked handler to the views of its
 * layout. The constructor looks up each view by id, casts it to the field's type, and gives the
 * four clickable views a debouncing click listener that forwards to onViewclicked. unbind reverses
 * this by clearing the fields and detaching the listeners. It can run only once, because the first
 * call clears the target reference.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MemberInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private MemberInfoActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners even after it has cleared
   * the activity's fields.
   */
  private View llBackView;

  private View rlRecordView;

  private View rlChargeView;

  /**
   * The time card row has no field in the activity, so this is the only reference to it.
   */
  private View rlTimeCardsView;

  public MemberInfoActivity_ViewBinding(MemberInfoActivity target) {
    // With no source view given, lookups run against the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberInfoActivity_ViewBinding(final MemberInfoActivity target, View source) {
    this.target = target;

    // A required lookup fails with an error naming the described field if the id is missing or the
    // view is of another type.
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain view, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewclicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, then hands the view to
    // onViewclicked, which tells the targets apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.imageview_icon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'imageview_icon'", CircleImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_member_level = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tv_member_level'", TextView.class);
    target.tv_jifen_count = Utils.findRequiredViewAsType(source, R.id.tv_jifen_count, "field 'tv_jifen_count'", TextView.class);
    target.tv_yue_count = Utils.findRequiredViewAsType(source, R.id.tv_yue_count, "field 'tv_yue_count'", TextView.class);
    target.tv_charge_total = Utils.findRequiredViewAsType(source, R.id.tv_charge_total, "field 'tv_charge_total'", TextView.class);
    target.tv_xiaofei_count = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_count, "field 'tv_xiaofei_count'", TextView.class);
    target.tv_manager_number = Utils.findRequiredViewAsType(source, R.id.tv_manager_number, "field 'tv_manager_number'", TextView.class);
    target.tv_xiaofei_sum = Utils.findRequiredViewAsType(source, R.id.tv_xiaofei_sum, "field 'tv_xiaofei_sum'", TextView.class);
    target.tv_register_time = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tv_register_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_record, "field 'rl_record' and method 'onViewclicked'");
    target.rl_record = Utils.castView(view, R.id.rl_record, "field 'rl_record'", RelativeLayout.class);
    rlRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_charge, "field 'rlCharge' and method 'onViewclicked'");
    target.rlCharge = Utils.castView(view, R.id.rl_charge, "field 'rlCharge'", RelativeLayout.class);
    rlChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.tvManagerName = Utils.findRequiredViewAsType(source, R.id.tv_manager_name, "field 'tvManagerName'", TextView.class);
    // This view only gets a listener; no field is assigned.
    view = Utils.findRequiredView(source, R.id.rl_time_cards, "method 'onViewclicked'");
    rlTimeCardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberInfoActivity target = this.target;
    // Calling unbind a second time throws here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.ll_back = null;
    target.tv_title = null;
    target.imageview_icon = null;
    target.tv_phone = null;
    target.tv_member_name = null;
    target.tv_member_level = null;
    target.tv_jifen_count = null;
    target.tv_yue_count = null;
    target.tv_charge_total = null;
    target.tv_xiaofei_count = null;
    target.tv_manager_number = null;
    target.tv_xiaofei_sum = null;
    target.tv_register_time = null;
    target.rl_record = null;
    target.rlCharge = null;
    target.tvManagerName = null;

    // Listeners are removed so the views no longer call into the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rlRecordView.setOnClickListener(null);
    rlRecordView = null;
    rlChargeView.setOnClickListener(null);
    rlChargeView = null;
    rlTimeCardsView.setOnClickListener(null);
    rlTimeCardsView = null;
  }
}
