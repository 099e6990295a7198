/*
 * Fills the eleven @BindView fields of FireCompleteOrderActivity from its layout. The constructor
 * looks up each id in source, casts the view to the field's type and assigns it, and unbind clears
 * all of them. No click listeners are set here, so unbinding only nulls fields and no view
 * references are kept in this object.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class FireCompleteOrderActivity_ViewBinding implements Unbinder {
  private FireCompleteOrderActivity target;

  public FireCompleteOrderActivity_ViewBinding(FireCompleteOrderActivity target) {
    // Uses the window's decor view as the lookup root, which only works after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  public FireCompleteOrderActivity_ViewBinding(FireCompleteOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type, so binding fails at once rather than leaving a null field.
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    // ll_back is bound as a LinearLayout here, while the export list binds its ll_back as a
    // RelativeLayout, so each cast must match the layout its own activity inflates.
    target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvPayOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'mTvPayOrder'", TextView.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mTvPayPreferential = Utils.findRequiredViewAsType(source, R.id.tv_pay_preferential, "field 'mTvPayPreferential'", TextView.class);
    target.mTvPayActualPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_actual_price, "field 'mTvPayActualPrice'", TextView.class);
    target.mTvPayWay = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'mTvPayWay'", TextView.class);
    target.mIncludeLinearDetails = Utils.findRequiredViewAsType(source, R.id.include_linear_details, "field 'mIncludeLinearDetails'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FireCompleteOrderActivity target = this.target;
    // Throws on a second call because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field in the activity is null, so code that touches them
    // after onDestroy would hit a NullPointerException.
    target.mBtnBack = null;
    target.mLlBack = null;
    target.mTvTitle = null;
    target.mTvOk = null;
    target.mTvPrice = null;
    target.mTvPayOrder = null;
    target.mTvPayPrice = null;
    target.mTvPayPreferential = null;
    target.mTvPayActualPrice = null;
    target.mTvPayWay = null;
    target.mIncludeLinearDetails = null;
  }
}
