/*
 * Sets FlowersProblemActivity's ivClose field to the iv_close view and makes a tap on that view
 * call the activity's no-argument onViewClicked. unbind clears the field and the listener, and it
 * throws if called a second time.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class FlowersProblemActivity_ViewBinding implements Unbinder {
  private FlowersProblemActivity target;

  private View ivCloseView;

  public FlowersProblemActivity_ViewBinding(FlowersProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlowersProblemActivity_ViewBinding(final FlowersProblemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Kept here so that unbind can still reach the view to detach its listener after
    // target.ivClose has been set to null.
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlowersProblemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
