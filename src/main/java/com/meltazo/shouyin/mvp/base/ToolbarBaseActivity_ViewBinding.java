/*
 * Sets the toolbar field on the target when the binding is created, and clears it on unbind.
 */
package com.meltazo.shouyin.mvp.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the toolbar of a ToolbarBaseActivity; the screens' bindings extend this one.
 */
public class ToolbarBaseActivity_ViewBinding implements Unbinder {
  private ToolbarBaseActivity target;

  public ToolbarBaseActivity_ViewBinding(ToolbarBaseActivity target, View source) {
    this.target = target;

    // This is required: a layout without R.id.toolbar makes ButterKnife throw
    // IllegalStateException here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ToolbarBaseActivity target = this.target;
    // Because target is nulled below, a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
