/*
 * Connects MemberShopExaminingActivity's fields to views in its layout and sends taps on the next
 * button and the back image to its single onViewClicked method. The constructor must run after the
 * activity's content view is set, because each required lookup fails when its id is missing.
 * unbind then undoes all of it and may be called only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopExaminingActivity_ViewBinding implements Unbinder {
  private MemberShopExaminingActivity target;

  /**
   * Kept only so unbind can detach the click listener; the tvNext field itself is cleared on the
   * target.
   */
  private View tvNextClickView;

  private View imgBreakClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity layout.
   */
  public MemberShopExaminingActivity_ViewBinding(MemberShopExaminingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopExaminingActivity_ViewBinding(final MemberShopExaminingActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlGoodsWarning = Utils.findRequiredViewAsType(source, R.id.rl_goods_warning, "field 'rlGoodsWarning'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvExamMessage = Utils.findRequiredViewAsType(source, R.id.tv_exam_message, "field 'tvExamMessage'", TextView.class);
    // tv_next is both a field and a click target, so the view is found once, cast for the field,
    // and then given the debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rlProgress2 = Utils.findRequiredViewAsType(source, R.id.rl_progress2, "field 'rlProgress2'", RelativeLayout.class);
    // img_break has no field on the activity; only this view reference is kept, for unbinding.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopExaminingActivity target = this.target;
    // Nulling target before anything else makes a second unbind fail here instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoodsWarning = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvExamMessage = null;
    target.tvNext = null;
    target.rlProgress = null;
    target.rlProgress2 = null;

    tvNextClickView.setOnClickListener(null);
    tvNextClickView = null;
    imgBreakClickView.setOnClickListener(null);
    imgBreakClickView = null;
  }
}
