/*
 * Binds the OrderInquire screen's views into the activity's fields with ButterKnife and routes
 * their taps to it. The constructor looks up each view by id under a root view and casts it to the
 * field's type. For 19 of the 20 views it also attaches a debounced listener that forwards the
 * tapped view to target.onViewClicked, so that one method must tell the views apart by id. The
 * View references kept here exist only so unbind can later detach those listeners. Construction
 * must follow layout inflation, and unbind may run only once.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class OrderInquire_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private OrderInquire target;

  /**
   * Each View field below holds the same object that was cast into the matching activity field, so
   * unbind can clear its click listener even after the activity's own field has been nulled.
   */
  private View btnBackView;

  private View tvSerchView;

  private View imgSerchOrdernumberView;

  private View rlSerchorderView;

  private View imgInquireWeichatView;

  private View imgInquireZhifubaoView;

  private View imgInquireUnionpayView;

  private View imgInquireOtherView;

  private View imgInquireCloudView;

  private View imgInquireDigitalView;

  private View tvDataFirstView;

  private View tvTimeFirstView;

  private View tvDataLastView;

  private View tvTimeLastView;

  private View tvInquireSuccussView;

  private View tvInquireFailView;

  private View tvInquireTuikuanView;

  private View btnResetView;

  private View btnSerchView;

  /**
   * Uses the window's decor view as the search root, so the activity must already have called
   * setContentView; otherwise the first required lookup fails.
   */
  public OrderInquire_ViewBinding(OrderInquire target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every bound field on target from views found under source and wires the click handlers;
   * target is final because each anonymous listener captures it.
   */
  public OrderInquire_ViewBinding(final OrderInquire target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method given in this
    // description, if the id is absent under source, so a layout missing any of these ids fails
    // here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, which keeps the field type and the
    // layout in step.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a quick double tap reaches onViewClicked once; the listener keeps target
    // reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only looked up and cast, with no listener and no saved View, so unbind just
    // nulls the activity field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_serch, "field 'tvSerch' and method 'onViewClicked'");
    target.tvSerch = Utils.castView(view, R.id.tv_serch, "field 'tvSerch'", TextView.class);
    tvSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_serch_ordernumber, "field 'imgSerchOrdernumber' and method 'onViewClicked'");
    target.imgSerchOrdernumber = Utils.castView(view, R.id.img_serch_ordernumber, "field 'imgSerchOrdernumber'", ImageView.class);
    imgSerchOrdernumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_serchorder, "field 'rlSerchorder' and method 'onViewClicked'");
    // The search row is cast to the AutoRelativeLayout container type; a plain RelativeLayout in
    // the layout would fail this cast.
    target.rlSerchorder = Utils.castView(view, R.id.rl_serchorder, "field 'rlSerchorder'", AutoRelativeLayout.class);
    rlSerchorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Six image views in a row, imgInquireWeichat through imgInquireDigital, are bound
    // identically; adding another means a new lookup here, a saved View field, and matching lines
    // in unbind.
    view = Utils.findRequiredView(source, R.id.img_inquire_weichat, "field 'imgInquireWeichat' and method 'onViewClicked'");
    target.imgInquireWeichat = Utils.castView(view, R.id.img_inquire_weichat, "field 'imgInquireWeichat'", ImageView.class);
    imgInquireWeichatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_zhifubao, "field 'imgInquireZhifubao' and method 'onViewClicked'");
    target.imgInquireZhifubao = Utils.castView(view, R.id.img_inquire_zhifubao, "field 'imgInquireZhifubao'", ImageView.class);
    imgInquireZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_unionpay, "field 'imgInquireUnionpay' and method 'onViewClicked'");
    target.imgInquireUnionpay = Utils.castView(view, R.id.img_inquire_unionpay, "field 'imgInquireUnionpay'", ImageView.class);
    imgInquireUnionpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_other, "field 'imgInquireOther' and method 'onViewClicked'");
    target.imgInquireOther = Utils.castView(view, R.id.img_inquire_other, "field 'imgInquireOther'", ImageView.class);
    imgInquireOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_cloud, "field 'imgInquireCloud' and method 'onViewClicked'");
    target.imgInquireCloud = Utils.castView(view, R.id.img_inquire_cloud, "field 'imgInquireCloud'", ImageView.class);
    imgInquireCloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_inquire_digital, "field 'imgInquireDigital' and method 'onViewClicked'");
    target.imgInquireDigital = Utils.castView(view, R.id.img_inquire_digital, "field 'imgInquireDigital'", ImageView.class);
    imgInquireDigitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four date and time text views are clickable rather than display-only, so their taps also
    // arrive at onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_data_first, "field 'tvDataFirst' and method 'onViewClicked'");
    target.tvDataFirst = Utils.castView(view, R.id.tv_data_first, "field 'tvDataFirst'", TextView.class);
    tvDataFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_first, "field 'tvTimeFirst' and method 'onViewClicked'");
    target.tvTimeFirst = Utils.castView(view, R.id.tv_time_first, "field 'tvTimeFirst'", TextView.class);
    tvTimeFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_data_last, "field 'tvDataLast' and method 'onViewClicked'");
    target.tvDataLast = Utils.castView(view, R.id.tv_data_last, "field 'tvDataLast'", TextView.class);
    tvDataLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_last, "field 'tvTimeLast' and method 'onViewClicked'");
    target.tvTimeLast = Utils.castView(view, R.id.tv_time_last, "field 'tvTimeLast'", TextView.class);
    tvTimeLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Three more text views follow the same pattern; binding order does not matter because each id
    // is looked up independently under source.
    view = Utils.findRequiredView(source, R.id.tv_inquire_succuss, "field 'tvInquireSuccuss' and method 'onViewClicked'");
    target.tvInquireSuccuss = Utils.castView(view, R.id.tv_inquire_succuss, "field 'tvInquireSuccuss'", TextView.class);
    tvInquireSuccussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquire_fail, "field 'tvInquireFail' and method 'onViewClicked'");
    target.tvInquireFail = Utils.castView(view, R.id.tv_inquire_fail, "field 'tvInquireFail'", TextView.class);
    tvInquireFailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inquire_tuikuan, "field 'tvInquireTuikuan' and method 'onViewClicked'");
    target.tvInquireTuikuan = Utils.castView(view, R.id.tv_inquire_tuikuan, "field 'tvInquireTuikuan'", TextView.class);
    tvInquireTuikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btnReset and btnSerch are cast to Button, so any Button subclass in the layout passes the
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'onViewClicked'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_serch, "field 'btnSerch' and method 'onViewClicked'");
    target.btnSerch = Utils.castView(view, R.id.btn_serch, "field 'btnSerch'", Button.class);
    btnSerchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderInquire target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity; the nulling below works on the
    // local copy.
    this.target = null;

    // After this the activity's bound fields read null, and activity code that touches them after
    // unbind would throw NullPointerException.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvSerch = null;
    target.imgSerchOrdernumber = null;
    target.rlSerchorder = null;
    target.imgInquireWeichat = null;
    target.imgInquireZhifubao = null;
    target.imgInquireUnionpay = null;
    target.imgInquireOther = null;
    target.imgInquireCloud = null;
    target.imgInquireDigital = null;
    target.tvDataFirst = null;
    target.tvTimeFirst = null;
    target.tvDataLast = null;
    target.tvTimeLast = null;
    target.tvInquireSuccuss = null;
    target.tvInquireFail = null;
    target.tvInquireTuikuan = null;
    target.btnReset = null;
    target.btnSerch = null;

    // Removing each listener drops the anonymous object that captured target, and the View field
    // is then nulled so this binding holds no views. tvTitle has no entry here because it never
    // got a listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvSerchView.setOnClickListener(null);
    tvSerchView = null;
    imgSerchOrdernumberView.setOnClickListener(null);
    imgSerchOrdernumberView = null;
    rlSerchorderView.setOnClickListener(null);
    rlSerchorderView = null;
    imgInquireWeichatView.setOnClickListener(null);
    imgInquireWeichatView = null;
    imgInquireZhifubaoView.setOnClickListener(null);
    imgInquireZhifubaoView = null;
    imgInquireUnionpayView.setOnClickListener(null);
    imgInquireUnionpayView = null;
    imgInquireOtherView.setOnClickListener(null);
    imgInquireOtherView = null;
    imgInquireCloudView.setOnClickListener(null);
    imgInquireCloudView = null;
    imgInquireDigitalView.setOnClickListener(null);
    imgInquireDigitalView = null;
    tvDataFirstView.setOnClickListener(null);
    tvDataFirstView = null;
    tvTimeFirstView.setOnClickListener(null);
    tvTimeFirstView = null;
    tvDataLastView.setOnClickListener(null);
    tvDataLastView = null;
    tvTimeLastView.setOnClickListener(null);
    tvTimeLastView = null;
    tvInquireSuccussView.setOnClickListener(null);
    tvInquireSuccussView = null;
    tvInquireFailView.setOnClickListener(null);
    tvInquireFailView = null;
    tvInquireTuikuanView.setOnClickListener(null);
    tvInquireTuikuanView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnSerchView.setOnClickListener(null);
    btnSerchView = null;
  }
}
