/*
 * Binds the views of an inflated order-detail layout into fields of OrderDetailFragment and routes
 * clicks on seven of them to the fragment's one onViewClicked handler. The constructor looks up
 * each view by resource id, stores it in the matching fragment field, and keeps its own reference
 * to each clickable view. unbind later nulls every fragment field and removes the click listeners
 * through those kept references. The object expects to be built once and unbound once; a second
 * unbind throws.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltazo.shouyin.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the fragment can hold one handle that releases every binding made here.
 */
public class OrderDetailFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses null here to tell that the bindings are
     * already cleared.
     */
    private OrderDetailFragment target;

    /**
     * These click-view fields duplicate the fragment's button fields so that unbind can still
     * reach the views to detach listeners after it has nulled the fragment's own fields.
     */
    private View btnBackClickView;
    private View tvOkClickView;
    private View btnPrinterClickView;
    private View btnTuikuanClickView;
    private View btnPrinterFailedTuikuanClickView;
    private View btSyncClickView;
    private View btRefundClickView;

    /**
     * source is the root view searched for every id, and target is filled in as a side effect; a
     * missing id or a view of the wrong class makes Butterknife's Utils throw
     * IllegalStateException, with the quoted description in the message, so a layout change can
     * break construction.
     */
    public OrderDetailFragment_ViewBinding(final OrderDetailFragment target, View source) {
        this.target = target;

        // Reused for each clickable lookup so that the same view instance is both cast into the
        // fragment field and kept in the matching click-view field.
        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
        btnBackClickView = view;
        // Butterknife's debouncing listener ignores a click that arrives before the previous one
        // has been processed, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener here forwards the clicked view unchanged, so onViewClicked has to
                // tell the seven sources apart by the view it receives.
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType does the lookup and the class check in one call; it is used for
        // views that get no listener.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The id tv_ok feeds the field mTvRefundRecord; id and field names differ here, so
        // renaming either needs both this line and the next kept in step.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'mTvRefundRecord' and method 'onViewClicked'");
        target.mTvRefundRecord = Utils.castView(view, R.id.tv_ok, "field 'mTvRefundRecord'", TextView.class);
        tvOkClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Each of these TextViews must exist in the layout; an absent id fails here rather than
        // later when the fragment writes text to it.
        target.tvRealMoneyNumber = Utils.findRequiredViewAsType(source, R.id.tv_real_money_number, "field 'tvRealMoneyNumber'", TextView.class);
        target.tvDingdanjiner = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner, "field 'tvDingdanjiner'", TextView.class);
        target.tvShishouiner = Utils.findRequiredViewAsType(source, R.id.tv_shishouiner, "field 'tvShishouiner'", TextView.class);
        target.tvShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui, "field 'tvShangjiayouhui'", TextView.class);
        target.tvGuanfangyouhui = Utils.findRequiredViewAsType(source, R.id.tv_guanfangyouhui, "field 'tvGuanfangyouhui'", TextView.class);
        target.tvShoukuanmendian = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanmendian, "field 'tvShoukuanmendian'", TextView.class);
        target.tvShouyinyuan = Utils.findRequiredViewAsType(source, R.id.tv_shouyinyuan, "field 'tvShouyinyuan'", TextView.class);
        target.tvFukuanshijian = Utils.findRequiredViewAsType(source, R.id.tv_fukuanshijian, "field 'tvFukuanshijian'", TextView.class);
        target.tvShoukuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanfangshi, "field 'tvShoukuanfangshi'", TextView.class);
        target.tvDingdanhao = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao, "field 'tvDingdanhao'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_printer, "field 'btnPrinter' and method 'onViewClicked'");
        target.btnPrinter = Utils.castView(view, R.id.btn_printer, "field 'btnPrinter'", Button.class);
        btnPrinterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tuikuan, "field 'btnTuikuan' and method 'onViewClicked'");
        target.btnTuikuan = Utils.castView(view, R.id.btn_tuikuan, "field 'btnTuikuan'", Button.class);
        btnTuikuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // A parallel set of fields whose ids end in _tuikuan, looked up the same way as the group
        // above; both sets must be present in the same layout.
        target.tvRealMoneyTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_real_money_tuikuan, "field 'tvRealMoneyTuikuan'", TextView.class);
        target.tvTuikuanjinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanjiner_tuikuan, "field 'tvTuikuanjinerTuikuan'", TextView.class);
        target.tvTuikuanpaytypeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuanpaytype_tuikuan, "field 'tvTuikuanpaytypeTuikuan'", TextView.class);
        target.tvDingdanjinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanjiner_tuikuan, "field 'tvDingdanjinerTuikuan'", TextView.class);
        target.tvShishouinerTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shishouiner_tuikuan, "field 'tvShishouinerTuikuan'", TextView.class);
        target.tvShangjiayouhuiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shangjiayouhui_tuikuan, "field 'tvShangjiayouhuiTuikuan'", TextView.class);
        target.tvGuanfangyouhuiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_guanfangyouhui_tuikuan, "field 'tvGuanfangyouhuiTuikuan'", TextView.class);
        target.tvShoukuanmendianTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanmendian_tuikuan, "field 'tvShoukuanmendianTuikuan'", TextView.class);
        target.tvShouyinyuanTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shouyinyuan_tuikuan, "field 'tvShouyinyuanTuikuan'", TextView.class);
        target.tvFukuanshijianTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_fukuanshijian_tuikuan, "field 'tvFukuanshijianTuikuan'", TextView.class);
        target.tvTuikuanTimeTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_tuikuan_time_tuikuan, "field 'tvTuikuanTimeTuikuan'", TextView.class);
        target.tvShoukuanfangshiTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuanfangshi_tuikuan, "field 'tvShoukuanfangshiTuikuan'", TextView.class);
        target.tvDingdanhaoTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_dingdanhao_tuikuan, "field 'tvDingdanhaoTuikuan'", TextView.class);
        // tv_road_name and tv_road_name_two are bound to fields named tvRoad and tvRoadTwo,
        // another place where id and field names differ.
        target.tvRoad = Utils.findRequiredViewAsType(source, R.id.tv_road_name, "field 'tvRoad'", TextView.class);
        target.tvRoadTwo = Utils.findRequiredViewAsType(source, R.id.tv_road_name_two, "field 'tvRoadTwo'", TextView.class);
        target.rl11 = Utils.findRequiredViewAsType(source, R.id.rl11, "field 'rl11'", RelativeLayout.class);
        target.rl13 = Utils.findRequiredViewAsType(source, R.id.rl13, "field 'rl13'", RelativeLayout.class);
        // Fifth clickable view, wired to the same handler as the others.
        view = Utils.findRequiredView(source, R.id.btn_printer_failed_tuikuan, "field 'btnPrinterFailedTuikuan' and method 'onViewClicked'");
        target.btnPrinterFailedTuikuan = Utils.castView(view, R.id.btn_printer_failed_tuikuan, "field 'btnPrinterFailedTuikuan'", Button.class);
        btnPrinterFailedTuikuanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Two separate NestedScrollView containers are bound, so the fragment can work with each
        // one independently.
        target.scrollView_success = Utils.findRequiredViewAsType(source, R.id.scrollView_success, "field 'scrollView_success'", NestedScrollView.class);
        target.scrollView_tuikuan = Utils.findRequiredViewAsType(source, R.id.scrollView_tuikuan, "field 'scrollView_tuikuan'", NestedScrollView.class);
        target.topicon = Utils.findRequiredViewAsType(source, R.id.imageview_icon, "field 'topicon'", ImageView.class);
        target.bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'bz'", TextView.class);
        target.bz02 = Utils.findRequiredViewAsType(source, R.id.tv_bz_02, "field 'bz02'", TextView.class);
        target.textview_title_fail = Utils.findRequiredViewAsType(source, R.id.textview_title_fail, "field 'textview_title_fail'", TextView.class);
        target.textview_title_success = Utils.findRequiredViewAsType(source, R.id.textview_title_success, "field 'textview_title_success'", TextView.class);
        // The declared class is SmartRefreshLayout, so the layout element with this id has to be
        // that type or the cast check throws.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Ids rl_dingdanjiner1, rl_shangjiayouhui1 and rl101 map to fields without the trailing 1,
        // so searching by field name will not find these ids.
        target.rlDingdanjiner = Utils.findRequiredViewAsType(source, R.id.rl_dingdanjiner1, "field 'rlDingdanjiner'", RelativeLayout.class);
        target.rlShangjiayouhui = Utils.findRequiredViewAsType(source, R.id.rl_shangjiayouhui1, "field 'rlShangjiayouhui'", RelativeLayout.class);
        target.rl10 = Utils.findRequiredViewAsType(source, R.id.rl101, "field 'rl10'", RelativeLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // Sixth clickable view; its id btn_sync maps to the field btSync.
        view = Utils.findRequiredView(source, R.id.btn_sync, "field 'btSync' and method 'onViewClicked'");
        target.btSync = Utils.castView(view, R.id.btn_sync, "field 'btSync'", Button.class);
        btSyncClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The id is spelled tv_refund_beizu while the field is tvRefundBeizhu.
        target.tvRefundBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_refund_beizu, "field 'tvRefundBeizhu'", TextView.class);
        // Seventh and last clickable view; adding another one means a new click-view field, a
        // block like this, and a matching removal in unbind.
        view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btRefund' and method 'onViewClicked'");
        target.btRefund = Utils.castView(view, R.id.btn_refund, "field 'btRefund'", Button.class);
        btRefundClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Copies target into a local and nulls the field before clearing anything, so a second call
     * hits the null check and throws instead of touching the fragment again.
     */
    @Override
    public void unbind() {
        OrderDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every fragment field the constructor set so the fragment does not keep views from
        // a discarded view hierarchy; any field added to the constructor needs a matching line
        // here.
        target.btnBack = null;
        target.tvTitle = null;
        target.mTvRefundRecord = null;
        target.tvRealMoneyNumber = null;
        target.tvDingdanjiner = null;
        target.tvShishouiner = null;
        target.tvShangjiayouhui = null;
        target.tvGuanfangyouhui = null;
        target.tvShoukuanmendian = null;
        target.tvShouyinyuan = null;
        target.tvFukuanshijian = null;
        target.tvShoukuanfangshi = null;
        target.tvDingdanhao = null;
        target.btnPrinter = null;
        target.btnTuikuan = null;
        target.tvRealMoneyTuikuan = null;
        target.tvTuikuanjinerTuikuan = null;
        target.tvTuikuanpaytypeTuikuan = null;
        target.tvDingdanjinerTuikuan = null;
        target.tvShishouinerTuikuan = null;
        target.tvShangjiayouhuiTuikuan = null;
        target.tvGuanfangyouhuiTuikuan = null;
        target.tvShoukuanmendianTuikuan = null;
        target.tvShouyinyuanTuikuan = null;
        target.tvFukuanshijianTuikuan = null;
        target.tvTuikuanTimeTuikuan = null;
        target.tvShoukuanfangshiTuikuan = null;
        target.tvDingdanhaoTuikuan = null;
        target.tvRoad = null;
        target.tvRoadTwo = null;
        target.rl11 = null;
        target.rl13 = null;
        target.btnPrinterFailedTuikuan = null;
        target.scrollView_success = null;
        target.scrollView_tuikuan = null;
        target.topicon = null;
        target.bz = null;
        target.bz02 = null;
        target.textview_title_fail = null;
        target.textview_title_success = null;
        target.refreshLayout = null;
        target.rlDingdanjiner = null;
        target.rlShangjiayouhui = null;
        target.rl10 = null;
        target.imageView = null;
        target.btSync = null;
        target.tvRefundBeizhu = null;
        target.btRefund = null;

        // Listeners are removed through the kept click views because the fragment's own fields
        // were just set to null; removing them drops each anonymous listener's reference to the
        // fragment.
        btnBackClickView.setOnClickListener(null);
        btnBackClickView = null;
        tvOkClickView.setOnClickListener(null);
        tvOkClickView = null;
        btnPrinterClickView.setOnClickListener(null);
        btnPrinterClickView = null;
        btnTuikuanClickView.setOnClickListener(null);
        btnTuikuanClickView = null;
        btnPrinterFailedTuikuanClickView.setOnClickListener(null);
        btnPrinterFailedTuikuanClickView = null;
        btSyncClickView.setOnClickListener(null);
        btSyncClickView = null;
        btRefundClickView.setOnClickListener(null);
        btRefundClickView = null;
    }
}
