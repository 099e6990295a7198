/*
 * Ties the name, edit and delete views of a postage row holder to their ids in the inflated row
 * and clears them on unbind; the holder is dropped first, so a repeated unbind throws.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopPostageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MemberShopPostageListAdapter.ViewHolder target;

  public MemberShopPostageListAdapter$ViewHolder_ViewBinding(
      MemberShopPostageListAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup: a missing id or a wrong view type throws, naming the field.
    target.tvPostageName = Utils.findRequiredViewAsType(source, R.id.tv_postage_name, "field 'tvPostageName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    MemberShopPostageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPostageName = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
