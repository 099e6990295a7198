/*
 * Connects the single tvNorm field of AgentOrderNormAdapter.ViewHolder to the view with id tv_norm
 * in a spec row, failing at once if the layout lacks it. unbind clears the field and may run only
 * once before it throws.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AgentOrderNormAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentOrderNormAdapter.ViewHolder target;

  public AgentOrderNormAdapter$ViewHolder_ViewBinding(AgentOrderNormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvNorm = Utils.findRequiredViewAsType(source, R.id.tv_norm, "field 'tvNorm'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentOrderNormAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNorm = null;
  }
}
