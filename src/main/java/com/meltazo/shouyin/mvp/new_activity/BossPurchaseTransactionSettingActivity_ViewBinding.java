/*
 * Wires the transaction setting screen to its layout. It finds the back image and three edit texts
 * under the source view, stores them in the activity's fields, and sends clicks on the back image
 * and the confirm text to onViewClicked. The two clickable views are kept so that unbind can
 * detach their listeners; unbind may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.REditText;

public class BossPurchaseTransactionSettingActivity_ViewBinding implements Unbinder {
  private BossPurchaseTransactionSettingActivity target;

  private View view7f08032f;

  private View view7f08095d;

  public BossPurchaseTransactionSettingActivity_ViewBinding(
      BossPurchaseTransactionSettingActivity target) {
    // This constructor searches the window's decor view, so every id must be present in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public BossPurchaseTransactionSettingActivity_ViewBinding(
      final BossPurchaseTransactionSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in the error, so layout edits must keep each id.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    view7f08032f = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables on a later
    // main-thread pass, which limits repeated rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPayWaitTime = Utils.findRequiredViewAsType(source, R.id.et_pay_wait_time, "field 'etPayWaitTime'", REditText.class);
    target.etReceiveWaitTime = Utils.findRequiredViewAsType(source, R.id.et_receive_wait_time, "field 'etReceiveWaitTime'", REditText.class);
    target.etCancleWaitTime = Utils.findRequiredViewAsType(source, R.id.et_cancle_wait_time, "field 'etCancleWaitTime'", REditText.class);
    // The confirm view gets no activity field; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view7f08095d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossPurchaseTransactionSettingActivity target = this.target;
    // A second unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.etPayWaitTime = null;
    target.etReceiveWaitTime = null;
    target.etCancleWaitTime = null;

    // Removing the listeners frees the anonymous classes that hold the activity, so the views no
    // longer reference it.
    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
    view7f08095d.setOnClickListener(null);
    view7f08095d = null;
  }
}
