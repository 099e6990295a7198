/*
 * Connects the views of a CreateMianCunActivity layout to the activity's fields and routes their
 * events to its handlers, as a ButterKnife Unbinder. The constructor looks up each required view
 * by id under the source view, casts it and stores it on the target. For views that also carry an
 * event, it keeps the raw view in a private field so the listener can be detached later. Both
 * radio buttons feed radioButtonCheckChange, and the six clickable views feed onViewClicked
 * through debounced clicks. unbind may run once; afterwards the target's eighteen fields are null
 * and every listener is removed.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class CreateMianCunActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null so a second unbind can be detected.
   */
  private CreateMianCunActivity target;

  /**
   * Each *Binding field holds the view a listener was attached to, so unbind can still clear that
   * listener after the target's own field has been nulled.
   */
  private View countRbBinding;

  private View numRbBinding;

  private View shopNameTvBinding;

  private View startTvBinding;

  private View endTvBinding;

  private View categoryTvBinding;

  private View confirmBtnBinding;

  private View imgBreakBinding;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's content.
   */
  public CreateMianCunActivity_ViewBinding(CreateMianCunActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of the wrong class, makes the Utils lookups throw with the quoted
   * field or method name in the message, so a layout change that drops one of these ids fails here
   * at bind time.
   */
  public CreateMianCunActivity_ViewBinding(final CreateMianCunActivity target, View source) {
    this.target = target;

    target.nameEt = Utils.findRequiredViewAsType(source, R.id.nameEt, "field 'nameEt'", EditText.class);
    View view;
    // A view that has both a field and a handler is looked up once, cast for the field, then kept
    // as a plain view for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.countRb, "field 'countRb' and method 'radioButtonCheckChange'");
    target.countRb = Utils.castView(view, R.id.countRb, "field 'countRb'", RadioButton.class);
    countRbBinding = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires on both check and uncheck, so the handler receives the button and its new state on
        // every change.
        target.radioButtonCheckChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.numRb, "field 'numRb' and method 'radioButtonCheckChange'");
    target.numRb = Utils.castView(view, R.id.numRb, "field 'numRb'", RadioButton.class);
    numRbBinding = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.radioButtonCheckChange(p0, p1);
      }
    });
    target.countLy = Utils.findRequiredViewAsType(source, R.id.countLy, "field 'countLy'", RelativeLayout.class);
    target.countEt = Utils.findRequiredViewAsType(source, R.id.countEt, "field 'countEt'", EditText.class);
    target.numLy = Utils.findRequiredViewAsType(source, R.id.numLy, "field 'numLy'", RelativeLayout.class);
    target.numEt = Utils.findRequiredViewAsType(source, R.id.numEt, "field 'numEt'", EditText.class);
    target.disCountLy = Utils.findRequiredViewAsType(source, R.id.disCountLy, "field 'disCountLy'", RelativeLayout.class);
    target.disCountEt = Utils.findRequiredViewAsType(source, R.id.disCountEt, "field 'disCountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shopNameTv, "field 'shopNameTv' and method 'onViewClicked'");
    target.shopNameTv = Utils.castView(view, R.id.shopNameTv, "field 'shopNameTv'", TextView.class);
    shopNameTvBinding = view;
    // DebouncingOnClickListener ignores further clicks until the main thread posts its reset, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandEt = Utils.findRequiredViewAsType(source, R.id.brandEt, "field 'brandEt'", TextView.class);
    target.longEt = Utils.findRequiredViewAsType(source, R.id.longEt, "field 'longEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startTv, "field 'startTv' and method 'onViewClicked'");
    target.startTv = Utils.castView(view, R.id.startTv, "field 'startTv'", TextView.class);
    startTvBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTv, "field 'endTv' and method 'onViewClicked'");
    target.endTv = Utils.castView(view, R.id.endTv, "field 'endTv'", TextView.class);
    endTvBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tv_category maps to the field mTvCategory; the error text names the field, not
    // the id.
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'mTvCategory' and method 'onViewClicked'");
    target.mTvCategory = Utils.castView(view, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    categoryTvBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.discountEt = Utils.findRequiredViewAsType(source, R.id.discountEt, "field 'discountEt'", EditText.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", Button.class);
    confirmBtnBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_break has a click handler but no field on the activity, so only the raw view is kept,
    // for unbind.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakBinding = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateMianCunActivity target = this.target;
    // A second call throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first; the *Binding copies still reach the views, so the listeners can be
    // removed afterwards.
    target.nameEt = null;
    target.countRb = null;
    target.numRb = null;
    target.countLy = null;
    target.countEt = null;
    target.numLy = null;
    target.numEt = null;
    target.disCountLy = null;
    target.disCountEt = null;
    target.shopNameTv = null;
    target.brandEt = null;
    target.longEt = null;
    target.startTv = null;
    target.endTv = null;
    target.mTvCategory = null;
    target.discountEt = null;
    target.scrollView = null;
    target.confirmBtn = null;

    ((CompoundButton) countRbBinding).setOnCheckedChangeListener(null);
    countRbBinding = null;
    ((CompoundButton) numRbBinding).setOnCheckedChangeListener(null);
    numRbBinding = null;
    // Clearing each listener stops clicks and check changes from calling into the activity after
    // unbind.
    shopNameTvBinding.setOnClickListener(null);
    shopNameTvBinding = null;
    startTvBinding.setOnClickListener(null);
    startTvBinding = null;
    endTvBinding.setOnClickListener(null);
    endTvBinding = null;
    categoryTvBinding.setOnClickListener(null);
    categoryTvBinding = null;
    confirmBtnBinding.setOnClickListener(null);
    confirmBtnBinding = null;
    imgBreakBinding.setOnClickListener(null);
    imgBreakBinding = null;
  }
}
