/*
 * Connects BossPurchaseCategoryActivity's four view fields to the layout and sends taps on the
 * back icon, the title and the create text to onViewClicked. unbind undoes both.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class BossPurchaseCategoryActivity_ViewBinding implements Unbinder {
  private BossPurchaseCategoryActivity target;

  private View imgBreakView;

  private View tvTittleView;

  private View tvCreateView;

  /**
   * Looks up every view under the window's decor view.
   */
  public BossPurchaseCategoryActivity_ViewBinding(BossPurchaseCategoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BossPurchaseCategoryActivity_ViewBinding(final BossPurchaseCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is also kept in its own field so unbind can remove the listener set on
    // it; the ListView has no click binding here and gets only its field.
    view = Utils.findRequiredView(source, R.id.img_break, "field 'imgBreak' and method 'onViewClicked'");
    target.imgBreak = Utils.castView(view, R.id.img_break, "field 'imgBreak'", ImageView.class);
    imgBreakView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated taps and forwards each tap
    // to the single onViewClicked handler, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle' and method 'onViewClicked'");
    target.tvTittle = Utils.castView(view, R.id.tv_tittle, "field 'tvTittle'", TextView.class);
    tvTittleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvCategory = Utils.findRequiredViewAsType(source, R.id.lv_category, "field 'lvCategory'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BossPurchaseCategoryActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBreak = null;
    target.tvTittle = null;
    target.lvCategory = null;
    target.tvCreate = null;

    // Each listener is detached before the view reference is dropped, so the views no longer call
    // back into the released activity.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvTittleView.setOnClickListener(null);
    tvTittleView = null;
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
