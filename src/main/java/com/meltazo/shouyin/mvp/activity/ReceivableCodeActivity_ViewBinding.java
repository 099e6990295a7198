/*
 * Binds ReceivableCodeActivity's views from a source view after the base toolbar binding has run,
 * and sends clicks on the scan button to the activity's onClick. unbind clears these fields and
 * the listener first and then calls the base unbind, the reverse of the constructor's order.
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

public class ReceivableCodeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private ReceivableCodeActivity target;

    private View view2131230981;

    public ReceivableCodeActivity_ViewBinding(ReceivableCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ReceivableCodeActivity_ViewBinding(final ReceivableCodeActivity target, View source) {
        // The base binding runs first, so its fields are set before this class adds its own.
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The button is looked up once and used for both the field and the click listener;
        // castView throws if the view is not a Button.
        View view = Utils.findRequiredView(source, R.id.btn_scan_code, "field 'btnScanCode' and method 'onClick'");
        target.btnScanCode = Utils.castView(view, R.id.btn_scan_code, "field 'btnScanCode'", Button.class);
        view2131230981 = view;
        // Debouncing drops repeat clicks until the main looper runs again, so a double tap opens
        // the scanner only once.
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
    }

    @Override
    public void unbind() {
        ReceivableCodeActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnScanCode = null;
        target.rlvCodeList = null;
        target.refreshLayout = null;
        target.tvHadCode = null;
        target.empty_view = null;

        view2131230981.setOnClickListener(null);
        view2131230981 = null;

        super.unbind();
    }
}
