/*
 * Connects the Me-page layout inside source to NewMinefragment: fifteen views are looked up by id,
 * checked against their field's type and stored on target. Seven of them (the single-shop row,
 * avatar, nick name, phone, store-total row, member-total row and personal row) also get a click
 * listener that forwards to target.onClick. The constructor runs once per view tree, and unbind()
 * nulls every field, detaches those seven listeners and drops the binding's own references; a
 * second unbind() throws.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of NewMinefragment to its fields and handlers; unbind() clears them again.
 */
public class NewMinefragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which marks the binding as cleared.
   */
  private NewMinefragment target;

  /**
   * The seven clickable views are kept here only so unbind() can detach their listeners; plain
   * field views are not kept.
   */
  private View llSingleView;
  private View ivDefaultHeadView;
  private View tvNickNameView;
  private View tvUserPhoneView;
  private View rlStoreTotalView;
  private View rlMemberTotalView;
  private View rlPersonalView;

  /**
   * The fragment must declare every field and the onClick method named here, and the layout must
   * contain every id; a missing id or a wrong widget type makes the constructor throw.
   */
  @UiThread
  public NewMinefragment_ViewBinding(final NewMinefragment target, View source) {
    this.target = target;

    View view;
    // llAll has no handler, so it is looked up and cast in one call.
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    // The description text names the field and method and is only used in the exception message if
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_single, "field 'llSingle' and method 'onClick'");
    target.llSingle = Utils.castView(view, R.id.ll_single, "field 'llSingle'", LinearLayout.class);
    llSingleView = view;
    // Debouncing drops further clicks until the main thread runs the posted re-enable, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven click sources share onClick, which must tell them apart by p0's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_default_head, "field 'ivDefaultHead' and method 'onClick'");
    target.ivDefaultHead = Utils.castView(view, R.id.iv_default_head, "field 'ivDefaultHead'", CircleImageView.class);
    ivDefaultHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName' and method 'onClick'");
    target.tvNickName = Utils.castView(view, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    tvNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onClick'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    tvUserPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These count and text fields are bound for display only and get no listener.
    target.tvStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_store_num, "field 'tvStoreNum'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    target.tvStoreTotal = Utils.findRequiredViewAsType(source, R.id.tv_store_total, "field 'tvStoreTotal'", TextView.class);
    target.tvMemberTotal = Utils.findRequiredViewAsType(source, R.id.tv_member_total, "field 'tvMemberTotal'", TextView.class);
    // The store-total and member-total rows are both fields and click sources, so each is kept for
    // unbind().
    view = Utils.findRequiredView(source, R.id.rl_store_total, "field 'rlStoreTotal' and method 'onClick'");
    target.rlStoreTotal = Utils.castView(view, R.id.rl_store_total, "field 'rlStoreTotal'", RelativeLayout.class);
    rlStoreTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_member_total, "field 'rlMemberTotal' and method 'onClick'");
    target.rlMemberTotal = Utils.castView(view, R.id.rl_member_total, "field 'rlMemberTotal'", RelativeLayout.class);
    rlMemberTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal, "field 'rl_personal' and method 'onClick'");
    target.rl_personal = Utils.castView(view, R.id.rl_personal, "field 'rl_personal'", RelativeLayout.class);
    rlPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list is bound like any other field; its adapter and layout manager are not set here.
    target.rlvMine = Utils.findRequiredViewAsType(source, R.id.rlv_mine, "field 'rlvMine'", RecyclerView.class);
    target.tvStoreSingle = Utils.findRequiredViewAsType(source, R.id.tv_store_single, "field 'tvStoreSingle'", TextView.class);
    target.tvStoreSingleText = Utils.findRequiredViewAsType(source, R.id.tv_store_single_text, "field 'tvStoreSingleText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing after this.target is set
    // to null.
    NewMinefragment target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view tree be collected while the fragment object lives on.
    target.llAll = null;
    target.llSingle = null;
    target.ivDefaultHead = null;
    target.tvNickName = null;
    target.tvUserPhone = null;
    target.tvStoreNum = null;
    target.tvMember = null;
    target.tvStoreTotal = null;
    target.tvMemberTotal = null;
    target.rlStoreTotal = null;
    target.rlMemberTotal = null;
    target.rl_personal = null;
    target.rlvMine = null;
    target.tvStoreSingle = null;
    target.tvStoreSingleText = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment alive.
    llSingleView.setOnClickListener(null);
    llSingleView = null;
    ivDefaultHeadView.setOnClickListener(null);
    ivDefaultHeadView = null;
    tvNickNameView.setOnClickListener(null);
    tvNickNameView = null;
    tvUserPhoneView.setOnClickListener(null);
    tvUserPhoneView = null;
    rlStoreTotalView.setOnClickListener(null);
    rlStoreTotalView = null;
    rlMemberTotalView.setOnClickListener(null);
    rlMemberTotalView = null;
    rlPersonalView.setOnClickListener(null);
    rlPersonalView = null;
  }
}
