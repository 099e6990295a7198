/*
 * Connects the QR payment fragment to its layout. The constructor looks up each required view in
 * the inflated source, casts it to its field's type, and assigns it to the fragment, then routes
 * clicks on btn_back to onViewClicked. unbind clears every field and the click listener, and may
 * run only once per binding.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MakeQrCodePayFragment_ViewBinding implements Unbinder {
  private MakeQrCodePayFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View btnBackView;

  public MakeQrCodePayFragment_ViewBinding(final MakeQrCodePayFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error that findRequiredView raises
    // when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvMakeqrcodeRealmoney = Utils.findRequiredViewAsType(source, R.id.tv_makeqrcode_realmoney, "field 'tvMakeqrcodeRealmoney'", TextView.class);
    target.ivMakeqrcodeFukuanma = Utils.findRequiredViewAsType(source, R.id.iv_makeqrcode_fukuanma, "field 'ivMakeqrcodeFukuanma'", ImageView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
  }

  @Override
  public void unbind() {
    MakeQrCodePayFragment target = this.target;
    // A second unbind throws; the fragment calls it once, from onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvMakeqrcodeRealmoney = null;
    target.ivMakeqrcodeFukuanma = null;
    target.imageView8 = null;
    target.tvUserName = null;
    target.tvNotice = null;

    // Clears the listener so the view no longer refers to the fragment.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
