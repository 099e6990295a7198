/*
 * Connects the goods-manage activity's fields to views found by id under a root view, and routes
 * clicks on five views to its onViewClicked through DebouncingOnClickListener, which filters rapid
 * repeated clicks. The constructor that takes only the activity uses the window's decor view as
 * that root. unbind reverses the work: it nulls every bound field, removes each click listener and
 * drops the stored views, and it may run only once per binding.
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

public class MemberShopGoodManageTwoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses null here to detect a second call.
   */
  private MemberShopGoodManageTwoActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener later.
   */
  private View tvAddGoodsView;

  private View tvGoView;

  private View mTvAddGoodsClickView;

  private View imgBreakView;

  private View tvCategorySettingView;

  public MemberShopGoodManageTwoActivity_ViewBinding(MemberShopGoodManageTwoActivity target) {
    // Searching from the decor view covers the whole content set by setContentView, so the binding
    // must be made after that call.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopGoodManageTwoActivity_ViewBinding(final MemberShopGoodManageTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is absent or the view has
    // a different type.
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field and its click listener.
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
    target.tvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'", RTextView.class);
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", RTextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAddGoods = Utils.findRequiredViewAsType(source, R.id.ll_add_goods, "field 'llAddGoods'", LinearLayout.class);
    target.tvAddGoods2 = Utils.findRequiredViewAsType(source, R.id.tv_add_goods_2, "field 'tvAddGoods2'", TextView.class);
    target.llAddGoods2 = Utils.findRequiredViewAsType(source, R.id.ll_add_goods_2, "field 'llAddGoods2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_goods_manager_add_goods, "field 'mTvAddGoods' and method 'onViewClicked'");
    target.mTvAddGoods = Utils.castView(view, R.id.tv_shop_goods_manager_add_goods, "field 'mTvAddGoods'", TextView.class);
    mTvAddGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_break and tv_category_setting only get a click listener, because the activity has no
    // field for them.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category_setting, "method 'onViewClicked'");
    tvCategorySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopGoodManageTwoActivity target = this.target;
    // A second call throws, because the first call cleared target.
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
    target.mTvAddGoods = null;

    // Removing each listener drops its reference to the activity.
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    mTvAddGoodsClickView.setOnClickListener(null);
    mTvAddGoodsClickView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvCategorySettingView.setOnClickListener(null);
    tvCategorySettingView = null;
  }
}
