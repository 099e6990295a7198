/*
 * Wires MoreSpecificationsActivity's title, list and add-button fields and routes clicks on the
 * add, back and confirm views to its single onClick, which tells them apart by view id. Each
 * clickable view is kept in its own field so unbind can remove its listener after the activity's
 * fields are cleared. There is no base binding, so unbind does the whole teardown itself.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RTextView;

public class MoreSpecificationsActivity_ViewBinding implements Unbinder {
    private MoreSpecificationsActivity target;

    private View view7f0808cc;
    private View view7f0800d6;
    private View view7f08095d;

    /**
     * Searches the whole window through its decor view.
     */
    public MoreSpecificationsActivity_ViewBinding(MoreSpecificationsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MoreSpecificationsActivity_ViewBinding(final MoreSpecificationsActivity target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRvSpecifications = Utils.findRequiredViewAsType(source, R.id.rv_specifications, "field 'mRvSpecifications'", RecyclerView.class);
        View view;
        // The add view is needed both as the tvAdd field and as a click source, so it is found
        // once and cast.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", RTextView.class);
        view7f0808cc = view;
        // Each listener passes the clicked view on, because onClick dispatches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back and confirm views only get listeners; the activity holds no field for them, so
        // only these View fields reference them.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        view7f0800d6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view7f08095d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Throws on a second call because target is cleared first.
     */
    @Override
    public void unbind() {
        MoreSpecificationsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvTitle = null;
        target.mRvSpecifications = null;
        target.tvAdd = null;

        // Detaching the listeners drops their references to the activity; the views are then
        // released.
        view7f0808cc.setOnClickListener(null);
        view7f0808cc = null;
        view7f0800d6.setOnClickListener(null);
        view7f0800d6 = null;
        view7f08095d.setOnClickListener(null);
        view7f08095d = null;
    }
}
