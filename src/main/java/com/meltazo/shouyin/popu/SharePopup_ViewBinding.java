/*
 * Connects the two share buttons in SharePopup's layout to onViewClicked, wrapping each in a
 * DebouncingOnClickListener so that quick repeat taps are filtered. The views are kept so unbind
 * can detach the listeners.
 */
package com.meltazo.shouyin.popu;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class SharePopup_ViewBinding implements Unbinder {
  private SharePopup target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View llWeChatView;

  private View llCircleFriendsView;

  @UiThread
  public SharePopup_ViewBinding(final SharePopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_we_chat, "method 'onViewClicked'");
    llWeChatView = view;
    // Passes the clicked view through, so onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_circle_friends, "method 'onViewClicked'");
    llCircleFriendsView = view;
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
    // Like the constructor's lookups, this fails loudly: a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the references they hold to the popup.
    llWeChatView.setOnClickListener(null);
    llWeChatView = null;
    llCircleFriendsView.setOnClickListener(null);
    llCircleFriendsView = null;
  }
}
