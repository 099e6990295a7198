/*
 * Binds the fields of a Minefragment to views found in an inflated layout, and sends clicks from
 * twelve of those views to the fragment's single onViewClicked handler. The constructor looks up
 * each view by resource id, casts it to the field's type and writes it into the fragment. For each
 * clickable view it also keeps a private reference so that unbind can later detach the listener.
 * unbind clears the fragment's fields and the listeners and may run only once per binding; a
 * second call throws.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class Minefragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are written; unbind sets it to null, so a null value also marks the
   * binding as already cleared.
   */
  private Minefragment target;

  /**
   * These view references exist only so unbind can remove the click listeners; the fragment's own
   * fields are nulled separately.
   */
  private View moreFragAccountSettingView;
  private View userlogIvFragAccountView;
  private View llJiesuanFragAccountSettingView;
  private View llMendianFragAccountSettingView;
  private View llFenzuFragAccountSettingView;
  private View llShouyinyuanFragAccountSettingView;
  private View rlyulibaoView;
  private View bankcardView;
  private View qianyueView;
  private View llSettingFragAccountSettingView;
  private View checkFragAccountSettingView;
  private View receiptCodeView;

  public Minefragment_ViewBinding(final Minefragment target, View source) {
    this.target = target;

    // One local holds each looked-up view in turn before it is cast, stored or given a listener.
    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field in that error, so the layout must contain every id bound here.
    view = Utils.findRequiredView(source, R.id.companyname_frag_account_setting, "field 'companynameFragAccountSetting'");
    // castView throws if the found view is not the requested class (here TextView), which keeps
    // the field's declared type honest at bind time.
    target.companynameFragAccountSetting = Utils.castView(view, R.id.companyname_frag_account_setting, "field 'companynameFragAccountSetting'", TextView.class);
    view = Utils.findRequiredView(source, R.id.more_frag_account_setting, "field 'moreFragAccountSetting' and method 'onViewClicked'");
    target.moreFragAccountSetting = Utils.castView(view, R.id.more_frag_account_setting, "field 'moreFragAccountSetting'", ImageView.class);
    moreFragAccountSettingView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so the fragment must tell the sources apart, for example by view id.
        target.onViewClicked(p0);
      }
    });
    // The avatar image is both stored as a CircleImageView field and wired to the shared click
    // handler.
    view = Utils.findRequiredView(source, R.id.userlog_iv_frag_account, "field 'userlogIvFragAccount' and method 'onViewClicked'");
    target.userlogIvFragAccount = Utils.castView(view, R.id.userlog_iv_frag_account, "field 'userlogIvFragAccount'", CircleImageView.class);
    userlogIvFragAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Name and level text views are bound as fields only and get no click listener.
    view = Utils.findRequiredView(source, R.id.username_iv_frag_account, "field 'usernameIvFragAccount'");
    target.usernameIvFragAccount = Utils.castView(view, R.id.username_iv_frag_account, "field 'usernameIvFragAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.userlevel_iv_frag_account, "field 'userlevelIvFragAccount'");
    target.userlevelIvFragAccount = Utils.castView(view, R.id.userlevel_iv_frag_account, "field 'userlevelIvFragAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jiesuan_frag_account_setting, "field 'llJiesuanFragAccountSetting' and method 'onViewClicked'");
    target.llJiesuanFragAccountSetting = Utils.castView(view, R.id.ll_jiesuan_frag_account_setting, "field 'llJiesuanFragAccountSetting'", AutoLinearLayout.class);
    llJiesuanFragAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mendian_frag_account_setting, "field 'llMendianFragAccountSetting' and method 'onViewClicked'");
    target.llMendianFragAccountSetting = Utils.castView(view, R.id.ll_mendian_frag_account_setting, "field 'llMendianFragAccountSetting'", AutoLinearLayout.class);
    llMendianFragAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fenzu_frag_account_setting, "field 'llFenzuFragAccountSetting' and method 'onViewClicked'");
    target.llFenzuFragAccountSetting = Utils.castView(view, R.id.ll_fenzu_frag_account_setting, "field 'llFenzuFragAccountSetting'", AutoLinearLayout.class);
    llFenzuFragAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouyinyuan_frag_account_setting, "field 'llShouyinyuanFragAccountSetting' and method 'onViewClicked'");
    target.llShouyinyuanFragAccountSetting = Utils.castView(view, R.id.ll_shouyinyuan_frag_account_setting, "field 'llShouyinyuanFragAccountSetting'", AutoLinearLayout.class);
    llShouyinyuanFragAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RelativeLayout rows that follow are bound as fields and also routed to the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.rl_yulibao, "field 'rlyulibao' and method 'onViewClicked'");
    target.rlyulibao = Utils.castView(view, R.id.rl_yulibao, "field 'rlyulibao'", RelativeLayout.class);
    rlyulibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bankcard, "field 'bankcard' and method 'onViewClicked'");
    target.bankcard = Utils.castView(view, R.id.rl_bankcard, "field 'bankcard'", RelativeLayout.class);
    bankcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qianyue, "field 'qianyue' and method 'onViewClicked'");
    target.qianyue = Utils.castView(view, R.id.rl_qianyue, "field 'qianyue'", RelativeLayout.class);
    qianyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // autoLinearLayout3 is bound as a field but gets no click listener.
    view = Utils.findRequiredView(source, R.id.autoLinearLayout3, "field 'autoLinearLayout3'");
    target.autoLinearLayout3 = Utils.castView(view, R.id.autoLinearLayout3, "field 'autoLinearLayout3'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_setting_frag_account_setting, "field 'llSettingFragAccountSetting' and method 'onViewClicked'");
    target.llSettingFragAccountSetting = Utils.castView(view, R.id.ll_setting_frag_account_setting, "field 'llSettingFragAccountSetting'", AutoRelativeLayout.class);
    llSettingFragAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_frag_account_setting, "field 'checkFragAccountSetting' and method 'onViewClicked'");
    target.checkFragAccountSetting = Utils.castView(view, R.id.check_frag_account_setting, "field 'checkFragAccountSetting'", AutoRelativeLayout.class);
    checkFragAccountSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No castView call here, so the result is assigned as a plain View and the field must accept
    // that type.
    target.redPoint = Utils.findRequiredView(source, R.id.red_point, "field 'redPoint'");
    // This row has a click method but no field, so the description names only the method, and
    // receiptCodeView is the binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.rl_receipt_code, "method 'onViewClicked'");
    receiptCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied into a local before it is cleared, so the statements below can still
    // reach the fragment.
    Minefragment target = this.target;
    // Calling unbind twice reaches this check with a null target and fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops it from holding on to views after they have been
    // unbound.
    target.companynameFragAccountSetting = null;
    target.moreFragAccountSetting = null;
    target.userlogIvFragAccount = null;
    target.usernameIvFragAccount = null;
    target.userlevelIvFragAccount = null;
    target.llJiesuanFragAccountSetting = null;
    target.llMendianFragAccountSetting = null;
    target.llFenzuFragAccountSetting = null;
    target.llShouyinyuanFragAccountSetting = null;
    target.rlyulibao = null;
    target.bankcard = null;
    target.qianyue = null;
    target.autoLinearLayout3 = null;
    target.llSettingFragAccountSetting = null;
    target.checkFragAccountSetting = null;
    target.redPoint = null;

    // Each anonymous listener captures the fragment through the final constructor parameter, so
    // removing the listeners stops a view that outlives the binding from keeping the fragment
    // reachable.
    moreFragAccountSettingView.setOnClickListener(null);
    moreFragAccountSettingView = null;
    userlogIvFragAccountView.setOnClickListener(null);
    userlogIvFragAccountView = null;
    llJiesuanFragAccountSettingView.setOnClickListener(null);
    llJiesuanFragAccountSettingView = null;
    llMendianFragAccountSettingView.setOnClickListener(null);
    llMendianFragAccountSettingView = null;
    llFenzuFragAccountSettingView.setOnClickListener(null);
    llFenzuFragAccountSettingView = null;
    llShouyinyuanFragAccountSettingView.setOnClickListener(null);
    llShouyinyuanFragAccountSettingView = null;
    rlyulibaoView.setOnClickListener(null);
    rlyulibaoView = null;
    bankcardView.setOnClickListener(null);
    bankcardView = null;
    qianyueView.setOnClickListener(null);
    qianyueView = null;
    llSettingFragAccountSettingView.setOnClickListener(null);
    llSettingFragAccountSettingView = null;
    checkFragAccountSettingView.setOnClickListener(null);
    checkFragAccountSettingView = null;
    // The receipt code view has no fragment field, so detaching its listener here is the only
    // cleanup it needs.
    receiptCodeView.setOnClickListener(null);
    receiptCodeView = null;
  }
}
