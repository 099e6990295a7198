/*
 * Binds a PersonalCodeActivity layout to the activity's fields and sends clicks on three views to
 * its onClick method. The constructor first lets the toolbar base binding set up its own views,
 * then looks up each required view; a missing id or a view of the wrong type fails at bind time.
 * The three clickable views are kept in fields so that unbind can detach their listeners. unbind
 * must run at most once, and it clears this class's references before handing over to the base
 * class.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;

public class PersonalCodeActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private PersonalCodeActivity target;
    /**
     * Each of these three fields holds a view that got a click listener, so unbind can remove it.
     * The names are used as they stand.
     */
    private View view7f080104;
    private View view7f080952;
    private View view7f0802dc;

    public PersonalCodeActivity_ViewBinding(PersonalCodeActivity target) {
        // The window's decor view is used as the lookup root, so every id is searched in the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalCodeActivity_ViewBinding(final PersonalCodeActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        View view = Utils.findRequiredView(source, R.id.btn_save_code, "field 'btnSaveCode' and method 'onClick'");
        target.btnSaveCode = Utils.castView(view, R.id.btn_save_code, "field 'btnSaveCode'", Button.class);
        this.view7f080104 = view;
        // ButterKnife's debouncing listener filters out quick repeat clicks before doClick runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views call the same target.onClick, so that method has to tell them
                // apart by view id.
                target.onClick(p0);
            }
        });
        target.tvCashierName = Utils.findRequiredViewAsType(source, R.id.tv_cashier_name, "field 'tvCashierName'", TextView.class);
        // tv_code and git_manager get only a click listener; no activity field receives them.
        View view2 = Utils.findRequiredView(source, R.id.tv_code, "method 'onClick'");
        this.view7f080952 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.git_manager, "method 'onClick'");
        this.view7f0802dc = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalCodeActivity target = this.target;
        // A null target means unbind already ran, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before anything else, so any later call hits the guard above.
        this.target = null;
        target.tvTitle = null;
        target.ivQrcode = null;
        target.btnSaveCode = null;
        target.tvCashierName = null;
        // Removing the listeners drops the anonymous listeners, each of which holds a reference to
        // the target activity.
        this.view7f080104.setOnClickListener(null);
        this.view7f080104 = null;
        this.view7f080952.setOnClickListener(null);
        this.view7f080952 = null;
        this.view7f0802dc.setOnClickListener(null);
        this.view7f0802dc = null;
        // The base binding is unbound last, after this class has released its own views.
        super.unbind();
    }
}
