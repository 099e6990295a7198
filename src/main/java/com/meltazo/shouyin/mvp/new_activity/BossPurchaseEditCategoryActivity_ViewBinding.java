/*
 * Connects BossPurchaseEditCategoryActivity's annotated fields and click handler to the views in
 * its layout. The constructor looks up every bound view, stores it in the activity's fields, and
 * gives the delete, back and confirm views a debounced listener that forwards to onViewClicked.
 * unbind reverses all of this once and throws if it is called a second time.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossPurchaseEditCategoryActivity_ViewBinding implements Unbinder {
  private BossPurchaseEditCategoryActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners later.
   */
  private View view2131231535;

  private View view2131233117;

  private View view2131233154;

  public BossPurchaseEditCategoryActivity_ViewBinding(
      BossPurchaseEditCategoryActivity target) {
    // With only the activity given, the window's decor view is used as the root for every view
    // lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BossPurchaseEditCategoryActivity_ViewBinding(
      final BossPurchaseEditCategoryActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing or the view is not of the given
    // type. The quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCategory = Utils.findRequiredViewAsType(source, R.id.et_category, "field 'etCategory'", EditText.class);
    target.waisongCb = Utils.findRequiredViewAsType(source, R.id.waisongCb, "field 'waisongCb'", CheckBox.class);
    target.diancanCb = Utils.findRequiredViewAsType(source, R.id.diancanCb, "field 'diancanCb'", CheckBox.class);
    target.etSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'etSort'", EditText.class);
    // tv_delete is both a field and a click target, so it is looked up once, cast for the field,
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131233154 = view;
    // ButterKnife's debouncing listener ignores further clicks on debounced views until the main
    // thread has run its pending reset, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131233117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossPurchaseEditCategoryActivity target = this.target;
    // Clearing target first turns a second unbind call into an IllegalStateException instead of a
    // silent repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etCategory = null;
    target.waisongCb = null;
    target.diancanCb = null;
    target.etSort = null;
    target.tvDelete = null;

    // Listeners are detached and the view references dropped so the views no longer point back at
    // the activity.
    view2131233154.setOnClickListener(null);
    view2131233154 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131233117.setOnClickListener(null);
    view2131233117 = null;
  }
}
