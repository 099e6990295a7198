/*
 * Binds CheckBillfragment's views for ButterKnife. The constructor finds the "more" icon and the
 * two count TextViews in the given root and writes them into the fragment. It attaches a debounced
 * click listener that calls onViewClicked() with no argument. unbind runs once to clear those
 * fields and detach the listener, and throws if called a second time.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class CheckBillfragment_ViewBinding implements Unbinder {
  private CheckBillfragment target;

  /**
   * Keeps the one clickable view so unbind can remove its listener.
   */
  private View view2131231807;

  public CheckBillfragment_ViewBinding(final CheckBillfragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_to_more, "field 'ivToMore' and method 'onViewClicked'");
    target.ivToMore = Utils.castView(view, R.id.iv_to_more, "field 'ivToMore'", ImageView.class);
    view2131231807 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The fragment's handler takes no view, so the tapped view is not forwarded.
        target.onViewClicked();
      }
    });
    target.tvTodayAddHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_today_add_huiyuan, "field 'tvTodayAddHuiyuan'", TextView.class);
    target.tvTotalHuiyuan = Utils.findRequiredViewAsType(source, R.id.tv_total_huiyuan, "field 'tvTotalHuiyuan'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckBillfragment target = this.target;
    // A null target means unbind already ran. The field is cleared before the other fields are
    // nulled, so the next call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivToMore = null;
    target.tvTodayAddHuiyuan = null;
    target.tvTotalHuiyuan = null;

    view2131231807.setOnClickListener(null);
    view2131231807 = null;
  }
}
