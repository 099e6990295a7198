/*
 * Wires OrderFinishedActivity's seventeen view fields to the views with matching ids, and clears
 * them again. Construction looks up each id under the source view and assigns the result to the
 * activity field. unbind drops the activity reference first and then nulls every field, so the two
 * are meant to run once each, in that order.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * OrderFinishedActivity页面ButterKnife绑定的布局
 */
public class OrderFinishedActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled. It is null after unbind, which is how a repeated unbind is
     * detected.
     */
    private OrderFinishedActivity target;

    public OrderFinishedActivity_ViewBinding(OrderFinishedActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderFinishedActivity_ViewBinding(OrderFinishedActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class.
        // The quoted text names the field in that error message.
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
        target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer, "field 'mTvAnswer'", TextView.class);
        target.mTvMarki = Utils.findRequiredViewAsType(source, R.id.tv_marki, "field 'mTvMarki'", TextView.class);
        // mView is a plain View, so only its presence is checked, not its type.
        target.mView = Utils.findRequiredView(source, R.id.view_1, "field 'mView'");
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvPlaceOrder = Utils.findRequiredViewAsType(source, R.id.tv_place_order, "field 'mTvPlaceOrder'", TextView.class);
        target.mRecyclerMenu = Utils.findRequiredViewAsType(source, R.id.recycler_menu, "field 'mRecyclerMenu'", RecyclerView.class);
        target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        target.mLlBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'mLlBack'", LinearLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relative_layout, "field 'mRelativeLayout'", RRelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderFinishedActivity target = this.target;
        // A second unbind fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the views be collected even while the activity object is still
        // referenced.
        target.mTvDate = null;
        target.mTvTime = null;
        target.mTvOrder = null;
        target.mTvAnswer = null;
        target.mTvMarki = null;
        target.mView = null;
        target.mTvName = null;
        target.mTvAddress = null;
        target.mTvPlaceOrder = null;
        target.mRecyclerMenu = null;
        target.mTvNumber = null;
        target.mTvPrice = null;
        target.mBtnBack = null;
        target.mLlBack = null;
        target.mTvTitle = null;
        target.mTvOk = null;
        target.mRelativeLayout = null;
    }
}
