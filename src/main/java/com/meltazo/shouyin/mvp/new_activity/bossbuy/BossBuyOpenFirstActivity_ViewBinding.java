/*
 * Binds the title view of BossBuyOpenFirstActivity and sends clicks on its back, register and auth
 * views to onViewClicked, matching the ids the activity switches on. unbind clears the title field
 * and detaches the three listeners.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossBuyOpenFirstActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind is caught by the null check.
   */
  private BossBuyOpenFirstActivity target;

  private View viewBreak;

  private View viewRegister;

  private View viewAuth;

  @UiThread
  public BossBuyOpenFirstActivity_ViewBinding(BossBuyOpenFirstActivity target) {
    // Searches from the decor view, which holds the layout set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossBuyOpenFirstActivity_ViewBinding(final BossBuyOpenFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup, so a layout without tv_title_first fails here instead of later in
    // onCreate.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_first, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    viewBreak = view;
    // Each listener is debounced, so rapid repeat taps do not start the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth, "method 'onViewClicked'");
    viewAuth = view;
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
    BossBuyOpenFirstActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // Detaching the listeners releases their captured reference to the activity.
    viewBreak.setOnClickListener(null);
    viewBreak = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewAuth.setOnClickListener(null);
    viewAuth = null;
  }
}
