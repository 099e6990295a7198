/*
 * Connects JieSuanRecordDetailActivity's annotated fields to the views in its layout and removes
 * that link on unbind. The constructor looks up each view id under a source view, checks its type
 * and stores it in the activity's field. The back button also gets a click listener that calls
 * onViewClicked. unbind clears every field and that listener, and it may run only once per
 * binding.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class JieSuanRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields of the same activity; unbind sets it to null, which marks
   * the binding as cleared.
   */
  private JieSuanRecordDetailActivity target;

  /**
   * The back button view, kept only so unbind can detach its click listener.
   */
  private View view7f0800d6;

  public JieSuanRecordDetailActivity_ViewBinding(JieSuanRecordDetailActivity target) {
    // With no explicit source, the window's decor view is searched, which contains the content
    // from setContentView, so this must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public JieSuanRecordDetailActivity_ViewBinding(final JieSuanRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if btn_back is absent; the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    view7f0800d6 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread post, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // Each remaining view is looked up and type-checked in one call; a missing id or a view that
    // is not a TextView throws an error naming the quoted field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.tvDateBefore = Utils.findRequiredViewAsType(source, R.id.tv_thedate, "field 'tvDateBefore'", TextView.class);
    target.tvDateAfter = Utils.findRequiredViewAsType(source, R.id.tv_thedate1, "field 'tvDateAfter'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvJiaoyiMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_total, "field 'tvJiaoyiMoney'", TextView.class);
    target.tvShouXuMoney = Utils.findRequiredViewAsType(source, R.id.tv_money_shouxu, "field 'tvShouXuMoney'", TextView.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_weichart_jiaoyiliushui_below, "field 'tvWechat'", TextView.class);
    target.tvWechaJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_weichart_jiesuan_below, "field 'tvWechaJiesuan'", TextView.class);
    target.tvWechatShouxu = Utils.findRequiredViewAsType(source, R.id.tv_weichart_shouxufei_below, "field 'tvWechatShouxu'", TextView.class);
    target.tvAlipay = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_jiaoyijine_below, "field 'tvAlipay'", TextView.class);
    target.tvAlipayJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_jiesuan_below, "field 'tvAlipayJiesuan'", TextView.class);
    target.tvAlipayShouxu = Utils.findRequiredViewAsType(source, R.id.tv_zhifubao_shouxufei_below, "field 'tvAlipayShouxu'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other_jiaoyiliushui_below, "field 'tvOther'", TextView.class);
    target.tvOtherJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_ohter_jiesuan_below, "field 'tvOtherJiesuan'", TextView.class);
    target.tvOtherShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_other_shouxufei_below, "field 'tvOtherShouxufei'", TextView.class);
    target.tvYsfJiaoyijine = Utils.findRequiredViewAsType(source, R.id.tv_ysf_jiaoyijine_below, "field 'tvYsfJiaoyijine'", TextView.class);
    target.tvYsfJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_ysf_jiesuan_below, "field 'tvYsfJiesuan'", TextView.class);
    target.tvYsfShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_ysf_shouxufei_below, "field 'tvYsfShouxufei'", TextView.class);
    target.tvUnionJiaoyijine = Utils.findRequiredViewAsType(source, R.id.tv_union_jiaoyijine_below, "field 'tvUnionJiaoyijine'", TextView.class);
    target.tvUnionJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_union_jiesuan_below, "field 'tvUnionJiesuan'", TextView.class);
    target.tvUnionShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_union_shouxufei_below, "field 'tvUnionShouxufei'", TextView.class);
  }

  @Override
  public void unbind() {
    JieSuanRecordDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvDateBefore = null;
    target.tvDateAfter = null;
    target.tvAllMoney = null;
    target.tvJiaoyiMoney = null;
    target.tvShouXuMoney = null;
    target.tvWechat = null;
    target.tvWechaJiesuan = null;
    target.tvWechatShouxu = null;
    target.tvAlipay = null;
    target.tvAlipayJiesuan = null;
    target.tvAlipayShouxu = null;
    target.tvOther = null;
    target.tvOtherJiesuan = null;
    target.tvOtherShouxufei = null;
    target.tvYsfJiaoyijine = null;
    target.tvYsfJiesuan = null;
    target.tvYsfShouxufei = null;
    target.tvUnionJiaoyijine = null;
    target.tvUnionJiesuan = null;
    target.tvUnionShouxufei = null;

    // The listener is removed before the stored view is dropped, so the view no longer holds a
    // callback into the activity.
    view7f0800d6.setOnClickListener(null);
    view7f0800d6 = null;
  }
}
