/*
 * Connects ClassifyCreateActivity to its layout. The constructor looks up sixteen views into the
 * activity's fields and gives six views a debounced click listener. Every one of those listeners
 * forwards to the activity's single onClick(View), which must tell the sources apart by view id.
 * The clickable views are also kept in private fields, because unbind needs them later to detach
 * their listeners. unbind may run only once, and it clears every bound field and listener so the
 * activity keeps no view references.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class ClassifyCreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind uses null here to detect a second call.
   */
  private ClassifyCreateActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. Back, submit, cancel and
   * confirm have no activity field, so these fields are the only references to them here.
   */
  private View tvDeleteView;
  private View tvChooseCategoryView;
  private View ivBackView;
  private View tvSubmitView;
  private View tvCancelView;
  private View tvConfirmView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public ClassifyCreateActivity_ViewBinding(ClassifyCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyCreateActivity_ViewBinding(final ClassifyCreateActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not under source or the view is not of the given
    // class. The quoted text only names the field in that error message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtOneName = Utils.findRequiredViewAsType(source, R.id.et_classify_name, "field 'mEtOneName'", EditText.class);
    target.mEtSortOne = Utils.findRequiredViewAsType(source, R.id.et_classify_sort, "field 'mEtSortOne'", EditText.class);
    target.mEtTwoName = Utils.findRequiredViewAsType(source, R.id.et_classify_child_name, "field 'mEtTwoName'", EditText.class);
    target.mEtSortTwo = Utils.findRequiredViewAsType(source, R.id.et_classify_child_sort, "field 'mEtSortTwo'", EditText.class);
    // The delete view is both field mTvDel and a click source, so one lookup feeds both the cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDel' and method 'onClick'");
    target.mTvDel = Utils.castView(view, R.id.tv_delete, "field 'mTvDel'", TextView.class);
    tvDeleteView = view;
    // All six listeners call the same onClick, so a new clickable view also needs its id handled
    // there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDialogTitle = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'mTvDialogTitle'", TextView.class);
    target.mLlEditorOne = Utils.findRequiredViewAsType(source, R.id.ll_classify_editor, "field 'mLlEditorOne'", LinearLayout.class);
    target.mLlEditorTwo = Utils.findRequiredViewAsType(source, R.id.ll_classify_child_editor, "field 'mLlEditorTwo'", LinearLayout.class);
    target.mCbTakeOut = Utils.findRequiredViewAsType(source, R.id.cb_classify_takeout, "field 'mCbTakeOut'", CheckBox.class);
    target.mCbFood = Utils.findRequiredViewAsType(source, R.id.cb_classify_food, "field 'mCbFood'", CheckBox.class);
    target.mLlDelHint = Utils.findRequiredViewAsType(source, R.id.ll_del_hint, "field 'mLlDelHint'", LinearLayout.class);
    target.mLlChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose_category, "field 'mLlChoose'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_category, "field 'mTvChooseCategory' and method 'onClick'");
    target.mTvChooseCategory = Utils.castView(view, R.id.tv_choose_category, "field 'mTvChooseCategory'", TextView.class);
    tvChooseCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvChooseHint = Utils.findRequiredViewAsType(source, R.id.tv_choose_category_hint, "field 'mTvChooseHint'", TextView.class);
    target.mRg = Utils.findRequiredViewAsType(source, R.id.rg_choose_category, "field 'mRg'", RadioGroup.class);
    // Back, submit, cancel and confirm have no field in the activity; they are bound only for
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifyCreateActivity target = this.target;
    // A second unbind fails immediately instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtOneName = null;
    target.mEtSortOne = null;
    target.mEtTwoName = null;
    target.mEtSortTwo = null;
    target.mTvDel = null;
    target.mTvDialogTitle = null;
    target.mLlEditorOne = null;
    target.mLlEditorTwo = null;
    target.mCbTakeOut = null;
    target.mCbFood = null;
    target.mLlDelHint = null;
    target.mLlChoose = null;
    target.mTvChooseCategory = null;
    target.mTvChooseHint = null;
    target.mRg = null;

    // Detaching the listeners drops the anonymous classes, which capture target and would
    // otherwise keep the activity reachable through the views.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvChooseCategoryView.setOnClickListener(null);
    tvChooseCategoryView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
