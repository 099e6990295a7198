/*
 * Binds ReceivableCodesActivity's views from a source view after the base toolbar binding, and
 * sends clicks on both the scan button and the git_manager text view to the same onClick, which
 * tells them apart by id. unbind nulls the fields, detaches both listeners and then runs the base
 * unbind.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReceivableCodesActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private ReceivableCodesActivity target;

    /**
     * Holds the scan button so unbind can detach its listener.
     */
    private View view2131230981;

    /**
     * Holds the git_manager view for the same reason.
     */
    private View view2131231452;

    public ReceivableCodesActivity_ViewBinding(ReceivableCodesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceivableCodesActivity_ViewBinding(final ReceivableCodesActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The view is looked up once for both the field and the listener; castView throws if it is
        // not a Button.
        View view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'btnScanCode' and method 'onClick'");
        target.btnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'btnScanCode'", Button.class);
        view2131230981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rlvCodeList = Utils.findRequiredViewAsType(source, R.id.rlv_code_list, "field 'rlvCodeList'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvHadCode = Utils.findRequiredViewAsType(source, R.id.tv_had_code, "field 'tvHadCode'", TextView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        // The local variable is reused for the second clickable view, while view2131230981 still
        // holds the first, so unbind can remove both listeners.
        view = Utils.findRequiredView(source, R.id.git_manager, "field 'tvBindCode' and method 'onClick'");
        target.tvBindCode = Utils.castView(view, R.id.git_manager, "field 'tvBindCode'", TextView.class);
        view2131231452 = view;
        // This debouncing listener forwards to the same onClick as the scan button's, and drops
        // repeat clicks until the main looper runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReceivableCodesActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnScanCode = null;
        target.rlvCodeList = null;
        target.refreshLayout = null;
        target.tvHadCode = null;
        target.empty_view = null;
        target.tvBindCode = null;

        view2131230981.setOnClickListener(null);
        view2131230981 = null;
        view2131231452.setOnClickListener(null);
        view2131231452 = null;

        // The base unbind runs last, the reverse of the constructor's order.
        super.unbind();
    }
}
