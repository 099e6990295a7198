/*
 * Binds the guide screen's seven view fields into AddCommodityGuideActivity and forwards clicks on
 * img_break and nextTv to its onViewClicked. Each of those two views is kept in a private field so
 * unbind can remove its listener. unbind nulls the fields and detaches both listeners, and it may
 * run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddCommodityGuideActivity_ViewBinding implements Unbinder {
  private AddCommodityGuideActivity target;

  private View imgBreakView;

  private View nextTvView;

  public AddCommodityGuideActivity_ViewBinding(AddCommodityGuideActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public AddCommodityGuideActivity_ViewBinding(final AddCommodityGuideActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException with the quoted description when img_break is absent
    // from the layout, failing at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // Debounced, so a rapid second tap on the back arrow is dropped instead of reaching
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.topbarLy = Utils.findRequiredViewAsType(source, R.id.topbarLy, "field 'topbarLy'", AutoRelativeLayout.class);
    target.descTv = Utils.findRequiredViewAsType(source, R.id.descTv, "field 'descTv'", TextView.class);
    target.guideIv = Utils.findRequiredViewAsType(source, R.id.guideIv, "field 'guideIv'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", Button.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddCommodityGuideActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than act on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvTittle = null;
    target.topbarLy = null;
    target.descTv = null;
    target.guideIv = null;
    target.scrollView = null;
    target.nextTv = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbind.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
  }
}
