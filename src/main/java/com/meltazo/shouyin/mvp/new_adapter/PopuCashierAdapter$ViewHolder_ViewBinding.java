/*
 * Binds the two TextViews of PopuCashierAdapter.ViewHolder from an inflated row and releases them
 * later, following ButterKnife's Unbinder contract. The constructor fails as soon as either id is
 * missing from the view.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class PopuCashierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PopuCashierAdapter.ViewHolder target;

  public PopuCashierAdapter$ViewHolder_ViewBinding(PopuCashierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPopuStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_popu_store_title, "field 'tvPopuStoreTitle'", TextView.class);
    target.tvPopuStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_popu_store_address, "field 'tvPopuStoreAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    PopuCashierAdapter.ViewHolder target = this.target;
    // Unbind may run only once: the target reference is cleared on the first call, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPopuStoreTitle = null;
    target.tvPopuStoreAddress = null;
  }
}
