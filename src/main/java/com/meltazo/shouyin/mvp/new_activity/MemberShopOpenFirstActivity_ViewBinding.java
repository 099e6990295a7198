/*
 * Binds MemberShopOpenFirstActivity to its layout. It stores tv_title_first in mTvTitle and sends
 * clicks on img_break, tv_register and tv_auth to onViewClicked through debouncing listeners. The
 * three clickable views are held only so unbind can detach their listeners. unbind then clears the
 * field and refuses a second call.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopOpenFirstActivity_ViewBinding implements Unbinder {
  private MemberShopOpenFirstActivity target;

  private View imgBreakView;

  private View tvRegisterView;

  private View tvAuthView;

  public MemberShopOpenFirstActivity_ViewBinding(MemberShopOpenFirstActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopOpenFirstActivity_ViewBinding(final MemberShopOpenFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_first, "field 'mTvTitle'", TextView.class);
    // These three click targets have no activity field; the lookup only supplies the view for its
    // listener. A missing id throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auth, "method 'onViewClicked'");
    tvAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopOpenFirstActivity target = this.target;
    // target is cleared before the views, so calling unbind twice throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvAuthView.setOnClickListener(null);
    tvAuthView = null;
  }
}
