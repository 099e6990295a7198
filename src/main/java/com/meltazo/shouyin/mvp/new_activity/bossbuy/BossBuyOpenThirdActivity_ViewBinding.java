/*
 * Binds BossBuyOpenThirdActivity's views for ButterKnife. Five fields are looked up by id and
 * assigned into the activity. Five clickable views (back, close, search, photo choice and
 * complete) each get a debounced listener that calls the activity's single onViewClicked. Because
 * the lookups are required, a layout missing any of these ids fails at bind time. unbind clears
 * the target first, then nulls every field and detaches every listener.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BossBuyOpenThirdActivity_ViewBinding implements Unbinder {
  private BossBuyOpenThirdActivity target;

  private View view2131231535;

  private View view2131231664;

  private View view2131233114;

  private View view2131233734;

  private View view2131232496;

  public BossBuyOpenThirdActivity_ViewBinding(BossBuyOpenThirdActivity target) {
    // The decor view only contains these ids after setContentView, which is why the activity binds
    // right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public BossBuyOpenThirdActivity_ViewBinding(final BossBuyOpenThirdActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlGoodsWarning = Utils.findRequiredViewAsType(source, R.id.rl_goods_warning, "field 'rlGoodsWarning'", RelativeLayout.class);
    target.etMiniprogramName = Utils.findRequiredViewAsType(source, R.id.et_miniprogram_name, "field 'etMiniprogramName'", EditText.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'ivStore'", CircleImageView.class);
    target.etIntroduce = Utils.findRequiredViewAsType(source, R.id.et_introduce, "field 'etIntroduce'", EditText.class);
    target.tvCurCharNum = Utils.findRequiredViewAsType(source, R.id.tv_current_char_number, "field 'tvCurCharNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view2131231535 = view;
    // The debounced listener ignores a second click that arrives too soon after the first, so one
    // quick double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view2131231664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    view2131233734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_choice_photo, "method 'onViewClicked'");
    view2131232496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    view2131233114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossBuyOpenThirdActivity target = this.target;
    // A second unbind finds target already null and throws, so the activity may unbind at most
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlGoodsWarning = null;
    target.etMiniprogramName = null;
    target.ivStore = null;
    target.etIntroduce = null;
    target.tvCurCharNum = null;

    // Listeners are removed before their references are dropped, so the views stop holding
    // callbacks into the activity.
    view2131231535.setOnClickListener(null);
    view2131231535 = null;
    view2131231664.setOnClickListener(null);
    view2131231664 = null;
    view2131233734.setOnClickListener(null);
    view2131233734 = null;
    view2131232496.setOnClickListener(null);
    view2131232496 = null;
    view2131233114.setOnClickListener(null);
    view2131233114 = null;
  }
}
