/*
 * Connects CategoryDeleteDialog's view fields and click handler to the views of its layout. The
 * constructor looks up each required view by id, which throws if a view is missing or has the
 * wrong type. It routes clicks on cancel and confirm to onViewClicked. unbind reverses all of this
 * and may be called only once.
 */
package com.meltazo.shouyin.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

/**
 * Binds the views of CategoryDeleteDialog to its fields and handlers; unbind() clears them again.
 */
public class CategoryDeleteDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private CategoryDeleteDialog target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View cancelTvView;
  private View confirmTvView;

  @UiThread
  public CategoryDeleteDialog_ViewBinding(CategoryDeleteDialog target) {
    // With no source view given, lookups search the dialog window's decor view, which holds the
    // dialog's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CategoryDeleteDialog_ViewBinding(final CategoryDeleteDialog target, View source) {
    this.target = target;

    View view;
    // The quoted field name appears in the exception message when the view is missing.
    target.removeRb = Utils.findRequiredViewAsType(source, R.id.removeRb, "field 'removeRb'", RadioButton.class);
    target.delallRb = Utils.findRequiredViewAsType(source, R.id.delallRb, "field 'delallRb'", RadioButton.class);
    target.radioGp = Utils.findRequiredViewAsType(source, R.id.radioGp, "field 'radioGp'", RadioGroup.class);
    target.categorySp = Utils.findRequiredViewAsType(source, R.id.categorySp, "field 'categorySp'", Spinner.class);
    target.editLy = Utils.findRequiredViewAsType(source, R.id.editLy, "field 'editLy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    // The debouncing listener ignores clicks that arrive before the first one is handled, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so one handler serves both buttons.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmTv, "field 'confirmTv' and method 'onViewClicked'");
    target.confirmTv = Utils.castView(view, R.id.confirmTv, "field 'confirmTv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryDeleteDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.removeRb = null;
    target.delallRb = null;
    target.radioGp = null;
    target.categorySp = null;
    target.editLy = null;
    target.cancelTv = null;
    target.confirmTv = null;
    target.titleTv = null;

    // Listeners are removed so the views no longer refer to the dialog.
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
  }
}
