/*
 * Connects the goods-ranking screen's views to the activity. Four views are looked up by id into
 * the activity's fields, and the back image gets a debounced click that calls onViewClicked(). The
 * binding keeps the target and the image so unbind() can null the fields and detach the listener;
 * unbind() may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of MemberShopGoodsRankActivity to its fields and handlers; unbind() clears them again.
 */
public class MemberShopGoodsRankActivity_ViewBinding implements Unbinder {
  private MemberShopGoodsRankActivity target;

  /**
   * Held only so unbind() can remove its listener; the activity has no field for this image.
   */
  private View imgBreakView;

  @UiThread
  public MemberShopGoodsRankActivity_ViewBinding(MemberShopGoodsRankActivity target) {
    // Searches from the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberShopGoodsRankActivity_ViewBinding(final MemberShopGoodsRankActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field, if the id is missing or the view
    // has another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberShopGoodsRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.tvCount = null;

    // Without this, the listener, which captured the activity, would still call onViewClicked()
    // after unbind.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
