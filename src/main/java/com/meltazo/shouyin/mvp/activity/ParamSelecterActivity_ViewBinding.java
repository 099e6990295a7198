/*
 * Connects ParamSelecterActivity's annotated fields and its back-button handler to views found by
 * id under a root view, and clears them again in unbind. The one-argument constructor uses the
 * activity's window decor view as that root. unbind nulls the fields, detaches the click listener
 * and may run only once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ParamSelecterActivity_ViewBinding implements Unbinder {
  private ParamSelecterActivity target;

  private View btnBackView;

  public ParamSelecterActivity_ViewBinding(ParamSelecterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ParamSelecterActivity_ViewBinding(final ParamSelecterActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both as the btnBack field and as the click target that calls
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    // Kept so that unbind can remove the click listener set below.
    btnBackView = view;
    // This listener ignores repeat clicks that arrive before the main thread has moved past the
    // first one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.serchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'serchInput'", EditText.class);
    // Bound as a plain View; the activity looks up its tv_empty child later.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
  }

  @Override
  public void unbind() {
    ParamSelecterActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.serchInput = null;
    target.empty_view = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
