/*
 * Wires NewMemberToPayActivity's member and amount labels, the bottom button row and its three
 * clickable views, routing clicks on the back image and both buttons to one onViewClicked, which
 * switches on the view id. The clickable views are also kept in their own fields so unbind can
 * remove their listeners after the activity's fields are cleared, in the same order they were
 * bound. There is no base binding here, so both the field clearing and the listener removal happen
 * in this class alone.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class NewMemberToPayActivity_ViewBinding implements Unbinder {
    private NewMemberToPayActivity target;

    private View view7f08032f;
    private View view7f0800b4;
    private View view7f0800bb;

    /**
     * Uses the window's decor view so the whole activity hierarchy is searched.
     */
    public NewMemberToPayActivity_ViewBinding(NewMemberToPayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewMemberToPayActivity_ViewBinding(final NewMemberToPayActivity target, View source) {
        this.target = target;

        View view;
        // Found once as a View so one object serves both as imgBreak and as the click source; the
        // description string only shows in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
        target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
        // Held separately from target.imgBreak so the listener can be removed even after that
        // field is nulled.
        view7f08032f = view;
        // The debouncing listener drops a second click arriving while one is still being
        // dispatched, on top of the activity disabling btRight while paying.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMemberCardNo = Utils.findRequiredViewAsType(source, R.id.tv_member_card_no, "field 'tvMemberCardNo'", TextView.class);
        target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tvMemberName'", TextView.class);
        target.tvLevelDiscount = Utils.findRequiredViewAsType(source, R.id.tv_level_discount, "field 'tvLevelDiscount'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvDiscountMoney = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscountMoney'", TextView.class);
        target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
        target.tvRedMoney = Utils.findRequiredViewAsType(source, R.id.tv_red_money, "field 'tvRedMoney'", TextView.class);
        // The left button gets both a field, because its label is changed once the config arrives,
        // and a listener.
        view = Utils.findRequiredView(source, R.id.bt_left, "field 'btLeft' and method 'onViewClicked'");
        target.btLeft = Utils.castView(view, R.id.bt_left, "field 'btLeft'", Button.class);
        view7f0800b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The right button needs its field so the activity can disable and re-enable it around the
        // pay request.
        view = Utils.findRequiredView(source, R.id.bt_right, "field 'btRight' and method 'onViewClicked'");
        target.btRight = Utils.castView(view, R.id.bt_right, "field 'btRight'", Button.class);
        view7f0800bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These two views are bound by type only and get no listeners.
        target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'llButton'", LinearLayout.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws because target is set to null on the first call.
        NewMemberToPayActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so even a failure partway through leaves the binding marked as
        // used.
        this.target = null;

        target.imgBreak = null;
        target.tvMemberCardNo = null;
        target.tvMemberName = null;
        target.tvLevelDiscount = null;
        target.tvPhone = null;
        target.tvBalance = null;
        target.tvMoney = null;
        target.tvDiscountMoney = null;
        target.tvRealMoney = null;
        target.tvRedMoney = null;
        target.btLeft = null;
        target.btRight = null;
        target.llButton = null;
        target.tvCouponMoney = null;

        // Removing each listener drops its reference to the activity before the view field is
        // released.
        view7f08032f.setOnClickListener(null);
        view7f08032f = null;
        view7f0800b4.setOnClickListener(null);
        view7f0800b4 = null;
        view7f0800bb.setOnClickListener(null);
        view7f0800bb = null;
    }
}
