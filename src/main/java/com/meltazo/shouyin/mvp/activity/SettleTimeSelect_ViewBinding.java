/*
 * Binds the views of SettleTimeSelect's layout onto its fields and connects eight of them to its
 * onViewClicked method. The constructor finds each view under a root, casts it to the field's type
 * and assigns it to the activity. Clickable views are also stored in this object's fields so
 * unbind can detach their listeners. unbind may run only once, after construction; it nulls every
 * bound field and removes all eight listeners.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class SettleTimeSelect_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a later unbind call then throws.
   */
  private SettleTimeSelect target;

  /**
   * Each clickable view is kept here only so unbind can clear its listener; each is non-null from
   * construction until unbind.
   */
  private View view7f0800d6;

  private View view7f080763;

  private View view7f080718;

  private View view7f080764;

  private View view7f0806fa;

  private View view7f0800f2;

  private View view7f080be2;

  private View view7f080be4;

  public SettleTimeSelect_ViewBinding(SettleTimeSelect target) {
    // Searches under the window's decor view, so every bound id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SettleTimeSelect_ViewBinding(final SettleTimeSelect target, View source) {
    this.target = target;

    View view;
    // A missing id fails with the quoted description, and castView fails if the found view is not
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0800d6 = view;
    // Every listener forwards to onViewClicked, which switches on the view id; the debouncing base
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and are not stored here, since they get no
    // listener to remove.
    target.mTvThisMonth = Utils.findRequiredViewAsType(source, R.id.tv_this_month, "field 'mTvThisMonth'", TextView.class);
    target.mTvLastMonth = Utils.findRequiredViewAsType(source, R.id.tv_last_month, "field 'mTvLastMonth'", TextView.class);
    target.mTvThreeMonth = Utils.findRequiredViewAsType(source, R.id.tv_near_three_month, "field 'mTvThreeMonth'", TextView.class);
    target.mTvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom_date, "field 'mTvCustom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_this_month, "field 'mRlThisMonth' and method 'onViewClicked'");
    target.mRlThisMonth = Utils.castView(view, R.id.rl_this_month, "field 'mRlThisMonth'", RelativeLayout.class);
    view7f080763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_last_month, "field 'mRlLastMonth' and method 'onViewClicked'");
    target.mRlLastMonth = Utils.castView(view, R.id.rl_last_month, "field 'mRlLastMonth'", RelativeLayout.class);
    view7f080718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_three_month, "field 'mRlThreeMonth' and method 'onViewClicked'");
    target.mRlThreeMonth = Utils.castView(view, R.id.rl_three_month, "field 'mRlThreeMonth'", RelativeLayout.class);
    view7f080764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_custom_date, "field 'mRlCustom' and method 'onViewClicked'");
    target.mRlCustom = Utils.castView(view, R.id.rl_custom_date, "field 'mRlCustom'", RelativeLayout.class);
    view7f0806fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_settle_date = Utils.findRequiredViewAsType(source, R.id.ll_settle_date, "field 'll_settle_date'", LinearLayout.class);
    // The OK button's click reaches the branch that builds and returns the result, so this
    // listener must exist before the user can confirm.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The begin and end date text views are clickable too; both reach the branch that opens the
    // date-range picker.
    view = Utils.findRequiredView(source, R.id.tv_settle_beginTime, "field 'mTvBeginTime' and method 'onViewClicked'");
    target.mTvBeginTime = Utils.castView(view, R.id.tv_settle_beginTime, "field 'mTvBeginTime'", TextView.class);
    view7f080be2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settle_endTime, "field 'mTvEndTime' and method 'onViewClicked'");
    target.mTvEndTime = Utils.castView(view, R.id.tv_settle_endTime, "field 'mTvEndTime'", TextView.class);
    view7f080be4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettleTimeSelect target = this.target;
    // Nulling the field right after this check is what makes a repeated unbind throw instead of
    // clearing the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.mTvThisMonth = null;
    target.mTvLastMonth = null;
    target.mTvThreeMonth = null;
    target.mTvCustom = null;
    target.mRlThisMonth = null;
    target.mRlLastMonth = null;
    target.mRlThreeMonth = null;
    target.mRlCustom = null;
    target.ll_settle_date = null;
    target.btnOk = null;
    target.mTvBeginTime = null;
    target.mTvEndTime = null;

    // Listeners are cleared so these views no longer call back into the activity after unbinding.
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f080763.setOnClickListener(null);
    view7f080763 = null;
    view7f080718.setOnClickListener(null);
    view7f080718 = null;
    view7f080764.setOnClickListener(null);
    view7f080764 = null;
    view7f0806fa.setOnClickListener(null);
    view7f0806fa = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f080be2.setOnClickListener(null);
    view7f080be2 = null;
    view7f080be4.setOnClickListener(null);
    view7f080be4 = null;
  }
}
