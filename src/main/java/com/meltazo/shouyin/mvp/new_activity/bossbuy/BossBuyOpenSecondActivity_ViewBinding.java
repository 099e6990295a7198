/*
 * Binds BossBuyOpenSecondActivity's views for ButterKnife. The title text view is assigned into
 * the activity's mTvTitle field. The back image and the register text both forward debounced
 * clicks to the activity's single onViewClicked, which tells them apart by view id. unbind undoes
 * all of this once and drops every stored reference.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossBuyOpenSecondActivity_ViewBinding implements Unbinder {
  private BossBuyOpenSecondActivity target;

  private View view2131231535;

  private View view2131233703;

  public BossBuyOpenSecondActivity_ViewBinding(BossBuyOpenSecondActivity target) {
    // Binding against the window's decor view only finds the views once the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BossBuyOpenSecondActivity_ViewBinding(final BossBuyOpenSecondActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view2131233703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossBuyOpenSecondActivity target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTvTitle = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131233703.setOnClickListener(null);
    view2131233703 = null;
  }
}
