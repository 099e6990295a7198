/*
 * Connects the group-details screen's title and four text views to the activity, after the base
 * toolbar binding has run through super. unbind clears these fields, then lets the base class
 * clear its own, and fails if called a second time.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;

public class GroupDetailsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private GroupDetailsActivity target;

  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target, View source) {
    // super runs first, so the base toolbar fields are bound before this class looks up its own
    // views.
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'editStoreName'", TextView.class);
    target.editGroupName = Utils.findRequiredViewAsType(source, R.id.edit_group_name, "field 'editGroupName'", TextView.class);
    target.editPersonName = Utils.findRequiredViewAsType(source, R.id.edit_person_name, "field 'editPersonName'", TextView.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editStoreName = null;
    target.editGroupName = null;
    target.editPersonName = null;
    target.editPhone = null;

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
