/*
 * Connects SmallProgramPrintingActivity to its layout. The constructor looks up the back button,
 * title, print texts and switch under source and stores them in the activity's fields. Only
 * btn_back gets a click listener, which calls onViewClicked. unbind clears every field and removes
 * that listener.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.view.switchbutton.SwitchButton;

public class SmallProgramPrintingActivity_ViewBinding implements Unbinder {
  private SmallProgramPrintingActivity target;

  /**
   * Kept so unbind can remove the back button's listener after mBtnBack has been cleared.
   */
  private View btnBackView;

  public SmallProgramPrintingActivity_ViewBinding(SmallProgramPrintingActivity target) {
    // Searches the window's decor view, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SmallProgramPrintingActivity_ViewBinding(final SmallProgramPrintingActivity target,
      View source) {
    this.target = target;

    View view;
    // btn_back is both a field and a click target, so it is found once, cast to ImageView, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    btnBackView = view;
    // Repeat taps that come before the first has been handled are dropped, so one quick double tap
    // calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrintTitle = Utils.findRequiredViewAsType(source, R.id.tv_print_title, "field 'mTvPrintTitle'", TextView.class);
    target.mTvPrintState = Utils.findRequiredViewAsType(source, R.id.tv_print_state, "field 'mTvPrintState'", TextView.class);
    target.mButtonDoorVoice = Utils.findRequiredViewAsType(source, R.id.button_door_voice, "field 'mButtonDoorVoice'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    SmallProgramPrintingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvPrintTitle = null;
    target.mTvPrintState = null;
    target.mButtonDoorVoice = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
