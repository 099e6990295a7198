/*
 * Connects a TradeRecordActivity to its layout. The constructor finds the back button, title,
 * list, refresh layout and empty view by id, stores them in the target and routes back clicks to
 * onViewClicked. unbind nulls those fields and the listener, and throws if it is called twice.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of TradeRecordActivity to its fields and handlers; unbind() clears them again.
 */
public class TradeRecordActivity_ViewBinding implements Unbinder {
  private TradeRecordActivity target;

  /**
   * The back view is kept here so unbind can drop its listener after the target's btn_back has
   * been nulled.
   */
  private View btnBackView;

  @UiThread
  public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
    // Binds against the activity's window decor view, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeRecordActivity_ViewBinding(final TradeRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onViewClicked'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    // Clicks that come in quick succession are dropped before onViewClicked, so a fast double tap
    // on back does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The field named recyclerView holds a ListView. The cast checks that the view really is one
    // and throws otherwise.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", ListView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_back = null;
    target.tv_title = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.empty_view = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
