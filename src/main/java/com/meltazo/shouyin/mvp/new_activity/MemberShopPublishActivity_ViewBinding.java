/*
 * Connects MemberShopPublishActivity to its layout. The constructor finds the title bar, the
 * delivery-mode label and the name label by id and stores them in the activity's fields. It then
 * routes clicks on the back image, the delivery-mode row and the publish button to the single
 * onViewClicked method, which tells them apart by view id. The three clickable views are kept so
 * that unbind can remove their listeners and drop them.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopPublishActivity_ViewBinding implements Unbinder {
  private MemberShopPublishActivity target;

  private View rlSendTypeView;
  private View imgBreakView;
  private View tvPublishView;

  public MemberShopPublishActivity_ViewBinding(MemberShopPublishActivity target) {
    // Without an explicit root, views are searched in the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopPublishActivity_ViewBinding(final MemberShopPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view is of another type.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    // Each listener is a DebouncingOnClickListener, which filters rapid repeat taps before
    // onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_send_type, "method 'onViewClicked'");
    rlSendTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onViewClicked'");
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopPublishActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvSendType = null;
    target.tvName = null;

    // Removing the listeners stops the views from holding callbacks into the activity after
    // unbinding.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    rlSendTypeView.setOnClickListener(null);
    rlSendTypeView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
