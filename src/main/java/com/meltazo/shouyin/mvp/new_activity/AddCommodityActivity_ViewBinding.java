/*
 * Wires the add-commodity screen's views into fields of AddCommodityActivity and routes their
 * events to its two handlers, then undoes all of it on unbind. The two-argument constructor looks
 * up each view by id inside the given source and casts it to the field's declared type. For
 * interactive views it also attaches a debounced click listener that forwards to onViewClicked, or
 * a checked-change listener that forwards to radioButtonCheckChange. Each view that got a listener
 * is also kept in a private field, so unbind can detach that listener later. unbind works once;
 * after it the target's view fields are null and a second call throws IllegalStateException.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class AddCommodityActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings were already released.
   */
  private AddCommodityActivity target;

  /**
   * This and the following View fields hold only views that received a listener, so unbind can
   * remove exactly those listeners without another lookup.
   */
  private View imgBreakView;

  private View diancanCbView;

  private View waisongCbView;

  private View diancanMenuTvView;

  private View waisongMenuTvView;

  private View saomaBtnView;

  private View rexiaoRbView;

  private View tejiaRbView;

  private View nextTvView;

  private View tvDeleteView;

  private View photoBtnView;

  private View chooseTimeOpenView;

  private View rlMoreSpecificationsView;

  private View tvChoiceView;

  public AddCommodityActivity_ViewBinding(AddCommodityActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddCommodityActivity_ViewBinding(final AddCommodityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout change fails here at bind time rather than
    // later as a null field.
    target.rootLy = Utils.findRequiredViewAsType(source, R.id.rootLy, "field 'rootLy'", RelativeLayout.class);
    // Looked up as a plain View first, because the same reference is both cast into the field and
    // kept in imgBreakView for unbind.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    target.commodityNameTv = Utils.findRequiredViewAsType(source, R.id.commodityNameTv, "field 'commodityNameTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.diancanCb, "field 'diancanCb' and method 'radioButtonCheckChange'");
    target.diancanCb = Utils.castView(view, R.id.diancanCb, "field 'diancanCb'", CheckBox.class);
    // The checked listener passes the button along with its new state, which lets the single
    // radioButtonCheckChange handler tell diancanCb, waisongCb, rexiaoRb and tejiaRb apart; it
    // fires on programmatic setChecked calls as well as taps.
    diancanCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.radioButtonCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.waisongCb, "field 'waisongCb' and method 'radioButtonCheckChange'");
    target.waisongCb = Utils.castView(view, R.id.waisongCb, "field 'waisongCb'", CheckBox.class);
    waisongCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.radioButtonCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.diancanMenuTv, "field 'diancanMenuTv' and method 'onViewClicked'");
    target.diancanMenuTv = Utils.castView(view, R.id.diancanMenuTv, "field 'diancanMenuTv'", TextView.class);
    diancanMenuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container layouts and plain inputs such as diancanLy get a field only, with no listener and
    // no saved View.
    target.diancanLy = Utils.findRequiredViewAsType(source, R.id.diancanLy, "field 'diancanLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.waisongMenuTv, "field 'waisongMenuTv' and method 'onViewClicked'");
    target.waisongMenuTv = Utils.castView(view, R.id.waisongMenuTv, "field 'waisongMenuTv'", TextView.class);
    waisongMenuTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.waisongLy = Utils.findRequiredViewAsType(source, R.id.waisongLy, "field 'waisongLy'", RelativeLayout.class);
    target.xing = Utils.findRequiredViewAsType(source, R.id.xing, "field 'xing'", TextView.class);
    target.tiaomaTv = Utils.findRequiredViewAsType(source, R.id.tiaomaTv, "field 'tiaomaTv'", TextView.class);
    target.tiaomaNumEt = Utils.findRequiredViewAsType(source, R.id.tiaomaNumEt, "field 'tiaomaNumEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.saomaBtn, "field 'saomaBtn' and method 'onViewClicked'");
    target.saomaBtn = Utils.castView(view, R.id.saomaBtn, "field 'saomaBtn'", ImageButton.class);
    saomaBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tiaomaLy = Utils.findRequiredViewAsType(source, R.id.tiaomaLy, "field 'tiaomaLy'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rexiaoRb, "field 'rexiaoRb' and method 'radioButtonCheckChange'");
    target.rexiaoRb = Utils.castView(view, R.id.rexiaoRb, "field 'rexiaoRb'", CheckBox.class);
    rexiaoRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.radioButtonCheckChange(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tejiaRb, "field 'tejiaRb' and method 'radioButtonCheckChange'");
    target.tejiaRb = Utils.castView(view, R.id.tejiaRb, "field 'tejiaRb'", CheckBox.class);
    tejiaRbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.radioButtonCheckChange(buttonView, isChecked);
      }
    });
    // fenleiRb is a CheckBox like rexiaoRb and tejiaRb but gets no listener, so its changes never
    // reach radioButtonCheckChange.
    target.fenleiRb = Utils.findRequiredViewAsType(source, R.id.fenleiRb, "field 'fenleiRb'", CheckBox.class);
    target.yesRb = Utils.findRequiredViewAsType(source, R.id.yesRb, "field 'yesRb'", RadioButton.class);
    target.noRb = Utils.findRequiredViewAsType(source, R.id.noRb, "field 'noRb'", RadioButton.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.nextTv, "field 'nextTv' and method 'onViewClicked'");
    target.nextTv = Utils.castView(view, R.id.nextTv, "field 'nextTv'", Button.class);
    nextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'mRvPicture'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlSortKind = Utils.findRequiredViewAsType(source, R.id.ll_sort_kind, "field 'mLlSortKind'", LinearLayout.class);
    // The field name mTvPhotoBtn differs from the id photoBtn; the error text reports the field
    // name, so search by field when it appears.
    view = Utils.findRequiredView(source, R.id.photoBtn, "field 'mTvPhotoBtn' and method 'onViewClicked'");
    target.mTvPhotoBtn = Utils.castView(view, R.id.photoBtn, "field 'mTvPhotoBtn'", ImageView.class);
    photoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    // chooseTimeOpen is a CheckBox but gets a click listener rather than a checked-change
    // listener, so only user taps reach onViewClicked and code that calls setChecked on it
    // triggers nothing.
    view = Utils.findRequiredView(source, R.id.cb_time_open, "field 'chooseTimeOpen' and method 'onViewClicked'");
    target.chooseTimeOpen = Utils.castView(view, R.id.cb_time_open, "field 'chooseTimeOpen'", CheckBox.class);
    chooseTimeOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lineSaleTime = Utils.findRequiredViewAsType(source, R.id.lineSaleTime, "field 'lineSaleTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_more_specifications, "field 'mRlMoreSpecifications' and method 'onViewClicked'");
    target.mRlMoreSpecifications = Utils.castView(view, R.id.rl_more_specifications, "field 'mRlMoreSpecifications'", RelativeLayout.class);
    rlMoreSpecificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'mEtIntroduce'", EditText.class);
    target.etOriginalPrice = Utils.findRequiredViewAsType(source, R.id.et_original_price, "field 'etOriginalPrice'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'etSort'", EditText.class);
    target.et_details = Utils.findRequiredViewAsType(source, R.id.et_details, "field 'et_details'", EditText.class);
    // tv_choice has no field in the activity; the lookup exists only to attach the click listener,
    // so tvChoiceView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.tv_choice, "method 'onViewClicked'");
    tvChoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // unbind call hits the null check and throws.
    AddCommodityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity's view fields are null, so any activity code that runs after
    // unbind must not touch them.
    target.rootLy = null;
    target.imgBreak = null;
    target.tvTittle = null;
    target.commodityNameTv = null;
    target.diancanCb = null;
    target.waisongCb = null;
    target.diancanMenuTv = null;
    target.diancanLy = null;
    target.waisongMenuTv = null;
    target.waisongLy = null;
    target.xing = null;
    target.tiaomaTv = null;
    target.tiaomaNumEt = null;
    target.saomaBtn = null;
    target.tiaomaLy = null;
    target.rexiaoRb = null;
    target.tejiaRb = null;
    target.fenleiRb = null;
    target.yesRb = null;
    target.noRb = null;
    target.scrollView = null;
    target.nextTv = null;
    target.mRvPicture = null;
    target.tvDelete = null;
    target.mLlSortKind = null;
    target.mTvPhotoBtn = null;
    target.rv_detail = null;
    target.chooseTimeOpen = null;
    target.lineSaleTime = null;
    target.mRlMoreSpecifications = null;
    target.mEtIntroduce = null;
    target.etOriginalPrice = null;
    target.etPrice = null;
    target.etSort = null;
    target.et_details = null;

    // Each listener is an anonymous class that captures target, so detaching them drops the views'
    // hold on the activity; the order follows binding order and has no effect on the result.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    ((CompoundButton) diancanCbView).setOnCheckedChangeListener(null);
    diancanCbView = null;
    ((CompoundButton) waisongCbView).setOnCheckedChangeListener(null);
    waisongCbView = null;
    diancanMenuTvView.setOnClickListener(null);
    diancanMenuTvView = null;
    waisongMenuTvView.setOnClickListener(null);
    waisongMenuTvView = null;
    saomaBtnView.setOnClickListener(null);
    saomaBtnView = null;
    ((CompoundButton) rexiaoRbView).setOnCheckedChangeListener(null);
    rexiaoRbView = null;
    ((CompoundButton) tejiaRbView).setOnCheckedChangeListener(null);
    tejiaRbView = null;
    nextTvView.setOnClickListener(null);
    nextTvView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    photoBtnView.setOnClickListener(null);
    photoBtnView = null;
    chooseTimeOpenView.setOnClickListener(null);
    chooseTimeOpenView = null;
    rlMoreSpecificationsView.setOnClickListener(null);
    rlMoreSpecificationsView = null;
    tvChoiceView.setOnClickListener(null);
    tvChoiceView = null;
  }
}
