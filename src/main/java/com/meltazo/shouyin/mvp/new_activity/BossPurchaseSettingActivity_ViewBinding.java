/*
 * Connects the views of BossPurchaseSettingActivity to its fields and its click handler. The
 * constructor finds each view by id under a root view. It fills the activity's four view fields.
 * It attaches a DebouncingOnClickListener to eight views, and each listener forwards to
 * target.onViewClicked. unbind reverses all of this and can run only once. The view2131… fields
 * hold every view that carries a listener, because four of them have no field on the activity.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.ruffian.library.widget.RLinearLayout;

public class BossPurchaseSettingActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is non-null between construction and unbind, and unbind throws
   * once it is null.
   */
  private BossPurchaseSettingActivity target;

  /**
   * This field and the seven like it keep the listener-bearing views so unbind can detach their
   * listeners later.
   */
  private View view2131233958;

  private View view2131233760;

  private View view2131233786;

  private View view2131231535;

  private View view2131233988;

  private View view2131233915;

  private View view2131233753;

  private View view2131233621;

  public BossPurchaseSettingActivity_ViewBinding(BossPurchaseSettingActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BossPurchaseSettingActivity_ViewBinding(final BossPurchaseSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // rll_set is bound as a field only and gets no click listener.
    target.mRllSet = Utils.findRequiredViewAsType(source, R.id.rll_set, "field 'mRllSet'", RLinearLayout.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. castView then checks the view's type before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_work_time, "field 'mTvWorkTime' and method 'onViewClicked'");
    target.mTvWorkTime = Utils.castView(view, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    view2131233958 = view;
    // Each anonymous listener captures target, so a view holding it keeps the activity reachable
    // until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transaction, "field 'mTvTransaction' and method 'onViewClicked'");
    target.mTvTransaction = Utils.castView(view, R.id.tv_transaction, "field 'mTvTransaction'", TextView.class);
    view2131233760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_rule, "field 'mTvSendRule' and method 'onViewClicked'");
    target.mTvSendRule = Utils.castView(view, R.id.tv_send_rule, "field 'mTvSendRule'", TextView.class);
    view2131233786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views such as the back image are click targets only, with no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131231535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_printer, "method 'onViewClicked'");
    view2131233988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice, "method 'onViewClicked'");
    view2131233915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClicked'");
    view2131233753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_mod, "method 'onViewClicked'");
    view2131233621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossPurchaseSettingActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, while the local copy is still used below, so any later unbind call hits the
    // check above.
    this.target = null;

    // Nulls the activity's view fields so the activity no longer references views from its layout.
    target.mRllSet = null;
    target.mTvWorkTime = null;
    target.mTvTransaction = null;
    target.mTvSendRule = null;

    // Removing each listener drops the captured reference to the activity; the stored field is
    // then nulled so this binding no longer holds the view either.
    view2131233958.setOnClickListener(null);
    view2131233958 = null;
    view2131233760.setOnClickListener(null);
    view2131233760 = null;
    view2131233786.setOnClickListener(null);
    view2131233786 = null;
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131233988.setOnClickListener(null);
    view2131233988 = null;
    view2131233915.setOnClickListener(null);
    view2131233915 = null;
    view2131233753.setOnClickListener(null);
    view2131233753 = null;
    view2131233621.setOnClickListener(null);
    view2131233621 = null;
  }
}
