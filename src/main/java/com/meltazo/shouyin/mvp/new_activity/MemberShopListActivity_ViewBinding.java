/*
 * Binds MemberShopListActivity's view fields and click handling. The constructor finds each
 * required view under a root view (the window's decor view by default) and assigns it to the
 * activity's fields. It routes clicks on the add, next and back views to onViewClicked through
 * debouncing listeners. unbind reverses all of this and may be called only once.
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

public class MemberShopListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which uses that to reject a second call.
     */
    private MemberShopListActivity target;

    /**
     * These three fields keep the views given click listeners, so unbind can detach them. The back
     * view is stored only here, not on the activity.
     */
    private View view2131232976;
    private View view2131233477;
    private View view2131231535;

    public MemberShopListActivity_ViewBinding(MemberShopListActivity target) {
        // Uses the decor view as the lookup root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public MemberShopListActivity_ViewBinding(final MemberShopListActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception naming the field if the view is missing or
        // of the wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_goods, "field 'tvAddGoods' and method 'onViewClicked'");
        target.tvAddGoods = Utils.castView(view, R.id.tv_add_goods, "field 'tvAddGoods'", TextView.class);
        view2131232976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        view2131233477 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
        target.rlProgress2 = Utils.findRequiredViewAsType(source, R.id.rl_progress2, "field 'rlProgress2'", RelativeLayout.class);
        // The back view is bound only for its click, with no field on the activity.
        view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
        view2131231535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MemberShopListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvTitle = null;
        target.tvAddGoods = null;
        target.tvNext = null;
        target.rlProgress = null;
        target.rlProgress2 = null;

        // Listeners are removed as well as references, so these views no longer call into the
        // activity.
        view2131232976.setOnClickListener(null);
        view2131232976 = null;
        view2131233477.setOnClickListener(null);
        view2131233477 = null;
        view2131231535.setOnClickListener(null);
        view2131231535 = null;

    }
}
