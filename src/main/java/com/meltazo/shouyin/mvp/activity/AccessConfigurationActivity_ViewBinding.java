/*
 * ButterKnife binding for AccessConfigurationActivity: the constructor looks up each annotated
 * view by id under the given root and stores it in the activity's field, and unbind nulls those
 * fields again. ButterKnife.bind(this) in the activity's onCreate creates it after setContentView,
 * and onDestroy calls unbind once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.view.CustomRoundImageView;
import com.meltazo.shouyin.view.switchbutton.SwitchButton;
import com.ruffian.library.widget.RTextView;

public class AccessConfigurationActivity_ViewBinding implements Unbinder {
  private AccessConfigurationActivity target;

  @UiThread
  public AccessConfigurationActivity_ViewBinding(AccessConfigurationActivity target) {
    // Uses the window's decor view as root, so the layout must already be set or every required
    // lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessConfigurationActivity_ViewBinding(AccessConfigurationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing under the root or the view has another type, so a layout change fails here at bind
    // time.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class
       );
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mIvRightsManagementHead = Utils.findRequiredViewAsType(source, R.id.iv_rights_management_head, "field 'mIvRightsManagementHead'", CustomRoundImageView.class);
    target.mTvSiteUserType = Utils.findRequiredViewAsType(source, R.id.tv_site_user_type, "field 'mTvSiteUserType'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'mTvShop'", TextView.class);
    target.mButtonInspection = Utils.findRequiredViewAsType(source, R.id.button_inspection, "field 'mButtonInspection'", SwitchButton.class);
    target.mButtonDistribution = Utils.findRequiredViewAsType(source, R.id.button_distribution, "field 'mButtonDistribution'", SwitchButton.class);
    target.mButtonMeal = Utils.findRequiredViewAsType(source, R.id.button_meal, "field 'mButtonMeal'", SwitchButton.class);
    target.mTvConfirmConfiguration = Utils.findRequiredViewAsType(source, R.id.tv_confirm_configuration, "field 'mTvConfirmConfiguration'", RTextView.class);
  }

  @Override
  public void unbind() {
    AccessConfigurationActivity target = this.target;
    // A second unbind throws; target is cleared before the fields so the binding holds no
    // reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its views; any later use of them in the activity
    // throws NullPointerException.
    target.mTvTitle = null;
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvOk = null;
    target.mIvRightsManagementHead = null;
    target.mTvSiteUserType = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvShop = null;
    target.mButtonInspection = null;
    target.mButtonDistribution = null;
    target.mButtonMeal = null;
    target.mTvConfirmConfiguration = null;
  }
}
