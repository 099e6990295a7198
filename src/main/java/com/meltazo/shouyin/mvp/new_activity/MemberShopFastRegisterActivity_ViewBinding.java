/*
 * Looks up MemberShopFastRegisterActivity's form views by id, stores them in its fields, and wires
 * five clickable views to its single onViewClicked handler, which switches on the view id. Fields
 * and click targets are bound in one pass in the constructor. Views that are only clickable, such
 * as the back image, the close icon and the company-type row, are kept only in the ...ClickView
 * fields so unbind can detach their listeners. unbind clears the fields, removes the listeners,
 * and throws if it is called a second time.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopFastRegisterActivity_ViewBinding implements Unbinder {
  private MemberShopFastRegisterActivity target;

  /**
   * Each ...ClickView field holds a view whose listener unbind must remove; the target's own
   * fields are cleared separately.
   */
  private View ivAddImageClickView;

  private View tvRegisterClickView;

  private View imgBreakClickView;

  private View ivCloseClickView;

  private View rlCompanyTypeClickView;

  /**
   * Binds against the decor view, so setContentView must have run first; the activity calls
   * ButterKnife.bind right after it.
   */
  public MemberShopFastRegisterActivity_ViewBinding(MemberShopFastRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopFastRegisterActivity_ViewBinding(final MemberShopFastRegisterActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlGoodsWarning = Utils.findRequiredViewAsType(source, R.id.rl_goods_warning, "field 'rlGoodsWarning'", RelativeLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.tvCompanyType = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tvCompanyType'", TextView.class);
    target.etCompanyId = Utils.findRequiredViewAsType(source, R.id.et_company_id, "field 'etCompanyId'", EditText.class);
    target.rlAddImage = Utils.findRequiredViewAsType(source, R.id.rl_add_image, "field 'rlAddImage'", RelativeLayout.class);
    // iv_add_image is both a field and a click target, so the view found here is cast for the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    ivAddImageClickView = view;
    // DebouncingOnClickListener ignores further taps on any bound view until the main thread
    // re-enables it, so a quick double tap opens only one picker dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no field on the activity; they are looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_type, "method 'onViewClicked'");
    rlCompanyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopFastRegisterActivity target = this.target;
    // Guards against a second unbind; target is nulled before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoodsWarning = null;
    target.etName = null;
    target.etWechat = null;
    target.etCompanyName = null;
    target.tvCompanyType = null;
    target.etCompanyId = null;
    target.rlAddImage = null;
    target.ivAddImage = null;
    target.tvRegister = null;

    // Removing the listeners stops later taps from calling onViewClicked on an activity whose
    // fields are now null.
    ivAddImageClickView.setOnClickListener(null);
    ivAddImageClickView = null;
    tvRegisterClickView.setOnClickListener(null);
    tvRegisterClickView = null;
    imgBreakClickView.setOnClickListener(null);
    imgBreakClickView = null;
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    rlCompanyTypeClickView.setOnClickListener(null);
    rlCompanyTypeClickView = null;
  }
}
