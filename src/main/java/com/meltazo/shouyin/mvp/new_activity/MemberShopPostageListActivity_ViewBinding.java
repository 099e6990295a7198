/*
 * Connects MemberShopPostageListActivity to its layout. The constructor finds the recycler view
 * and the add button by id, stores them in the activity's fields, and routes clicks on the add
 * button and the back image to onViewClicked. The two clickable views are kept so that unbind can
 * detach their listeners and clear the activity's fields. unbind may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;

public class MemberShopPostageListActivity_ViewBinding implements Unbinder {
  private MemberShopPostageListActivity target;

  private View tvAddClickView;
  private View imgBreakView;

  public MemberShopPostageListActivity_ViewBinding(MemberShopPostageListActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopPostageListActivity_ViewBinding(final MemberShopPostageListActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", RTextView.class);
    tvAddClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopPostageListActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.tvAdd = null;

    tvAddClickView.setOnClickListener(null);
    tvAddClickView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
