/*
 * Connects MemberShopCategoryActivity to its views: the constructor finds recycle_view and tv_add
 * in the source view and stores them in the activity's fields. It routes taps on tv_add and
 * img_break to onViewClicked through debouncing listeners. unbind clears those fields and
 * listeners and may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;

public class MemberShopCategoryActivity_ViewBinding implements Unbinder {
  private MemberShopCategoryActivity target;

  private View viewTvAdd;

  private View viewImgBreak;

  public MemberShopCategoryActivity_ViewBinding(MemberShopCategoryActivity target) {
    // With no source view given, the activity window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopCategoryActivity_ViewBinding(final MemberShopCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", RTextView.class);
    viewTvAdd = view;
    // Both click listeners delegate to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    viewImgBreak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopCategoryActivity target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvAdd = null;

    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
    viewImgBreak.setOnClickListener(null);
    viewImgBreak = null;
  }
}
