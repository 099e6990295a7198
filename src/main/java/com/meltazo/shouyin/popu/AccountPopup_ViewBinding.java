/*
 * Butter Knife binding for AccountPopup: the constructor finds the required RecyclerView in the
 * source view and stores it in the popup's field, and unbind clears that field.
 */
package com.meltazo.shouyin.popu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AccountPopup_ViewBinding implements Unbinder {
    private AccountPopup target;

    public AccountPopup_ViewBinding(AccountPopup target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AccountPopup target = this.target;
        // Because target is nulled on the first unbind, a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
    }
}
