/*
 * Connects BossBuyFastRegisterActivity's view fields to the views in its layout and sends clicks
 * on five views to its onViewClicked. Every lookup is required, so a layout without one of these
 * ids fails while binding. unbind clears the fields and listeners set here.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossBuyFastRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is also how a second unbind call is detected.
   */
  private BossBuyFastRegisterActivity target;

  /**
   * These references are kept only so unbind can detach the click listeners it attached.
   */
  private View viewAddImage;

  private View viewRegister;

  private View viewBreak;

  private View viewClose;

  private View viewCompanyType;

  @UiThread
  public BossBuyFastRegisterActivity_ViewBinding(BossBuyFastRegisterActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossBuyFastRegisterActivity_ViewBinding(final BossBuyFastRegisterActivity target,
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
    // The image view is both stored in ivAddImage and given a click listener, and the lookup
    // message names both uses.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    viewAddImage = view;
    // DebouncingOnClickListener drops a click that follows another one too quickly, so a double
    // tap makes one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are not stored in the activity; they only forward clicks.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    viewBreak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_company_type, "method 'onViewClicked'");
    viewCompanyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BossBuyFastRegisterActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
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

    // Removing the listeners drops their references to target, which let the views keep the
    // activity alive.
    viewAddImage.setOnClickListener(null);
    viewAddImage = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewBreak.setOnClickListener(null);
    viewBreak = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewCompanyType.setOnClickListener(null);
    viewCompanyType = null;
  }
}
