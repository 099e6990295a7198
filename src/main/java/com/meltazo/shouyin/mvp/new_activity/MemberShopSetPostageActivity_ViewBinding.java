/*
 * Connects the postage activity's seven view fields and its click handler to the inflated layout,
 * and routes back-image and commit clicks to target.onViewClicked; unbind reverses this once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopSetPostageActivity_ViewBinding implements Unbinder {
  /**
   * target becomes null after unbind, which is how a second call is detected.
   */
  private MemberShopSetPostageActivity target;

  private View imgBreakView;

  private View tvCommitView;

  /**
   * Uses the window's decor view as the search root, so setContentView must have run before
   * binding.
   */
  public MemberShopSetPostageActivity_ViewBinding(MemberShopSetPostageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopSetPostageActivity_ViewBinding(final MemberShopSetPostageActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or the view is of another type,
    // and names the field in the message.
    target.etMoudleName = Utils.findRequiredViewAsType(source, R.id.et_moudle_name, "field 'etMoudleName'", EditText.class);
    target.etMoudlePrice = Utils.findRequiredViewAsType(source, R.id.et_moudle_price, "field 'etMoudlePrice'", EditText.class);
    target.cbCount = Utils.findRequiredViewAsType(source, R.id.cb_count, "field 'cbCount'", CheckBox.class);
    target.cbMoney = Utils.findRequiredViewAsType(source, R.id.cb_money, "field 'cbMoney'", CheckBox.class);
    target.etMoudleCount = Utils.findRequiredViewAsType(source, R.id.et_moudle_count, "field 'etMoudleCount'", EditText.class);
    target.etMoudleMoney = Utils.findRequiredViewAsType(source, R.id.et_moudle_money, "field 'etMoudleMoney'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    imgBreakView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopSetPostageActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at once with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMoudleName = null;
    target.etMoudlePrice = null;
    target.cbCount = null;
    target.cbMoney = null;
    target.etMoudleCount = null;
    target.etMoudleMoney = null;
    target.tvTitle = null;

    // Listeners are removed so the views stop holding anonymous classes that capture the activity.
    imgBreakView.setOnClickListener(null);
    imgBreakView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
