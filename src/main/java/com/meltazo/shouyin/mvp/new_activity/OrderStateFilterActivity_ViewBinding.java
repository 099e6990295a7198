/*
 * Binds OrderStateFilterActivity's close icon and its two lists. Close clicks go through a
 * debounced listener to onViewClicked. unbind nulls the fields and detaches that listener.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * OrderStateFilterActivity页面ButterKnife绑定的布局
 */
public class OrderStateFilterActivity_ViewBinding implements Unbinder {
    private OrderStateFilterActivity target;

    /**
     * Held so unbind can remove the listener after the activity field is cleared.
     */
    private View imgBreakView;

    public OrderStateFilterActivity_ViewBinding(OrderStateFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderStateFilterActivity_ViewBinding(final OrderStateFilterActivity target, View source) {
        this.target = target;

        View view;
        // Fails if img_break is missing; castView then requires an ImageView.
        view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
        target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
        imgBreakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recycleViewType = Utils.findRequiredViewAsType(source, R.id.recycle_view_type, "field 'recycleViewType'", RecyclerView.class);
        target.recycleViewState = Utils.findRequiredViewAsType(source, R.id.recycle_view_state, "field 'recycleViewState'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OrderStateFilterActivity target = this.target;
        // A second unbind fails because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBreak = null;
        target.recycleViewType = null;
        target.recycleViewState = null;

        imgBreakView.setOnClickListener(null);
        imgBreakView = null;
    }
}
