/*
 * Binds the list screen's views to fields of HuaBeiListActivity, sends clicks on ten views to its
 * onClick, and undoes both in unbind. The constructor looks up each view by resource id in the
 * given root. Where the activity has a field for a view, it casts the view and assigns it. Each
 * clicked view is kept in a field of its own so its listener can be removed later. unbind may run
 * only once: a second call throws IllegalStateException because target is already null.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class HuaBeiListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is nulled by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private HuaBeiListActivity target;

  /**
   * Each view field of this type holds a view that received a click listener. It is kept only so
   * unbind can detach that listener.
   */
  private View view7f0809f4;

  private View view7f0809f7;

  private View view7f0809fd;

  private View view7f0809ff;

  private View view7f0809fe;

  private View view7f0803dd;

  private View view7f0803df;

  private View view7f0803de;

  private View view7f0803db;

  private View view7f0809f5;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   * Otherwise the required lookups below find nothing and throw.
   */
  public HuaBeiListActivity_ViewBinding(HuaBeiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuaBeiListActivity_ViewBinding(final HuaBeiListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.mEtHbNumber = Utils.findRequiredViewAsType(source, R.id.et_hb_number, "field 'mEtHbNumber'", EditText.class);
    // This view is both assigned to a field and given a click handler, so its description names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_hb_begin_time, "field 'mTvBegin' and method 'onClick'");
    target.mTvBegin = Utils.castView(view, R.id.tv_hb_begin_time, "field 'mTvBegin'", TextView.class);
    view7f0809f4 = view;
    // Every listener forwards to the same target.onClick, which must branch on v.getId(). The
    // debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_end_time, "field 'mTvEnd' and method 'onClick'");
    target.mTvEnd = Utils.castView(view, R.id.tv_hb_end_time, "field 'mTvEnd'", TextView.class);
    view7f0809f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_select_cashier, "field 'mTvCashier' and method 'onClick'");
    target.mTvCashier = Utils.castView(view, R.id.tv_hb_select_cashier, "field 'mTvCashier'", TextView.class);
    view7f0809fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_select_state, "field 'mTvSate' and method 'onClick'");
    target.mTvSate = Utils.castView(view, R.id.tv_hb_select_state, "field 'mTvSate'", TextView.class);
    view7f0809ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_select_shop, "field 'mTvShop' and method 'onClick'");
    target.mTvShop = Utils.castView(view, R.id.tv_hb_select_shop, "field 'mTvShop'", TextView.class);
    view7f0809fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hb_select_cashier, "field 'mIvCashier' and method 'onClick'");
    target.mIvCashier = Utils.castView(view, R.id.iv_hb_select_cashier, "field 'mIvCashier'", ImageView.class);
    view7f0803dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hb_select_state, "field 'mIvSate' and method 'onClick'");
    target.mIvSate = Utils.castView(view, R.id.iv_hb_select_state, "field 'mIvSate'", ImageView.class);
    view7f0803df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hb_select_shop, "field 'mIvShop' and method 'onClick'");
    target.mIvShop = Utils.castView(view, R.id.iv_hb_select_shop, "field 'mIvShop'", ImageView.class);
    view7f0803de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views are only assigned to fields and get no listener, so no extra reference is
    // stored for them.
    target.mRvHb = Utils.findRequiredViewAsType(source, R.id.rv_hb, "field 'mRvHb'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_hb, "field 'refreshLayout'", RefreshLayout.class);
    target.mLLNoData = Utils.findRequiredViewAsType(source, R.id.ll_huabei_no_data, "field 'mLLNoData'", LinearLayout.class);
    // The back and cancel views are clicked but never assigned to an activity field. The stored
    // reference is the only way unbind reaches them.
    view = Utils.findRequiredView(source, R.id.iv_hb_back, "method 'onClick'");
    view7f0803db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hb_cancel, "method 'onClick'");
    view7f0809f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second unbind
    // then fails at the check instead of clearing twice.
    HuaBeiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree.
    target.mEtHbNumber = null;
    target.mTvBegin = null;
    target.mTvEnd = null;
    target.mTvCashier = null;
    target.mTvSate = null;
    target.mTvShop = null;
    target.mIvCashier = null;
    target.mIvSate = null;
    target.mIvShop = null;
    target.mRvHb = null;
    target.refreshLayout = null;
    target.mLLNoData = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which holds
    // the target activity.
    view7f0809f4.setOnClickListener(null);
    view7f0809f4 = null;
    view7f0809f7.setOnClickListener(null);
    view7f0809f7 = null;
    view7f0809fd.setOnClickListener(null);
    view7f0809fd = null;
    view7f0809ff.setOnClickListener(null);
    view7f0809ff = null;
    view7f0809fe.setOnClickListener(null);
    view7f0809fe = null;
    view7f0803dd.setOnClickListener(null);
    view7f0803dd = null;
    view7f0803df.setOnClickListener(null);
    view7f0803df = null;
    view7f0803de.setOnClickListener(null);
    view7f0803de = null;
    view7f0803db.setOnClickListener(null);
    view7f0803db = null;
    view7f0809f5.setOnClickListener(null);
    view7f0809f5 = null;
  }
}
