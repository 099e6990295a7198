/*
 * Connects the three view fields of AgentOrderCategoryAdapter.ViewHolder to the views with
 * matching ids in a category row, and releases those references again on unbind. The constructor
 * does the lookups. unbind may run only once, because it sets target to null before clearing the
 * fields.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AgentOrderCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentOrderCategoryAdapter.ViewHolder target;

  public AgentOrderCategoryAdapter$ViewHolder_ViewBinding(AgentOrderCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredView throws an exception naming the quoted field when the row layout lacks
    // this id, so a missing id fails when the holder is built rather than as a later null.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentOrderCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vLine = null;
    target.tvCategory = null;
    target.tvCount = null;
  }
}
