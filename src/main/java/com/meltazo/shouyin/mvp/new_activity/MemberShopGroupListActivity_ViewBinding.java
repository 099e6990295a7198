/*
 * Connects MemberShopGroupListActivity's annotated fields to views in its layout and sends clicks
 * on four views to its onViewClicked method. The constructor looks up each view by id and casts
 * it, and keeps the views that got click listeners so that unbind can later detach those listeners
 * and clear every field it set.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberShopGroupListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. A null value marks the bindings as already cleared.
   */
  private MemberShopGroupListActivity target;

  private View tvCreateView;

  private View tvTimeView;

  private View tvStateView;

  private View imgBreakView;

  /**
   * Binding from the window's decor view searches the whole activity layout, so this must run
   * after the content view has been set.
   */
  public MemberShopGroupListActivity_ViewBinding(MemberShopGroupListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopGroupListActivity_ViewBinding(final MemberShopGroupListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, so the layout
    // must contain each of these views.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    // The debouncing listener drops clicks that arrive before the next frame, so a quick double
    // tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'onViewClicked'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_break gets no field. Only its view is kept, so that unbind can remove the listener.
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
    MemberShopGroupListActivity target = this.target;
    // A second call to unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.refreshLayout = null;
    target.tvCreate = null;
    target.tvTime = null;
    target.tvState = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // the anonymous listeners.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
