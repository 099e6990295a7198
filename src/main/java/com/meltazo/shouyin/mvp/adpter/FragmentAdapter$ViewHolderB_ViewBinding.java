/*
 * Connects the banner view in a ViewHolderB row to its convenientBanner field when the holder is
 * built. On unbind it sets that field and the kept target to null, and calling unbind twice throws
 * IllegalStateException.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class FragmentAdapter$ViewHolderB_ViewBinding implements Unbinder {
    private FragmentAdapter.ViewHolderB target;

    public FragmentAdapter$ViewHolderB_ViewBinding(FragmentAdapter.ViewHolderB viewHolderB, View view) {
        this.target = viewHolderB;
        // Throws if R.id.convenientBanner is absent from the row layout or is not a
        // ConvenientBanner.
        viewHolderB.convenientBanner = Utils.findRequiredViewAsType(view, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    }

    @Override
    public void unbind() {
        FragmentAdapter.ViewHolderB viewHolderB = this.target;
        if (viewHolderB != null) {
            this.target = null;
            viewHolderB.convenientBanner = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
