/*
 * Connects PreAuthoFailActivity's back image, error text and confirm button to its fields. Clicks
 * on the image and the button both go to one onViewClicked(View) handler. unbind() clears the
 * fields and detaches both listeners, and it may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the views of PreAuthoFailActivity to its fields and handlers; unbind() clears them again.
 */
public class PreAuthoFailActivity_ViewBinding implements Unbinder {
  private PreAuthoFailActivity target;

  private View imgBreakView;
  private View btConfirmView;

  /**
   * The window's decor view is the search root, so this must run after setContentView; otherwise
   * the required lookups below throw IllegalStateException.
   */
  @UiThread
  public PreAuthoFailActivity_ViewBinding(PreAuthoFailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreAuthoFailActivity_ViewBinding(final PreAuthoFailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that message; castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // The anonymous listener captures target, so unbind removes it to drop that reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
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
    PreAuthoFailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvError = null;
    target.btConfirm = null;

    // The binding's own View references are used here because the activity's fields were nulled
    // just above.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
