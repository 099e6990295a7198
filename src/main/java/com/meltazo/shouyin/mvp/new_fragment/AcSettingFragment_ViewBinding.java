/*
 * Connects four buttons in the source view to the target's onViewClicked, each through a
 * debouncing listener, and keeps the views so unbind can detach them. The constructor must run on
 * the UI thread before any click, and unbind may run only once; a second call throws.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the views of AcSettingFragment to its click handler; unbind() clears them again.
 */
public class AcSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as already cleared.
   */
  private AcSettingFragment target;

  /**
   * Kept only so unbind can remove the listeners; the anonymous listeners hold target, so leaving
   * them attached would keep the fragment reachable from its views.
   */
  private View btYxbView;
  private View btnActivityView;
  private View btnRedpackageView;
  private View btnMianyucunView;

  @UiThread
  public AcSettingFragment_ViewBinding(final AcSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names what needed
    // the view in that error.
    view = Utils.findRequiredView(source, R.id.bt_yxb, "method 'onViewClicked'");
    btYxbView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity, "method 'onViewClicked'");
    btnActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_redpackage, "method 'onViewClicked'");
    btnRedpackageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_mianyucun, "method 'onViewClicked'");
    btnMianyucunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AcSettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btYxbView.setOnClickListener(null);
    btYxbView = null;
    btnActivityView.setOnClickListener(null);
    btnActivityView = null;
    btnRedpackageView.setOnClickListener(null);
    btnRedpackageView = null;
    btnMianyucunView.setOnClickListener(null);
    btnMianyucunView = null;
  }
}
