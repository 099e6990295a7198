/*
 * Connects the activity's view fields and click handlers. The constructor finds each required view
 * by id under the given root, casts it into the target's field, and routes clicks on tv_next and
 * img_break to onViewClicked through debouncing listeners. unbind clears the fields and listeners
 * and can run only once.
 */
package com.meltazo.shouyin.mvp.new_activity.bossbuy;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossBuyExaminingActivity_ViewBinding implements Unbinder {
  private BossBuyExaminingActivity target;

  private View tvNextView;
  private View imgBreakView;

  public BossBuyExaminingActivity_ViewBinding(BossBuyExaminingActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BossBuyExaminingActivity_ViewBinding(final BossBuyExaminingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another type, and the quoted field
    // name goes into that error message.
    target.rlGoodsWarning = Utils.findRequiredViewAsType(source, R.id.rl_goods_warning, "field 'rlGoodsWarning'", RelativeLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvExamMessage = Utils.findRequiredViewAsType(source, R.id.tv_exam_message, "field 'tvExamMessage'", TextView.class);
    // tv_next backs both a field and a click handler, so it is looked up once and also kept in
    // tvNextView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    // The debouncing listener drops clicks that follow in quick succession, so a double tap does
    // not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.rlProgress2 = Utils.findRequiredViewAsType(source, R.id.rl_progress2, "field 'rlProgress2'", RelativeLayout.class);
    // img_break has no field, only a click handler, so the view is kept just to remove its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossBuyExaminingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails the check above.
    this.target = null;

    target.rlGoodsWarning = null;
    target.ivStatus = null;
    target.tvStatus = null;
    target.tvExamMessage = null;
    target.tvNext = null;
    target.rlProgress = null;
    target.rlProgress2 = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
  }
}
