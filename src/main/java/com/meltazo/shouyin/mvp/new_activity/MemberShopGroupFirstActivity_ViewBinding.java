/*
 * Connects MemberShopGroupFirstActivity to its layout. The constructor looks up six views by id,
 * stores them in the activity's fields, and wires the back and next views to the activity's
 * onViewClicked. unbind reverses this by nulling the fields and removing both click listeners, and
 * it may be called only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberShopGroupFirstActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private MemberShopGroupFirstActivity target;

  /**
   * Held so that unbind can remove this view's click listener.
   */
  private View view7f08032f;

  private View view7f080ac5;

  public MemberShopGroupFirstActivity_ViewBinding(MemberShopGroupFirstActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopGroupFirstActivity_ViewBinding(final MemberShopGroupFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckBox.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    view7f08032f = view;
    // The debouncing listener drops a click that follows another too quickly, then hands the click
    // to onViewClicked, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    view7f080ac5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopGroupFirstActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.cbSelectAll = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.tvCount = null;
    target.rlProgress = null;

    view7f08032f.setOnClickListener(null);
    view7f08032f = null;
    view7f080ac5.setOnClickListener(null);
    view7f080ac5 = null;
  }
}
