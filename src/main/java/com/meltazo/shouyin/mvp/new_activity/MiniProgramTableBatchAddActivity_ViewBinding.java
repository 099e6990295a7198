/*
 * Wires the batch-add table screen's views into the activity's fields. Clicks on the back button,
 * both radio buttons and the confirm button all go to the activity's single onViewClicked handler.
 * Construction finds each view by id under one root view and keeps the four clickable views, so
 * unbind() can later detach their listeners. unbind() may run once: afterwards the activity's view
 * fields are null and a second call throws.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.REditText;

/**
 * Binds the views of MiniProgramTableBatchAddActivity to its fields and handlers; unbind() clears them again.
 */
public class MiniProgramTableBatchAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind(); its null value afterwards is how a repeated unbind() is detected.
   */
  private MiniProgramTableBatchAddActivity target;

  /**
   * The four views that carry click listeners are kept only so unbind() can remove those listeners
   * again.
   */
  private View btnBackView;
  private View rb01View;
  private View rb02View;
  private View btConfirmView;

  @UiThread
  public MiniProgramTableBatchAddActivity_ViewBinding(MiniProgramTableBatchAddActivity target) {
    // Form for an activity: the window's decor view becomes the root that every bound id is
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiniProgramTableBatchAddActivity_ViewBinding(final MiniProgramTableBatchAddActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error raised when the id is absent from the layout, so
    // a layout without btn_back fails here at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one was
    // handled, so one tap calls onViewClicked once. The handler gets the clicked view and must
    // tell the four sources apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etHead = Utils.findRequiredViewAsType(source, R.id.et_head, "field 'etHead'", EditText.class);
    target.etNameStart = Utils.findRequiredViewAsType(source, R.id.et_name_start, "field 'etNameStart'", REditText.class);
    target.etNameEnd = Utils.findRequiredViewAsType(source, R.id.et_name_end, "field 'etNameEnd'", REditText.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rb_01, "field 'rb01' and method 'onViewClicked'");
    target.rb01 = Utils.castView(view, R.id.rb_01, "field 'rb01'", RadioButton.class);
    rb01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_02, "field 'rb02' and method 'onViewClicked'");
    target.rb02 = Utils.castView(view, R.id.rb_02, "field 'rb02'", RadioButton.class);
    rb02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvOk is bound as a field only; it gets no click listener, so it has nothing for unbind() to
    // detach.
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = Utils.castView(view, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    btConfirmView = view;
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
    MiniProgramTableBatchAddActivity target = this.target;
    // Clearing the target right after this check makes any later call fail here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.etHead = null;
    target.etNameStart = null;
    target.etNameEnd = null;
    target.etCount = null;
    target.rb01 = null;
    target.rb02 = null;
    target.tvOk = null;
    target.btConfirm = null;

    // Removing the listeners drops the anonymous classes' references to the activity, which would
    // otherwise stay reachable from the views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    rb01View.setOnClickListener(null);
    rb01View = null;
    rb02View.setOnClickListener(null);
    rb02View = null;
    btConfirmView.setOnClickListener(null);
    btConfirmView = null;
  }
}
