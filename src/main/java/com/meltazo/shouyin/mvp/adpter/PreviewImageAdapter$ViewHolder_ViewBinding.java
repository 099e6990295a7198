/*
 * Binds the iv_content ImageView of a preview row into the holder's ivContent field in the
 * constructor, and clears that field in unbind.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class PreviewImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreviewImageAdapter.ViewHolder target;

  @UiThread
  public PreviewImageAdapter$ViewHolder_ViewBinding(PreviewImageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivContent = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'ivContent'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewImageAdapter.ViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContent = null;
  }
}
