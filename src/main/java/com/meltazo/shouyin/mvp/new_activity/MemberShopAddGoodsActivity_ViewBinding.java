/*
 * Binds the activity's views and click handling with ButterKnife. The constructor finds each bound
 * view under the given root, assigns it to the activity's field, and gives the five clickable
 * views a debouncing listener that forwards to onViewClicked. unbind reverses this: it clears the
 * fields, detaches the listeners and drops the saved views, and it may run only once.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class MemberShopAddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private MemberShopAddGoodsActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners later.
   */
  private View viewIvAddImage;

  private View viewRlAddImage;

  private View viewRlCategory;

  private View viewTvCommit;

  private View viewImgBreak;

  public MemberShopAddGoodsActivity_ViewBinding(MemberShopAddGoodsActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MemberShopAddGoodsActivity_ViewBinding(MemberShopAddGoodsActivity target, View source) {
    this.target = target;

    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    target.etSalesPrice = Utils.findRequiredViewAsType(source, R.id.et_sales_price, "field 'etSalesPrice'", EditText.class);
    target.etOriginPrice = Utils.findRequiredViewAsType(source, R.id.et_origin_price, "field 'etOriginPrice'", EditText.class);
    View view;
    // This view is both a field and a click target, so it is looked up once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_add_image, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = Utils.castView(view, R.id.iv_add_image, "field 'ivAddImage'", ImageView.class);
    viewIvAddImage = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, which
    // keeps a fast double tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_image, "field 'rlAddImage' and method 'onViewClicked'");
    target.rlAddImage = Utils.castView(view, R.id.rl_add_image, "field 'rlAddImage'", RelativeLayout.class);
    viewRlAddImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBarcode = Utils.findRequiredViewAsType(source, R.id.et_barcode, "field 'etBarcode'", EditText.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'rlCategory' and method 'onViewClicked'");
    target.rlCategory = Utils.castView(view, R.id.rl_category, "field 'rlCategory'", RelativeLayout.class);
    viewRlCategory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodsCount = Utils.findRequiredViewAsType(source, R.id.et_goods_count, "field 'etGoodsCount'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    // The back button has no field in the activity. It is looked up only to attach the click
    // listener.
    view = Utils.findRequiredView(source, R.id.img_break, "method 'onViewClicked'");
    viewImgBreak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MemberShopAddGoodsActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etGoodsName = null;
    target.etSalesPrice = null;
    target.etOriginPrice = null;
    target.ivAddImage = null;
    target.rlAddImage = null;
    target.etBarcode = null;
    target.tvCategory = null;
    target.rlCategory = null;
    target.tvCommit = null;
    target.etGoodsCount = null;
    target.tvTitle = null;
    target.rlProgress = null;

    // Removing each listener stops these views from calling into the activity once it is unbound.
    viewIvAddImage.setOnClickListener(null);
    viewIvAddImage = null;
    viewRlAddImage.setOnClickListener(null);
    viewRlAddImage = null;
    viewRlCategory.setOnClickListener(null);
    viewRlCategory = null;
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewImgBreak.setOnClickListener(null);
    viewImgBreak = null;
  }
}
