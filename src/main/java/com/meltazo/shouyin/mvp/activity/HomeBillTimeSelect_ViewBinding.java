/*
 * Connects HomeBillTimeSelect's annotated fields and its onViewClicked handler to views in the
 * inflated layout. The constructor looks up each id under the source view and assigns the typed
 * view to the activity field. For clickable ids it also attaches a listener that forwards the
 * clicked view to onViewClicked. Each clickable view is kept in a private field so that unbind can
 * detach its listener. unbind may be called only once; it clears the activity's view fields and
 * every listener.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class HomeBillTimeSelect_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeBillTimeSelect target;

  /**
   * Views that hold click listeners, one per clickable id, kept only so unbind can remove the
   * listeners. The tv_timepicker view gets a listener but has no activity field.
   */
  private View view7f0800d6;

  private View view7f080c67;

  private View view7f080cd1;

  private View view7f080abd;

  private View view7f080c49;

  private View view7f080a5c;

  private View view7f08019e;

  private View view7f0800f2;

  private View view7f080887;

  private View view7f080888;

  private View view7f08020f;

  private View view7f080210;

  private View view7f080c55;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set, as onCreate does before binding.
   */
  public HomeBillTimeSelect_ViewBinding(HomeBillTimeSelect target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final here, so each listener forwards to the activity it was created for, not to
   * this.target, which unbind clears.
   */
  public HomeBillTimeSelect_ViewBinding(final HomeBillTimeSelect target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message includes the description
    // string naming the field and method, so layout changes show up at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView checks the view's type and reports the field name on a mismatch.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0800d6 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Marker text views need no listener, so they are found and cast in one call.
    target.imgToday = Utils.findRequiredViewAsType(source, R.id.img_today, "field 'imgToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onViewClicked'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", RelativeLayout.class);
    view7f080c67 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgYesterday = Utils.findRequiredViewAsType(source, R.id.img_yesterday, "field 'imgYesterday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onViewClicked'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", RelativeLayout.class);
    view7f080cd1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgNear7day = Utils.findRequiredViewAsType(source, R.id.img_near7day, "field 'imgNear7day'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_near7day, "field 'tvNear7day' and method 'onViewClicked'");
    target.tvNear7day = Utils.castView(view, R.id.tv_near7day, "field 'tvNear7day'", RelativeLayout.class);
    view7f080abd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgThismonth = Utils.findRequiredViewAsType(source, R.id.img_thismonth, "field 'imgThismonth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_thismonth, "field 'tvThismonth' and method 'onViewClicked'");
    target.tvThismonth = Utils.castView(view, R.id.tv_thismonth, "field 'tvThismonth'", RelativeLayout.class);
    view7f080c49 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLastmonth = Utils.findRequiredViewAsType(source, R.id.img_lastmonth, "field 'imgLastmonth'", TextView.class);
    // imgcustom is bound to the img_cusum id. The field and id names differ, so search by id when
    // tracing it.
    target.imgcustom = Utils.findRequiredViewAsType(source, R.id.img_cusum, "field 'imgcustom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lastmonth, "field 'tvLastmonth' and method 'onViewClicked'");
    target.tvLastmonth = Utils.castView(view, R.id.tv_lastmonth, "field 'tvLastmonth'", RelativeLayout.class);
    view7f080a5c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cusum, "field 'cusum' and method 'onViewClicked'");
    target.cusum = Utils.castView(view, R.id.cusum, "field 'cusum'", RelativeLayout.class);
    view7f08019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_dismisorshow = Utils.findRequiredViewAsType(source, R.id.rl_dismisorshow, "field 'rl_dismisorshow'", RelativeLayout.class);
    // OK button. Its click reaches the btn_ok case, which returns the chosen range.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view7f0800f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four date/time labels are clickable too. Each forwards to onViewClicked, where they all
    // open the same picker.
    view = Utils.findRequiredView(source, R.id.timepickerstartdata, "field 'timepickerstartdata' and method 'onViewClicked'");
    target.timepickerstartdata = Utils.castView(view, R.id.timepickerstartdata, "field 'timepickerstartdata'", TextView.class);
    view7f080887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timpickerstarttime, "field 'timpickerstarttime' and method 'onViewClicked'");
    target.timpickerstarttime = Utils.castView(view, R.id.timpickerstarttime, "field 'timpickerstarttime'", TextView.class);
    view7f080888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enddatatimepicker, "field 'enddatatimepicker' and method 'onViewClicked'");
    target.enddatatimepicker = Utils.castView(view, R.id.enddatatimepicker, "field 'enddatatimepicker'", TextView.class);
    view7f08020f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endtimetimepicker, "field 'endtimetimepicker' and method 'onViewClicked'");
    target.endtimetimepicker = Utils.castView(view, R.id.endtimetimepicker, "field 'endtimetimepicker'", TextView.class);
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_timepicker is bound for clicks only; no field in the activity receives it.
    view = Utils.findRequiredView(source, R.id.tv_timepicker, "method 'onViewClicked'");
    view7f080c55 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field, and throws IllegalStateException if
    // bindings were already cleared.
    HomeBillTimeSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to them. Any later use of these
    // fields in the activity will find null.
    target.btnBack = null;
    target.imgToday = null;
    target.tvToday = null;
    target.imgYesterday = null;
    target.tvYesterday = null;
    target.imgNear7day = null;
    target.tvNear7day = null;
    target.imgThismonth = null;
    target.tvThismonth = null;
    target.imgLastmonth = null;
    target.imgcustom = null;
    target.tvLastmonth = null;
    target.cusum = null;
    target.rl_dismisorshow = null;
    target.btnOk = null;
    target.timepickerstartdata = null;
    target.timpickerstarttime = null;
    target.enddatatimepicker = null;
    target.endtimetimepicker = null;

    // Removing each listener breaks the link from the view back to the activity, so these views
    // stop calling onViewClicked.
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
    view7f080c67.setOnClickListener(null);
    view7f080c67 = null;
    view7f080cd1.setOnClickListener(null);
    view7f080cd1 = null;
    view7f080abd.setOnClickListener(null);
    view7f080abd = null;
    view7f080c49.setOnClickListener(null);
    view7f080c49 = null;
    view7f080a5c.setOnClickListener(null);
    view7f080a5c = null;
    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
    view7f0800f2.setOnClickListener(null);
    view7f0800f2 = null;
    view7f080887.setOnClickListener(null);
    view7f080887 = null;
    view7f080888.setOnClickListener(null);
    view7f080888 = null;
    view7f08020f.setOnClickListener(null);
    view7f08020f = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f080c55.setOnClickListener(null);
    view7f080c55 = null;
  }
}
