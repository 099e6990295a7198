/*
 * Binds TimeCardsActivity to its layout: the list, title and refresh layout are looked up and
 * stored in the activity's fields, and the back image gets a debounced click listener that calls
 * onClick(). unbind() clears the fields and the listener, and it can run only once.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of TimeCardsActivity to its fields and handlers; unbind() clears them again.
 */
public class TimeCardsActivity_ViewBinding implements Unbinder {
  private TimeCardsActivity target;

  private View imgBackView;

  @UiThread
  public TimeCardsActivity_ViewBinding(TimeCardsActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole content of the
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeCardsActivity_ViewBinding(final TimeCardsActivity target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_time_card_list, "field 'mRv'", RecyclerView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_time_card_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The back image is bound only for its click, so no activity field holds it; imgBackView keeps
    // it so unbind() can detach the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeCardsActivity target = this.target;
    // A second unbind() throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.mTvTitle = null;
    target.refreshLayout = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
