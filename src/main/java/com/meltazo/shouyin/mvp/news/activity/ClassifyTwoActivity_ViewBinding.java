/*
 * Connects ClassifyTwoActivity's three view fields and its onClick handler to views found under a
 * source view. The constructor looks up the title, the submit button and the RecyclerView. It
 * routes clicks on the submit and back views to target.onClick through DebouncingOnClickListener.
 * unbind nulls those fields and detaches both listeners, and it throws if it is called a second
 * time.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ClassifyTwoActivity_ViewBinding implements Unbinder {
    private ClassifyTwoActivity target;

    /**
     * These two references exist only so unbind can remove the click listeners it attached.
     */
    private View viewSubmit;
    private View viewBack;

    public ClassifyTwoActivity_ViewBinding(ClassifyTwoActivity target) {
        // The single-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ClassifyTwoActivity_ViewBinding(final ClassifyTwoActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_child, "field 'mTvTitle'", TextView.class);
        // A required lookup throws when the id is missing from the layout; the quoted text names
        // the field and method for that error message.
        View submitView = Utils.findRequiredView(source, R.id.tv_submit_classify_child, "field 'mTvSubmit' and method 'onClick'");
        target.mTvSubmit = Utils.castView(submitView, R.id.tv_submit_classify_child, "field 'mTvSubmit'", TextView.class);
        viewSubmit = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_classify_child, "field 'mRv'", RecyclerView.class);
        // The back view gets no field, only a click listener.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        viewBack = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ClassifyTwoActivity target = this.target;
        // target is set to null below, so this check makes a second unbind throw instead of
        // running on null references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvSubmit = null;
        target.mRv = null;

        // Listeners are removed before the references are dropped; otherwise the views would keep
        // calling onClick on the unbound activity.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
