package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of GroupManageActivity to its fields and handlers; unbind() clears them again.
 */
public class GroupManageActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private GroupManageActivity target;

  private View tvCancleView;
  private View rlClassifyGroupView;

  @UiThread
  public GroupManageActivity_ViewBinding(GroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupManageActivity_ViewBinding(final GroupManageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearchGroup = Utils.findRequiredViewAsType(source, R.id.edit_search_group, "field 'editSearchGroup'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.elvGroupList = Utils.findRequiredViewAsType(source, R.id.elv_group_list, "field 'elvGroupList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", ImageView.class);
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClassifyGroup = Utils.findRequiredViewAsType(source, R.id.tv_classify_group, "field 'tvClassifyGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_classify_group, "field 'rlClassifyGroup' and method 'onViewClicked'");
    target.rlClassifyGroup = Utils.castView(view, R.id.rl_classify_group, "field 'rlClassifyGroup'", RelativeLayout.class);
    rlClassifyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.editSearchGroup = null;
    target.refreshLayout = null;
    target.elvGroupList = null;
    target.tvCancle = null;
    target.tvClassifyGroup = null;
    target.rlClassifyGroup = null;
    target.empty_view = null;

    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    rlClassifyGroupView.setOnClickListener(null);
    rlClassifyGroupView = null;

    super.unbind();
  }
}
