/*
 * Attaches the notification screen's refresh layout, title, list and empty view to the activity's
 * fields on top of the toolbar bindings from the parent binding, and clears them again on unbind.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsListActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private NewsListActivity target;

  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // Without an explicit source view, lookups search the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NewsListActivity_ViewBinding(NewsListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails during binding rather
    // than later on use.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrf, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.smartrecycle, "field 'recyclerView'", RecyclerView.class);
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    NewsListActivity target = this.target;
    // A second unbind throws, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.empty_view = null;

    // The subclass fields are released first, then the parent clears the toolbar bindings.
    super.unbind();
  }
}
