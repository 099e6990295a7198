/*
 * Binds the order-number search screen's views into OrderNumberSerch with ButterKnife. Ten fields
 * are filled from a root view, and the back button, the search icon and the result row get
 * debounced listeners that forward to onViewClicked. unbind nulls those fields and detaches the
 * three listeners, and it may run only once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderNumberSerch_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that is how a repeated call is detected.
   */
  private OrderNumberSerch target;

  private View btnBackView;

  private View ivOrderNumberSerchView;

  private View rvSingleItemView;

  public OrderNumberSerch_ViewBinding(OrderNumberSerch target) {
    // Searches the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws here at construction rather than leaving a
   * null field.
   */
  public OrderNumberSerch_ViewBinding(final OrderNumberSerch target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, the input field and the five result views below are bound without listeners, so
    // unbind only nulls them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOrderNumberserch = Utils.findRequiredViewAsType(source, R.id.et_orderNumberserch, "field 'etOrderNumberserch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_orderNumberSerch, "field 'ivOrderNumberSerch' and method 'onViewClicked'");
    target.ivOrderNumberSerch = Utils.castView(view, R.id.iv_orderNumberSerch, "field 'ivOrderNumberSerch'", ImageView.class);
    ivOrderNumberSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivKaquanIconDetail = Utils.findRequiredViewAsType(source, R.id.iv_kaquan_icon_detail, "field 'ivKaquanIconDetail'", ImageView.class);
    target.tvPayJiner = Utils.findRequiredViewAsType(source, R.id.tv_pay_jiner, "field 'tvPayJiner'", TextView.class);
    target.tvPayNicheng = Utils.findRequiredViewAsType(source, R.id.tv_pay_nicheng, "field 'tvPayNicheng'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayState = Utils.findRequiredViewAsType(source, R.id.tv_pay_state, "field 'tvPayState'", TextView.class);
    // The result row is cast to AutoRelativeLayout and forwards taps in the same way as the two
    // image views above.
    view = Utils.findRequiredView(source, R.id.rv_single_item, "field 'rvSingleItem' and method 'onViewClicked'");
    target.rvSingleItem = Utils.castView(view, R.id.rv_single_item, "field 'rvSingleItem'", AutoRelativeLayout.class);
    rvSingleItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderNumberSerch target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.etOrderNumberserch = null;
    target.ivOrderNumberSerch = null;
    target.ivKaquanIconDetail = null;
    target.tvPayJiner = null;
    target.tvPayNicheng = null;
    target.tvPayTime = null;
    target.tvPayState = null;
    target.rvSingleItem = null;

    // Clearing the listeners releases the anonymous objects that captured the activity; the saved
    // Views are then dropped.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivOrderNumberSerchView.setOnClickListener(null);
    ivOrderNumberSerchView = null;
    rvSingleItemView.setOnClickListener(null);
    rvSingleItemView = null;
  }
}
