/*
 * Binds UpdateActivity's five view fields by id and sends clicks on the back button and the
 * upgrade button to onViewClicked through debouncing listeners. It keeps those two views so that
 * unbind can later clear the fields and detach the listeners.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class UpdateActivity_ViewBinding implements Unbinder {
    private UpdateActivity target;

    private View btnBackView;
    private View btCurrentCodeView;

    /**
     * Searches from the window's decor view, so setContentView must have run first.
     */
    public UpdateActivity_ViewBinding(UpdateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The title and the two status texts get fields only and no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_current_code, "field 'btCurrentCode' and method 'onViewClicked'");
        target.btCurrentCode = Utils.castView(view, R.id.bt_current_code, "field 'btCurrentCode'", TextView.class);
        btCurrentCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvCurrentCode = Utils.findRequiredViewAsType(source, R.id.tv_current_code, "field 'tvCurrentCode'", TextView.class);
    }

    @Override
    public void unbind() {
        UpdateActivity target = this.target;
        // A second unbind throws here, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.tvVersionCode = null;
        target.btCurrentCode = null;
        target.tvCurrentCode = null;

        // The activity fields are null by now, so listeners are detached through the kept view
        // references; each listener captures the activity.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
        btCurrentCodeView.setOnClickListener(null);
        btCurrentCodeView = null;
    }
}
