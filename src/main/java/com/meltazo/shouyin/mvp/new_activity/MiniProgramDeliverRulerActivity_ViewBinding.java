/*
 * Connects MiniProgramDeliverRulerActivity's back button, title, list and add label to its fields,
 * and sends clicks on the back, add and confirm views to its onViewClicked. The clickable views
 * are also kept here so unbind can remove their listeners after it clears the fields; a second
 * unbind throws.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MiniProgramDeliverRulerActivity_ViewBinding implements Unbinder {
  private MiniProgramDeliverRulerActivity target;

  private View btnBackView;

  private View tvAddView;

  private View tvConfirmView;

  public MiniProgramDeliverRulerActivity_ViewBinding(MiniProgramDeliverRulerActivity target) {
    // Without a given root the decor view is searched, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MiniProgramDeliverRulerActivity_ViewBinding(final MiniProgramDeliverRulerActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent; the string names the field and method for that message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores repeat clicks until it is re-enabled on the main thread, so
    // a double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm is bound to the method only, so tvConfirmView is the only reference available for
    // detaching its listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MiniProgramDeliverRulerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeat call fails the guard above.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.recycleView = null;
    target.tvAdd = null;

    // Detaching the listeners drops the anonymous objects that capture the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
