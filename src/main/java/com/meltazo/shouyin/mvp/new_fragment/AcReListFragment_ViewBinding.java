/*
 * Connects AcReListFragment's annotated fields to views found by id in a root view, and routes
 * clicks on the two selector rows to its onViewClicked. The constructor does every lookup at once.
 * unbind then drops every reference and may be called only once.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AcReListFragment_ViewBinding implements Unbinder {
    private AcReListFragment target;
    private View llStaffView;
    private View llTimeView;

    public AcReListFragment_ViewBinding(AcReListFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException if the id is missing from source. The
        // description string names the field and the method in that error.
        View view = Utils.findRequiredView(source, R.id.ll_staff, "field 'llStaff' and method 'onViewClicked'");
        target.llStaff = Utils.castView(view, R.id.ll_staff, "field 'llStaff'", RelativeLayout.class);
        // The clickable view is kept here so unbind can still remove its listener after the
        // fragment's field has been nulled.
        llStaffView = view;
        // DebouncingOnClickListener ignores taps that follow one another too quickly, so a fast
        // double tap opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType also checks the view's type and fails with the description if the
        // view is not a TextView.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvType'", TextView.class);
        target.tvChooseManager = Utils.findRequiredViewAsType(source, R.id.tv_choose_namager, "field 'tvChooseManager'", TextView.class);
        target.ivCashierDown = Utils.findRequiredViewAsType(source, R.id.iv_cashier_down, "field 'ivCashierDown'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_time, "field 'llState' and method 'onViewClicked'");
        target.llState = Utils.castView(view, R.id.ll_time, "field 'llState'", RelativeLayout.class);
        llTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvState'", TextView.class);
        target.tvChooseState = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseState'", TextView.class);
        target.ivDownState = Utils.findRequiredViewAsType(source, R.id.iv_down_state, "field 'ivDownState'", ImageView.class);
        target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        AcReListFragment target = this.target;
        // Nulling this.target first makes a second unbind fail with this exception instead of
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llStaff = null;
        target.tvType = null;
        target.tvChooseManager = null;
        target.ivCashierDown = null;
        target.llState = null;
        target.tvState = null;
        target.tvChooseState = null;
        target.ivDownState = null;
        target.fragmentContent = null;

        // Listeners are removed so the views stop holding the anonymous callbacks, which reference
        // the fragment.
        llStaffView.setOnClickListener(null);
        llStaffView = null;
        llTimeView.setOnClickListener(null);
        llTimeView = null;
    }
}
