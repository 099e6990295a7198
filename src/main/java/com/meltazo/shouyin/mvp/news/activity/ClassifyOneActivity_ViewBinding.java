/*
 * Connects ClassifyOneActivity's fields to its layout and sends taps on the title text, the title
 * arrow, the submit link and the back button to the activity's onClick(View), which tells them
 * apart by id. The four clickable views are kept so that unbind can remove their listeners. unbind
 * also clears the five bound fields and may run only once.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ClassifyOneActivity_ViewBinding implements Unbinder {
  private ClassifyOneActivity target;

  private View tvTitleView;
  private View ivTitleView;
  private View tvSubmitView;
  private View ivBackView;

  /**
   * Searches from the decor view, so the activity's content view must be set first.
   */
  public ClassifyOneActivity_ViewBinding(ClassifyOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyOneActivity_ViewBinding(final ClassifyOneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when its id is missing or the view is of another class.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onClick'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title, "field 'mIvTitle' and method 'onClick'");
    target.mIvTitle = Utils.castView(view, R.id.iv_title, "field 'mIvTitle'", ImageView.class);
    ivTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_classify, "field 'mTvSubmit' and method 'onClick'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit_classify, "field 'mTvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'mRv'", RecyclerView.class);
    target.mLlClassify = Utils.findRequiredViewAsType(source, R.id.ll_classify_one, "field 'mLlClassify'", LinearLayout.class);
    // The back button has no activity field; it is bound only so onClick can close the screen.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyOneActivity target = this.target;
    // Guards against a second unbind, which would find the target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvTitle = null;
    target.mTvSubmit = null;
    target.mRv = null;
    target.mLlClassify = null;

    // Removing the listeners releases the anonymous classes that capture the activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivTitleView.setOnClickListener(null);
    ivTitleView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
