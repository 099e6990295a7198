/*
 * Binds the QianyueInfoActivity layout to the activity's fields and sends clicks on four views to
 * onViewClicked. The binder works without a base class: it implements Unbinder directly, so unbind
 * releases everything itself. Each required lookup fails at bind time if the id is missing or the
 * view has the wrong type. The four clickable views are kept in fields so their listeners can be
 * removed, and a second unbind call fails.
 */
package com.meltazo.shouyin.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;

public class QianyueInfoActivity_ViewBinding implements Unbinder {
    private QianyueInfoActivity target;
    /**
     * Each of these four fields holds a view with a click listener, kept so unbind can remove it.
     * The names are used as they stand.
     */
    private View view7f0800d6;
    private View view7f0809bf;
    private View view7f080c8a;
    private View view7f080c8b;

    public QianyueInfoActivity_ViewBinding(QianyueInfoActivity target) {
        // The window's decor view is used as the lookup root for every id.
        this(target, target.getWindow().getDecorView());
    }

    public QianyueInfoActivity_ViewBinding(final QianyueInfoActivity target, View source) {
        this.target = target;
        // btn_back is both an activity field and a click source, so the view is looked up once and
        // then cast.
        View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        this.view7f0800d6 = view;
        // The debouncing listener filters out quick repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.ivWeicahrt = Utils.findRequiredViewAsType(source, R.id.iv_weicahrt, "field 'ivWeicahrt'", ImageView.class);
        // The two state texts are clickable because onViewClicked opens the notice dialog from
        // them.
        View view2 = Utils.findRequiredView(source, R.id.tv_tv_state_weicart, "field 'tvTvStateWeicart' and method 'onViewClicked'");
        target.tvTvStateWeicart = Utils.castView(view2, R.id.tv_tv_state_weicart, "field 'tvTvStateWeicart'", TextView.class);
        this.view7f080c8a = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFeilvWeicart = Utils.findRequiredViewAsType(source, R.id.tv_feilv_weicart, "field 'tvFeilvWeicart'", TextView.class);
        target.rlWeichartBg = Utils.findRequiredViewAsType(source, R.id.rl_weichart_bg, "field 'rlWeichartBg'", RelativeLayout.class);
        target.ivZhifubao = Utils.findRequiredViewAsType(source, R.id.iv_zhifubao, "field 'ivZhifubao'", ImageView.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_tv_state_zhifubao, "field 'tvTvStateZhifubao' and method 'onViewClicked'");
        target.tvTvStateZhifubao = Utils.castView(view3, R.id.tv_tv_state_zhifubao, "field 'tvTvStateZhifubao'", TextView.class);
        this.view7f080c8b = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFeilvZhifubao = Utils.findRequiredViewAsType(source, R.id.tv_feilv_zhifubao, "field 'tvFeilvZhifubao'", TextView.class);
        target.rlZhifubaoBg = Utils.findRequiredViewAsType(source, R.id.rl_zhifubao_bg, "field 'rlZhifubaoBg'", RelativeLayout.class);
        target.tvWeichartQianyue = Utils.findRequiredViewAsType(source, R.id.tv_weichart_qianyue, "field 'tvWeichartQianyue'", TextView.class);
        target.tvAlipayQianyue = Utils.findRequiredViewAsType(source, R.id.tv_alipay_qianyue, "field 'tvAlipayQianyue'", TextView.class);
        // tv_feilv_qq gets only a listener and has no activity field.
        View view4 = Utils.findRequiredView(source, R.id.tv_feilv_qq, "method 'onViewClicked'");
        this.view7f0809bf = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        QianyueInfoActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a repeated unbind call hits the guard above.
        this.target = null;
        target.btnBack = null;
        target.llBack = null;
        target.tvTitle = null;
        target.tvOk = null;
        target.ivWeicahrt = null;
        target.tvTvStateWeicart = null;
        target.tvFeilvWeicart = null;
        target.rlWeichartBg = null;
        target.ivZhifubao = null;
        target.tvTvStateZhifubao = null;
        target.tvFeilvZhifubao = null;
        target.rlZhifubaoBg = null;
        target.tvWeichartQianyue = null;
        target.tvAlipayQianyue = null;
        // Removing the listeners releases the anonymous listeners, which reference the activity.
        this.view7f0800d6.setOnClickListener(null);
        this.view7f0800d6 = null;
        this.view7f080c8a.setOnClickListener(null);
        this.view7f080c8a = null;
        this.view7f080c8b.setOnClickListener(null);
        this.view7f080c8b = null;
        this.view7f0809bf.setOnClickListener(null);
        this.view7f0809bf = null;
    }
}
