/*
 * Wires BingingsActivity's views to its fields and routes taps on the search button to its
 * onClick, on top of the base toolbar binding. unbind clears these fields and the listener, then
 * lets the base class release its own.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;

public class BingingsActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  private BingingsActivity target;

  private View btnSearchClickView;

  /**
   * Uses the window's decor view as the root for every view lookup.
   */
  public BingingsActivity_ViewBinding(BingingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BingingsActivity_ViewBinding(final BingingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.editSearchCode = Utils.findRequiredViewAsType(source, R.id.edit_search_code, "field 'editSearchCode'", EditText.class);
    // The button is kept in btnSearchClickView so unbind can detach the listener set here.
    View view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onClick'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    btnSearchClickView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks before it forwards
    // the tap to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BingingsActivity target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.editSearchCode = null;
    target.btnSearch = null;

    btnSearchClickView.setOnClickListener(null);
    btnSearchClickView = null;

    super.unbind();
  }
}
