/*
 * Binds the seven views of a ViewHolderA row to its fields and clears them again. ButterKnife.bind
 * in the holder's constructor finds this class by the holder's class name plus "_ViewBinding" and
 * runs the constructor, which looks up each id under the row's root view. unbind later drops every
 * reference. The target is kept only so that unbind knows which holder to clear.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class FragmentAdapter$ViewHolderA_ViewBinding implements Unbinder {
    private FragmentAdapter.ViewHolderA target;

    public FragmentAdapter$ViewHolderA_ViewBinding(FragmentAdapter.ViewHolderA viewHolderA, View view) {
        this.target = viewHolderA;
        // Each lookup throws if the id is missing or the view is not of the given class, and the
        // quoted text names the field in that error.
        viewHolderA.llExit = Utils.findRequiredViewAsType(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
        viewHolderA.icon_brand = Utils.findRequiredViewAsType(view, R.id.icon_brand, "field 'icon_brand'", ImageView.class);
        viewHolderA.notify_before = Utils.findRequiredViewAsType(view, R.id.notify_before, "field 'notify_before'", TextView.class);
        viewHolderA.notify_middle = Utils.findRequiredViewAsType(view, R.id.notify_middle, "field 'notify_middle'", TextView.class);
        viewHolderA.notify_after = Utils.findRequiredViewAsType(view, R.id.notify_after, "field 'notify_after'", TextView.class);
        viewHolderA.notify_time = Utils.findRequiredViewAsType(view, R.id.notify_time, "field 'notify_time'", TextView.class);
        viewHolderA.rlNone = Utils.findRequiredViewAsType(view, R.id.rl_none, "field 'rlNone'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so unbind may run at most once per binding.
        FragmentAdapter.ViewHolderA viewHolderA = this.target;
        if (viewHolderA != null) {
            this.target = null;
            viewHolderA.llExit = null;
            viewHolderA.icon_brand = null;
            viewHolderA.notify_before = null;
            viewHolderA.notify_middle = null;
            viewHolderA.notify_after = null;
            viewHolderA.notify_time = null;
            viewHolderA.rlNone = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
