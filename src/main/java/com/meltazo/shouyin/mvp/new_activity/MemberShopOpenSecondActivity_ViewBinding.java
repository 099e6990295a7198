/*
 * Binds MemberShopOpenSecondActivity to its layout. tv_title_second goes into mTvTitle, and clicks
 * on img_break and tv_register reach onViewClicked through debouncing listeners. unbind clears the
 * field and both listeners, and throws if the bindings were already cleared.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopOpenSecondActivity_ViewBinding implements Unbinder {
  private MemberShopOpenSecondActivity target;

  private View imgBreakView;

  private View tvRegisterView;

  public MemberShopOpenSecondActivity_ViewBinding(MemberShopOpenSecondActivity target) {
    // Uses the decor view as the root, which holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopOpenSecondActivity_ViewBinding(final MemberShopOpenSecondActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_register is bound for its click alone; if the layout lacks it, the lookup throws with a
    // message naming onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopOpenSecondActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;

    // The listeners are removed so the views stop referencing the activity after unbind.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
