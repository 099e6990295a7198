/*
 * Wires the set-group-price activity's views into its fields and click handler. The constructor
 * looks up the recycler view and the progress layout, and routes clicks on the back image,
 * add-goods text and next text to target.onViewClicked. unbind undoes all of this and can only run
 * once per binding.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopSetGroupPriceActivity_ViewBinding implements Unbinder {
  private MemberShopSetGroupPriceActivity target;

  private View imgBreakView;

  private View tvAddGoodsView;

  private View tvNextView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  public MemberShopSetGroupPriceActivity_ViewBinding(MemberShopSetGroupPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopSetGroupPriceActivity_ViewBinding(final MemberShopSetGroupPriceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, so the layout
    // and the fields must stay in step.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    // All three clickable views share one handler, and onViewClicked tells them apart by the
    // passed view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods, "method 'onViewClicked'");
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopSetGroupPriceActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.rlProgress = null;

    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
