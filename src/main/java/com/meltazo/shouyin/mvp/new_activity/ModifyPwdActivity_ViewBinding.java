/*
 * Binds ModifyPwdActivity's title, three password inputs, notice and account views, two layout
 * rows and save button into its fields, and sends save-button clicks to onViewClicked. The toolbar
 * base binding is built first through super and torn down last in unbind, so the base fields exist
 * before this class's fields are set and outlive them during teardown. Only the save button has a
 * listener, so unbind removes just that one.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;

public class ModifyPwdActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
    private ModifyPwdActivity target;

    private View view7f0800ea;

    public ModifyPwdActivity_ViewBinding(ModifyPwdActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's hierarchy can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPwdActivity_ViewBinding(final ModifyPwdActivity target, View source) {
        // Runs the base binding first; if it throws because a view is missing, none of this
        // class's fields get assigned.
        super(target, source);

        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_again, "field 'etNewPwdAgain'", EditText.class);
        View view;
        // Finds the button once as a plain View so the same object can be both cast into btnKeep
        // and given the click listener; the description string only appears in the error raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.btn_keep, "field 'btnKeep' and method 'onViewClicked'");
        target.btnKeep = Utils.castView(view, R.id.btn_keep, "field 'btnKeep'", Button.class);
        // Kept apart from target.btnKeep so unbind can still detach the listener after the
        // activity's fields are nulled.
        view7f0800ea = view;
        // The debouncing listener drops a repeat click that arrives while an earlier one is still
        // being dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        target.rlAccount = Utils.findRequiredViewAsType(source, R.id.rl_account, "field 'rlAccount'", RelativeLayout.class);
        target.rlOldPwd = Utils.findRequiredViewAsType(source, R.id.rl_old_pwd, "field 'rlOldPwd'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ModifyPwdActivity target = this.target;
        // A second unbind call finds target already null and throws rather than clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etNewPwdAgain = null;
        target.btnKeep = null;
        target.tvNotice = null;
        target.tvAccount = null;
        target.rlAccount = null;
        target.rlOldPwd = null;

        // Removing the listener drops the anonymous class's reference to the activity held by the
        // button.
        view7f0800ea.setOnClickListener(null);
        view7f0800ea = null;

        // Base fields are cleared after this class's own, mirroring the constructor's order.
        super.unbind();
    }
}
