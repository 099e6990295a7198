/*
 * Fills the two text fields of a ViewHolderC row from its layout when ButterKnife.bind runs in the
 * holder constructor. unbind clears them, and calling it a second time throws
 * IllegalStateException.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class FragmentAdapter$ViewHolderC_ViewBinding implements Unbinder {
    private FragmentAdapter.ViewHolderC target;

    public FragmentAdapter$ViewHolderC_ViewBinding(FragmentAdapter.ViewHolderC viewHolderC, View view) {
        this.target = viewHolderC;
        // Both lookups are required, so a layout without either id, or with a non-TextView under
        // it, makes construction throw.
        viewHolderC.tv_menmber = Utils.findRequiredViewAsType(view, R.id.tv_menmber, "field 'tv_menmber'", TextView.class);
        viewHolderC.tv_money = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tv_money'", TextView.class);
    }

    @Override
    public void unbind() {
        FragmentAdapter.ViewHolderC viewHolderC = this.target;
        if (viewHolderC != null) {
            this.target = null;
            viewHolderC.tv_menmber = null;
            viewHolderC.tv_money = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
