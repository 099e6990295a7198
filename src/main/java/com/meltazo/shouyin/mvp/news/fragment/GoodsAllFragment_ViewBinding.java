/*
 * Connects GoodsAllFragment's annotated fields to the views of its inflated layout and sends
 * clicks on the three clickable views to onViewClicked. The constructor looks up each required id
 * and fails if a view is missing or has the wrong type. unbind then clears the fields and click
 * listeners, and it may run only once.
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

public class GoodsAllFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    private GoodsAllFragment target;

    /**
     * Kept so unbind can remove the click listeners that the constructor set.
     */
    private View addOneMenuTvView;
    private View addCommodityTvView;
    private View rlSalePortTvView;

    public GoodsAllFragment_ViewBinding(GoodsAllFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.addOneMenuTv, "field 'addOneMenuTv' and method 'onViewClicked'");
        target.addOneMenuTv = Utils.castView(view, R.id.addOneMenuTv, "field 'addOneMenuTv'", RTextView.class);
        addOneMenuTvView = view;
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap runs onViewClicked once.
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
        // rl_salePortTv has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.rl_salePortTv, "method 'onViewClicked'");
        rlSalePortTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsAllFragment target = this.target;
        // A second call throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addOneMenuTv = null;
        target.addCommodityTv = null;
        target.menuListView = null;
        target.goodsRecyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;

        addOneMenuTvView.setOnClickListener(null);
        addOneMenuTvView = null;
        addCommodityTvView.setOnClickListener(null);
        addCommodityTvView = null;
        rlSalePortTvView.setOnClickListener(null);
        rlSalePortTvView = null;
    }
}
