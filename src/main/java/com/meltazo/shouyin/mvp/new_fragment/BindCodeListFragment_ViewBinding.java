/*
 * Binds the four views of BindCodeListFragment from source into its fields and clears them again
 * on unbind; no click listeners are involved.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BindCodeListFragment_ViewBinding implements Unbinder {
  private BindCodeListFragment target;

  public BindCodeListFragment_ViewBinding(BindCodeListFragment target, View source) {
    this.target = target;

    target.rlvCodeList = Utils.findRequiredViewAsType(source, R.id.rlv_code_list, "field 'rlvCodeList'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvHadCode = Utils.findRequiredViewAsType(source, R.id.tv_had_code, "field 'tvHadCode'", TextView.class);
    // empty_view is looked up as a plain View with no type check, and the fragment later finds
    // tv_empty inside it.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    BindCodeListFragment target = this.target;
    // Calling unbind a second time fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvCodeList = null;
    target.refreshLayout = null;
    target.tvHadCode = null;
    target.empty_view = null;
  }
}
