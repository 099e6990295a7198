/*
 * Connects MemberShopGoodManageActivity to its layout. The constructor looks up each required view
 * in source, stores it in the activity's fields and gives five views a DebouncingOnClickListener
 * that forwards to onViewClicked. unbind reverses this by clearing those fields and listeners, and
 * it works once: a second call throws IllegalStateException.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberShopGoodManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats null as a sign that unbinding
   * already happened.
   */
  private MemberShopGoodManageActivity target;

  /**
   * Each view field keeps one clickable view so that unbind can remove its listener. img_break and
   * tv_category_setting are kept only here, since the activity has no field for them.
   */
  private View view7f0808d0;

  private View view7f0809d4;

  private View view7f0808d1;

  private View view7f08032f;

  private View view7f080925;

  public MemberShopGoodManageActivity_ViewBinding(MemberShopGoodManageActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopGoodManageActivity_ViewBinding(final MemberShopGoodManageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that failure.
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is looked up once, cast for the field and then given the listener, so the field and
    // the listener share one view.
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
    target.tvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'", RTextView.class);
    view7f0808d0 = view;
    // The debouncing listener drops rapid repeat clicks and passes the rest to onViewClicked,
    // which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", RTextView.class);
    view7f0809d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddGoods = Utils.findRequiredViewAsType(source, R.id.ll_add_goods, "field 'llAddGoods'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_goods_2, "field 'tvAddGoods2' and method 'onViewClicked'");
    target.tvAddGoods2 = Utils.castView(view, R.id.tv_add_goods_2, "field 'tvAddGoods2'", TextView.class);
    view7f0808d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddGoods2 = Utils.findRequiredViewAsType(source, R.id.ll_add_goods_2, "field 'llAddGoods2'", LinearLayout.class);
    // img_break has no field, so only its listener is bound.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view7f08032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_setting, "method 'onViewClicked'");
    view7f080925 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopGoodManageActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlProgress = null;
    target.rvCategory = null;
    target.rvGoods = null;
    target.refreshLayout = null;
    target.tvAddGoods = null;
    target.tvGo = null;
    target.llAddGoods = null;
    target.tvAddGoods2 = null;
    target.llAddGoods2 = null;

    // Removing the listeners keeps the views from calling into the activity after unbinding.
    view7f0808d0.setOnClickListener(null);
    view7f0808d0 = null;
    view7f0809d4.setOnClickListener(null);
    view7f0809d4 = null;
    view7f0808d1.setOnClickListener(null);
    view7f0808d1 = null;
    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
    view7f080925.setOnClickListener(null);
    view7f080925 = null;
  }
}
