/*
 * Binds NumberInputFragment's views after its layout is inflated. Each required view is found by
 * id under the root `source` and stored in the fragment's field. Clicks on the back area, the
 * number input, the member-number button and twelve keypad keys all go to the fragment's one
 * `onViewClicked` handler. The binding keeps its own references to these fifteen clickable views
 * so that `unbind` can detach their listeners. The constructor runs once per inflated view and
 * `unbind` once after it; a second `unbind` throws.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.view.LastInputEditText;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binds the views of NumberInputFragment to its fields and handlers; unbind() clears them again.
 */
public class NumberInputFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`. Null means the bindings are already cleared, and a later
   * `unbind` checks for that.
   */
  private NumberInputFragment target;

  /**
   * The clickable views are held here, apart from the fragment's fields, so `unbind` can still
   * reach them to remove their listeners after it has nulled those fields.
   */
  private View llBackView;
  private View etInputNumberView;
  private View togoMemberNumberInputView;
  private View btnNum1View;
  private View btnNum2View;
  private View btnNum3View;
  private View btnNum4View;
  private View btnNum5View;
  private View btnNum6View;
  private View btnNum7View;
  private View btnNum8View;
  private View btnNum9View;
  private View btnNumclearView;
  private View btnNum0View;
  private View btnNumdeleteOneView;

  /**
   * Takes the fragment and the root of its inflated layout. Any id missing from that layout, or
   * bound to a view of the wrong type, throws during construction, with the quoted field
   * description in the message.
   */
  @UiThread
  public NumberInputFragment_ViewBinding(final NumberInputFragment target, View source) {
    this.target = target;

    // A temporary for each clickable view. It is needed twice: once cast into the fragment's typed
    // field, and once as a plain View kept here for listener cleanup.
    View view;
    // Plain fields with no click handler are found and cast in one call, so no View reference is
    // kept for them.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // ButterKnife's debouncing listener drops a rapid second click that arrives before the first
    // has been handled. It passes the clicked view on, so one handler can serve all fifteen views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mTvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road_name_refund, "field 'mTvRoad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_input_number, "field 'etInputNumber' and method 'onViewClicked'");
    // The input field is cast to the project's LastInputEditText, so the fragment's field must
    // have that type or a supertype of it.
    target.etInputNumber = Utils.castView(view, R.id.et_input_number, "field 'etInputNumber'", LastInputEditText.class);
    etInputNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.togo_member_number_input, "field 'togoMemberNumberInput' and method 'onViewClicked'");
    target.togoMemberNumberInput = Utils.castView(view, R.id.togo_member_number_input, "field 'togoMemberNumberInput'", Button.class);
    togoMemberNumberInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keypad keys are bound as TextViews, not Buttons, despite their names. The fragment's
    // fields must match that type.
    view = Utils.findRequiredView(source, R.id.btnNum1, "field 'btnNum1' and method 'onViewClicked'");
    target.btnNum1 = Utils.castView(view, R.id.btnNum1, "field 'btnNum1'", TextView.class);
    btnNum1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum2, "field 'btnNum2' and method 'onViewClicked'");
    target.btnNum2 = Utils.castView(view, R.id.btnNum2, "field 'btnNum2'", TextView.class);
    btnNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum3, "field 'btnNum3' and method 'onViewClicked'");
    target.btnNum3 = Utils.castView(view, R.id.btnNum3, "field 'btnNum3'", TextView.class);
    btnNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum4, "field 'btnNum4' and method 'onViewClicked'");
    target.btnNum4 = Utils.castView(view, R.id.btnNum4, "field 'btnNum4'", TextView.class);
    btnNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum5, "field 'btnNum5' and method 'onViewClicked'");
    target.btnNum5 = Utils.castView(view, R.id.btnNum5, "field 'btnNum5'", TextView.class);
    btnNum5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum6, "field 'btnNum6' and method 'onViewClicked'");
    target.btnNum6 = Utils.castView(view, R.id.btnNum6, "field 'btnNum6'", TextView.class);
    btnNum6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum7, "field 'btnNum7' and method 'onViewClicked'");
    target.btnNum7 = Utils.castView(view, R.id.btnNum7, "field 'btnNum7'", TextView.class);
    btnNum7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum8, "field 'btnNum8' and method 'onViewClicked'");
    target.btnNum8 = Utils.castView(view, R.id.btnNum8, "field 'btnNum8'", TextView.class);
    btnNum8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum9, "field 'btnNum9' and method 'onViewClicked'");
    target.btnNum9 = Utils.castView(view, R.id.btnNum9, "field 'btnNum9'", TextView.class);
    btnNum9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumclear, "field 'btnNumclear' and method 'onViewClicked'");
    target.btnNumclear = Utils.castView(view, R.id.btnNumclear, "field 'btnNumclear'", TextView.class);
    btnNumclearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum0, "field 'btnNum0' and method 'onViewClicked'");
    target.btnNum0 = Utils.castView(view, R.id.btnNum0, "field 'btnNum0'", TextView.class);
    btnNum0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne' and method 'onViewClicked'");
    target.btnNumdeleteOne = Utils.castView(view, R.id.btnNumdeleteOne, "field 'btnNumdeleteOne'", TextView.class);
    btnNumdeleteOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining amount, description, OK, remark and list views only receive references and get
    // no listener, so `unbind` only has to null them.
    target.tvInputInputShishoujiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_shishoujiner, "field 'tvInputInputShishoujiner'", TextView.class);
    target.tvInputInputDigndanjiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_digndanjiner, "field 'tvInputInputDigndanjiner'", TextView.class);
    target.tvInputInputYouhuijiner = Utils.findRequiredViewAsType(source, R.id.tv_input_input_youhuijiner, "field 'tvInputInputYouhuijiner'", TextView.class);
    target.tvInputInputPayMethod = Utils.findRequiredViewAsType(source, R.id.tv_input_input_pay_method, "field 'tvInputInputPayMethod'", TextView.class);
    target.tvMoneyDescription = Utils.findRequiredViewAsType(source, R.id.tv_money_description, "field 'tvMoneyDescription'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // Bound as the autolayout library's AutoLinearLayout, matching the type declared in the
    // fragment.
    target.llTuikuanListinfo = Utils.findRequiredViewAsType(source, R.id.ll_tuikuan_listinfo, "field 'llTuikuanListinfo'", AutoLinearLayout.class);
  }

  /**
   * Undoes the constructor: nulls the fragment's view fields, then detaches and drops the listened
   * views. It must be called at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    NumberInputFragment target = this.target;
    // A second call finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the check above catches a repeat call even if something
    // later in this method fails.
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view hierarchy after its view is
    // gone.
    target.btnBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.mTvRoad = null;
    target.etInputNumber = null;
    target.togoMemberNumberInput = null;
    target.btnNum1 = null;
    target.btnNum2 = null;
    target.btnNum3 = null;
    target.btnNum4 = null;
    target.btnNum5 = null;
    target.btnNum6 = null;
    target.btnNum7 = null;
    target.btnNum8 = null;
    target.btnNum9 = null;
    target.btnNumclear = null;
    target.btnNum0 = null;
    target.btnNumdeleteOne = null;
    target.tvInputInputShishoujiner = null;
    target.tvInputInputDigndanjiner = null;
    target.tvInputInputYouhuijiner = null;
    target.tvInputInputPayMethod = null;
    target.tvMoneyDescription = null;
    target.tvOk = null;
    target.etRemark = null;
    target.llTuikuanListinfo = null;

    // Removing each listener releases the anonymous listener, which keeps a reference to the
    // fragment.
    llBackView.setOnClickListener(null);
    llBackView = null;
    etInputNumberView.setOnClickListener(null);
    etInputNumberView = null;
    togoMemberNumberInputView.setOnClickListener(null);
    togoMemberNumberInputView = null;
    btnNum1View.setOnClickListener(null);
    btnNum1View = null;
    btnNum2View.setOnClickListener(null);
    btnNum2View = null;
    btnNum3View.setOnClickListener(null);
    btnNum3View = null;
    btnNum4View.setOnClickListener(null);
    btnNum4View = null;
    btnNum5View.setOnClickListener(null);
    btnNum5View = null;
    btnNum6View.setOnClickListener(null);
    btnNum6View = null;
    btnNum7View.setOnClickListener(null);
    btnNum7View = null;
    btnNum8View.setOnClickListener(null);
    btnNum8View = null;
    btnNum9View.setOnClickListener(null);
    btnNum9View = null;
    btnNumclearView.setOnClickListener(null);
    btnNumclearView = null;
    btnNum0View.setOnClickListener(null);
    btnNum0View = null;
    btnNumdeleteOneView.setOnClickListener(null);
    btnNumdeleteOneView = null;
  }
}
