/*
 * Connects MemberShopListTwoActivity to its layout. It looks up each required view under a root
 * view and assigns it to the activity's fields. Clicks on tv_add_goods, tv_next and img_break
 * reach onViewClicked through debouncing listeners. unbind reverses this by clearing the fields
 * and listeners, and it can run once; a second call throws.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberShopListTwoActivity_ViewBinding implements Unbinder {
  private MemberShopListTwoActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  private View tvAddGoodsView;

  private View tvNextView;

  private View imgBreakView;

  public MemberShopListTwoActivity_ViewBinding(MemberShopListTwoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content; it must
    // run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopListTwoActivity_ViewBinding(final MemberShopListTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // has another view type. A layout change that drops one of these ids therefore fails here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
    target.tvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
    tvAddGoodsView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before onViewClicked sees them, ahead
    // of the activity's own double-click helper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rlProgress2 = Utils.findRequiredViewAsType(source, R.id.rl_progress2, "field 'rlProgress2'", RelativeLayout.class);
    // img_break is looked up only to attach the click handler; the activity has no field for it.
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
    MemberShopListTwoActivity target = this.target;
    // target is captured and then nulled first, so a second unbind fails with this exception
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvTitle = null;
    target.tvAddGoods = null;
    target.tvNext = null;
    target.rlProgress = null;
    target.rlProgress2 = null;

    // Removing the listeners drops the views' references to the activity held through the click
    // callbacks.
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
