/*
 * Extends the toolbar base binding. The base constructor runs first with the same source, and then
 * this class binds four view fields and sends btn_open_now clicks to the no-argument
 * onViewClicked. unbind clears this class's fields and listener first and calls super.unbind last,
 * so teardown runs in the reverse order of setup.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity_ViewBinding;

public class FlowersStageActivity_ViewBinding extends ToolbarBaseActivity_ViewBinding {
  /**
   * Typed as FlowersStageActivity so the subclass fields can be set. unbind sets it to null, and
   * that is what its guard checks.
   */
  private FlowersStageActivity target;

  private View btnOpenNowView;

  public FlowersStageActivity_ViewBinding(FlowersStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FlowersStageActivity_ViewBinding(final FlowersStageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStageDetails = Utils.findRequiredViewAsType(source, R.id.tv_stage_details, "field 'tvStageDetails'", TextView.class);
    target.rlvFlowersStage = Utils.findRequiredViewAsType(source, R.id.rlv_flowers_stage, "field 'rlvFlowersStage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_open_now, "field 'btnOpenNow' and method 'onViewClicked'");
    target.btnOpenNow = Utils.castView(view, R.id.btn_open_now, "field 'btnOpenNow'", Button.class);
    // Kept so that unbind can detach the listener after target.btnOpenNow has been set to null.
    btnOpenNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FlowersStageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStageDetails = null;
    target.rlvFlowersStage = null;
    target.btnOpenNow = null;

    btnOpenNowView.setOnClickListener(null);
    btnOpenNowView = null;

    // Reached only when the guard above passed, so the base cleanup runs once, after this class's
    // own cleanup.
    super.unbind();
  }
}
