/*
 * Looks up ten text views and a back control inside a source view, stores the text views in the
 * target activity's fields, and sends clicks on the back control to the activity's onClick. The
 * one-argument constructor uses the window's decor view as the source, so it must run after the
 * activity's content view is set. unbind undoes this by nulling each field and removing the
 * listener, and it may run only once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class QianyueStateActivity_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can clear the activity's fields; it is set to null by the first unbind, which
     * makes any later call throw.
     */
    private QianyueStateActivity target;

    private View view2131231575;

    public QianyueStateActivity_ViewBinding(QianyueStateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public QianyueStateActivity_ViewBinding(final QianyueStateActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the source or the view is not a
        // TextView, so a layout without one of these ids fails here instead of later with a null
        // field.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'mTvOk'", TextView.class);
        target.mTvWxScanningSate = Utils.findRequiredViewAsType(source, R.id.tv_wx_scanning_state, "field 'mTvWxScanningSate'", TextView.class);
        target.mTvWXScannedSate = Utils.findRequiredViewAsType(source, R.id.tv_wx_scanned_state, "field 'mTvWXScannedSate'", TextView.class);
        target.mTvAliScanningSate = Utils.findRequiredViewAsType(source, R.id.tv_ali_scanning_state, "field 'mTvAliScanningSate'", TextView.class);
        target.mTvAliScannedSate = Utils.findRequiredViewAsType(source, R.id.tv_ali_scanned_state, "field 'mTvAliScannedSate'", TextView.class);
        target.mTvWxScanningFl = Utils.findRequiredViewAsType(source, R.id.tv_wx_scanning_fl, "field 'mTvWxScanningFl'", TextView.class);
        target.mTvWXScannedFl = Utils.findRequiredViewAsType(source, R.id.tv_wx_scanned_fl, "field 'mTvWXScannedFl'", TextView.class);
        target.mTvAliScanningFl = Utils.findRequiredViewAsType(source, R.id.tv_ali_scanning_fl, "field 'mTvAliScanningFl'", TextView.class);
        target.mTvAliScannedFl = Utils.findRequiredViewAsType(source, R.id.tv_ali_scanned_fl, "field 'mTvAliScannedFl'", TextView.class);
        view2131231575 = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        // The debouncing listener drops further clicks until the main looper runs again, so a fast
        // double tap reaches onClick once.
        view2131231575.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QianyueStateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvOk = null;
        target.mTvWxScanningSate = null;
        target.mTvWXScannedSate = null;
        target.mTvAliScanningSate = null;
        target.mTvAliScannedSate = null;
        target.mTvWxScanningFl = null;
        target.mTvWXScannedFl = null;
        target.mTvAliScanningFl = null;
        target.mTvAliScannedFl = null;

        // Removing the listener stops the view from holding the anonymous listener, which holds
        // the activity.
        view2131231575.setOnClickListener(null);
        view2131231575 = null;
    }
}
