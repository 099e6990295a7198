/*
 * Binds HuaBeiSearchActivity's title, search field, refresh layout and list to their layout views
 * and routes back-arrow clicks to its onClick. unbind() clears those fields and the listener, and
 * a second call throws IllegalStateException.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HuaBeiSearchActivity_ViewBinding implements Unbinder {
  private HuaBeiSearchActivity target;

  private View backClickView;

  public HuaBeiSearchActivity_ViewBinding(HuaBeiSearchActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing ID, or a view of the wrong type, throws IllegalStateException here, so the layout
   * must contain all five IDs.
   */
  public HuaBeiSearchActivity_ViewBinding(final HuaBeiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_hb_title, "field 'mTvTitle'", TextView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_hb_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HuaBeiSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtSearch = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    // The listener captures target, so clearing it keeps the back view from forwarding clicks to,
    // or holding, the unbound activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
