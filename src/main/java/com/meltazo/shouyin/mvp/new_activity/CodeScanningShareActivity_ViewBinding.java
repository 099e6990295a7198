/*
 * Connects CodeScanningShareActivity to its layout: the constructor looks up each required view by
 * id, assigns it to the matching activity field, and attaches click listeners that forward taps on
 * iv_close, tv_wechat and tv_time_line to onViewClicked. The three clicked views are also kept in
 * fields so unbind can detach their listeners. unbind then nulls every view field, and a second
 * call throws because target is already null.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RImageView;

public class CodeScanningShareActivity_ViewBinding implements Unbinder {
  private CodeScanningShareActivity target;

  private View view7f0803b0;

  private View view7f080cb3;

  private View view7f080c53;

  public CodeScanningShareActivity_ViewBinding(CodeScanningShareActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run first, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public CodeScanningShareActivity_ViewBinding(final CodeScanningShareActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type.
    target.ivShopPic = Utils.findRequiredViewAsType(source, R.id.iv_shop_pic, "field 'ivShopPic'", RImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tvShopAddress'", TextView.class);
    target.ivMiniProgram = Utils.findRequiredViewAsType(source, R.id.iv_mini_program, "field 'ivMiniProgram'", RImageView.class);
    target.mLlSharePic = Utils.findRequiredViewAsType(source, R.id.ll_share_pic, "field 'mLlSharePic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f0803b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onViewClicked'");
    view7f080cb3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_line, "method 'onViewClicked'");
    view7f080c53 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CodeScanningShareActivity target = this.target;
    // target doubles as the bound flag: null means bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShopPic = null;
    target.tvShopName = null;
    target.tvShopAddress = null;
    target.ivMiniProgram = null;
    target.mLlSharePic = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0803b0.setOnClickListener(null);
    view7f0803b0 = null;
    view7f080cb3.setOnClickListener(null);
    view7f080cb3 = null;
    view7f080c53.setOnClickListener(null);
    view7f080c53 = null;
  }
}
