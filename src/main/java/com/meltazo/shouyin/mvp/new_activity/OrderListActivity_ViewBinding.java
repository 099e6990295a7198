/*
 * Binds OrderListActivity's thirteen view fields and its click handling, and undoes both. Three
 * views get debounced listeners: the back button and the type and state filter bars. All three
 * forward to the activity's single onClick. The binding keeps those three views so unbind can
 * remove their listeners after nulling the activity fields.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 订单页面ButterKnife绑定的布局
 */
public class OrderListActivity_ViewBinding implements Unbinder {
    private OrderListActivity target;

    /**
     * Kept apart from the activity fields so unbind can still reach these views to detach their
     * listeners.
     */
    private View btnBackView;
    private View linearTypeView;
    private View linearStateView;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing, and castView then checks the type. The
        // message names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClick'");
        target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        btnBackView = view;
        // Debounced listener: after one click it ignores further clicks until it re-enables itself
        // on a later main-thread pass, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same onClick with the clicked view, so that view is
                // the only thing that tells them apart.
                target.onClick(p0);
            }
        });
        target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        target.mIvType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'mIvType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linear_type, "field 'mLinearType' and method 'onClick'");
        target.mLinearType = Utils.castView(view, R.id.linear_type, "field 'mLinearType'", RLinearLayout.class);
        linearTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linear_state, "field 'mLinearState' and method 'onClick'");
        target.mLinearState = Utils.castView(view, R.id.linear_state, "field 'mLinearState'", RLinearLayout.class);
        linearStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mRecyclerOrderList = Utils.findRequiredViewAsType(source, R.id.recycler_order_list, "field 'mRecyclerOrderList'", RecyclerView.class);
        // The refresh container and the empty-state image are bound without listeners.
        target.mSrlOrderList = Utils.findRequiredViewAsType(source, R.id.srl_order_list, "field 'mSrlOrderList'", SmartRefreshLayout.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'mTvState'", TextView.class);
        target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // A repeated unbind fails here because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mLlBack = null;
        target.mTvTitle = null;
        target.mTvOk = null;
        target.mIvType = null;
        target.mLinearType = null;
        target.mIvState = null;
        target.mLinearState = null;
        target.mRecyclerOrderList = null;
        target.mSrlOrderList = null;
        target.mTvType = null;
        target.mTvState = null;
        target.mIvEmpty = null;

        // Listeners are removed after the activity fields are nulled. The saved views are still
        // reachable here because they are binding fields, not activity fields.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        linearTypeView.setOnClickListener(null);
        linearTypeView = null;
        linearStateView.setOnClickListener(null);
        linearStateView = null;
    }
}
