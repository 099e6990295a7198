/*
 * Connects ExtendCodeActivity's annotated fields and its onViewclicked handler to the views of its
 * layout. The constructor looks up each required id under the given root view, casts it and stores
 * it in the activity, and it fails on a view that is missing or of the wrong type. tv_ok and
 * ll_back both get debouncing click listeners that call onViewclicked. unbind reverses all of this
 * once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExtendCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ExtendCodeActivity target;

  /**
   * Kept only so unbind can detach their click listeners; ll_back has no field in the activity.
   */
  private View tvOkView;
  private View llBackView;

  public ExtendCodeActivity_ViewBinding(ExtendCodeActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ExtendCodeActivity_ViewBinding(final ExtendCodeActivity target, View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_ok is both a field and a click source, so it is found once as a View, cast for the field
    // and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOK' and method 'onViewclicked'");
    target.tvOK = Utils.castView(view, R.id.tv_ok, "field 'tvOK'", TextView.class);
    tvOkView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onViewclicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
    target.ivTou = Utils.findRequiredViewAsType(source, R.id.iv_tou, "field 'ivTou'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInvitor = Utils.findRequiredViewAsType(source, R.id.tv_invitor, "field 'tvInvitor'", TextView.class);
    target.tvHuiYuanMa = Utils.findRequiredViewAsType(source, R.id.tv_huiyuanka, "field 'tvHuiYuanMa'", TextView.class);
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_savecode = Utils.findRequiredViewAsType(source, R.id.tv_save_code, "field 'tv_savecode'", TextView.class);
    target.img_middle = Utils.findRequiredViewAsType(source, R.id.img_middle, "field 'img_middle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewclicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewclicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExtendCodeActivity target = this.target;
    // A second unbind throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvOK = null;
    target.ivTou = null;
    target.tvName = null;
    target.tvInvitor = null;
    target.tvHuiYuanMa = null;
    target.iv_code = null;
    target.tv_savecode = null;
    target.img_middle = null;

    // Removing the listeners drops their captured references to the activity.
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
