/*
 * Binds GoodsUpFragment's views by resource id into its fields and routes clicks on addOneMenuTv,
 * addCommodityTv and rl_salePortTv to onViewClicked; unbind clears the fields and removes those
 * listeners.
 */
package com.meltazo.shouyin.mvp.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsUpFragment_ViewBinding implements Unbinder {
  private GoodsUpFragment target;

  private View addOneMenuTvView;

  private View addCommodityTvView;

  private View salePortTvView;

  public GoodsUpFragment_ViewBinding(final GoodsUpFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the inflated layout; the text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.addOneMenuTv, "field 'addOneMenuTv' and method 'onViewClicked'");
    target.addOneMenuTv = Utils.castView(view, R.id.addOneMenuTv, "field 'addOneMenuTv'", RTextView.class);
    addOneMenuTvView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so one tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addCommodityTv, "field 'addCommodityTv' and method 'onViewClicked'");
    target.addCommodityTv = Utils.castView(view, R.id.addCommodityTv, "field 'addCommodityTv'", RTextView.class);
    addCommodityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.menuListView = Utils.findRequiredViewAsType(source, R.id.oneMenuListView, "field 'menuListView'", RecyclerView.class);
    target.goodsRecyclerView = Utils.findRequiredViewAsType(source, R.id.proRecyclerView, "field 'goodsRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // rl_salePortTv has no field in the fragment; it is kept only in salePortTvView so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_salePortTv, "method 'onViewClicked'");
    salePortTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsUpFragment target = this.target;
    // unbind can succeed only once; a second call throws, and GoodsUpFragment calls it only from
    // onDestroy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addOneMenuTv = null;
    target.addCommodityTv = null;
    target.menuListView = null;
    target.goodsRecyclerView = null;
    target.refreshLayout = null;
    target.emptyView = null;

    // Removing the listeners ends their reference to the fragment once it is unbound.
    addOneMenuTvView.setOnClickListener(null);
    addOneMenuTvView = null;
    addCommodityTvView.setOnClickListener(null);
    addCommodityTvView = null;
    salePortTvView.setOnClickListener(null);
    salePortTvView = null;
  }
}
