/*
 * Connects InternetPrinterActivity's fields and its click handler to the views under a given root.
 * Each required view is looked up by id, cast to its field's type and stored on the target. The
 * four clickable views (back, list radio, settings radio, settings icon) get listeners that
 * forward to onViewClicked, and they are also kept in fields here so unbind can detach them later.
 * unbind clears the target's fields and those listeners, and it can succeed only once per binding.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.view.NoScrollViewPager;

public class InternetPrinterActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; the guard in unbind relies on this to detect a second call.
     */
    private InternetPrinterActivity target;

    private View imgBreakView;

    private View rbListView;

    private View rbSettingView;

    private View imgSettingView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public InternetPrinterActivity_ViewBinding(InternetPrinterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InternetPrinterActivity_ViewBinding(final InternetPrinterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView raises an error when the id is absent, and this description names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
        target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
        imgBreakView = view;
        // The debouncing listener filters out repeated rapid taps before doClick runs, so
        // onViewClicked does not fire twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click binding are found and cast in one step and are not kept in a field
        // here.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rb_list, "field 'rbList' and method 'onViewClicked'");
        target.rbList = Utils.castView(view, R.id.rb_list, "field 'rbList'", RadioButton.class);
        rbListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_setting, "field 'rbSetting' and method 'onViewClicked'");
        target.rbSetting = Utils.castView(view, R.id.rb_setting, "field 'rbSetting'", RadioButton.class);
        rbSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
        target.printerViewpager = Utils.findRequiredViewAsType(source, R.id.printer_viewpager, "field 'printerViewpager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.img_setting, "field 'mTvSet' and method 'onViewClicked'");
        target.mTvSet = Utils.castView(view, R.id.img_setting, "field 'mTvSet'", ImageView.class);
        imgSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        InternetPrinterActivity target = this.target;
        // A second unbind throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBreak = null;
        target.rlTitle = null;
        target.rbList = null;
        target.rbSetting = null;
        target.radioGroup = null;
        target.printerViewpager = null;
        target.mTvSet = null;

        // Clearing the listeners drops the anonymous classes that hold the activity, so these
        // views no longer reference it.
        imgBreakView.setOnClickListener(null);
        imgBreakView = null;
        rbListView.setOnClickListener(null);
        rbListView = null;
        rbSettingView.setOnClickListener(null);
        rbSettingView = null;
        imgSettingView.setOnClickListener(null);
        imgSettingView = null;
    }
}
