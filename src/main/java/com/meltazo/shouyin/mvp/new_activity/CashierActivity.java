/*
 * Shows a cashier dashboard with history rows and four order-type tabs. The caller's flags choose
 * which history rows to reveal, and on every resume a report from the server chooses which tabs
 * show, which one is selected by default, and which counters appear. Two fields hold the shared
 * state: `type` (1 to 4) is the current tab and `dataSGBean` is the latest report. dealUnderLine
 * reads both, and it does nothing until the first report has arrived. Every click goes through
 * onViewClicked, and the area for unfinished orders then routes on `type` through doGoNotCount.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.Manifest;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;
import com.meltazo.shouyin.mvp.new_utils.PermissionTools;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * @title: 收银台
 */

public class CashierActivity extends BaseSmallActivity {
    /**
     * Read once when the activity is constructed. Java string concatenation turns a null result
     * into the text "null", so this field is never null.
     */
    private String shopId = Hawk.get("shouid") + "";
    @BindView(R.id.rl_waisong_hostory)
    RelativeLayout rlWaisongHostory;
    @BindView(R.id.rl_diancan_hostory)
    RelativeLayout rlDiancanHostory;
    @BindView(R.id.rl_check_hostory)
    RelativeLayout rlCheckHostory;
    @BindView(R.id.rl_print)
    RelativeLayout rlPrint;
    @BindView(R.id.rb_self_shopping)
    RadioButton rbSelfShopping;
    @BindView(R.id.rb_scan_order)
    RadioButton rbScanOrder;
    @BindView(R.id.rb_deliver)
    RadioButton rbDeliver;
    @BindView(R.id.rb_agent_order)
    RadioButton rbAgentOrder;
    @BindView(R.id.iv_self_shopping)
    ImageView ivSelfShopping;
    @BindView(R.id.iv_scan_order)
    ImageView ivScanOrder;
    @BindView(R.id.iv_deliver)
    ImageView ivDeliver;
    @BindView(R.id.iv_agent_order)
    ImageView ivAgentOrder;
    @BindView(R.id.tv_not_count)
    TextView tvNotCount;
    @BindView(R.id.tv_not_des)
    TextView tvNotDes;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_go_order)
    TextView tvGoOrder;
    @BindView(R.id.ll_go_order)
    LinearLayout llGoOrder;
    /**
     * Current tab, set by the radio-button cases in onViewClicked: 1 self shopping, 2 scan order,
     * 3 deliver, 4 agent order. dealUnderLine, doGoNotCount and doGoCount all switch on it, and a
     * value outside 1 to 4 matches no case in any of them.
     */
    private int type = 1;
    /**
     * Flags passed by the caller under the extra "dataBean". They are used only in onCreate, to
     * reveal the history and print rows.
     */
    private ShanGouReportEntity.DataBean dataBean;
    /**
     * Latest successful server report. It stays null until the first one arrives, and while it is
     * null both the setting entry and dealUnderLine return early.
     */
    private ShanGouReportEntity.DataBean dataSGBean;
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_cashier;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when it
        // returns.
        super.onCreate(savedInstanceState);
        // The caller must supply this extra, because every line below dereferences it.
        dataBean = (ShanGouReportEntity.DataBean) getIntent().getSerializableExtra("dataBean");
        // finish() does not end this method, so the checks below still run. With all three flags
        // false, none of them changes anything.
        if(!dataBean.isOpenShanGou()&&!dataBean.isOpenFood()&&!dataBean.isOpenWaisong()){
            ToastUtils.showShortToast("暂无权限！");
            finish();
        }
        //闪购
        if(dataBean.isOpenShanGou()){
            rlCheckHostory.setVisibility(View.VISIBLE);
        }
        //点餐
        if(dataBean.isOpenFood()){
            rlDiancanHostory.setVisibility(View.VISIBLE);
            rlPrint.setVisibility(View.VISIBLE);
        }
        //外送
        if(dataBean.isOpenWaisong()){
            rlWaisongHostory.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the tabs and counters are refetched each time.
        // Nothing is fetched when the stored shop id is blank after trimming.
        if(!shopId.trim().isEmpty()){
            getHomeMenu(shopId);
        }
    }
    /**
     * Fetches the report on an io thread and handles it on the main thread, because the handler
     * changes views. The shop id goes into the request only when the Hawk value "siteusertype"
     * equals "3". Every other user type sends no shopId.
     */
    private void getHomeMenu(String shopId) {
        HashMap<String, String> params = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            params.put("shopId", shopId);
        }
        APIRetrofit.getAPIService().getSmallRountineReportNew(RXRequest.getParams(params, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ShanGouReportEntity>() {


                    @Override
                    public void onNext(ShanGouReportEntity shanGouReportEntity) {
                        // The report is applied only when Tools.isAvailable returns false and
                        // success equals 1. Either of the other outcomes shows the server's error
                        // message in a toast.
                        if (!Tools.isAvailable(shanGouReportEntity)) {
                            if (shanGouReportEntity.getSuccess() == 1) {
                                dataSGBean = shanGouReportEntity.getData();

                                // The three blocks run in this order, and each later default
                                // overrides an earlier one. For example: shangou on gives type 1;
                                // shangou off with waisong on gives type 3, whatever food says;
                                // only food on gives type 2; all three off leaves `type` at its
                                // old value. Because this runs on every resume, a tab the user
                                // chose is reset whenever a rule here fires.
                                if(dataSGBean.isOpenShanGou()) {
                                    rbSelfShopping.setVisibility(View.VISIBLE);
                                    //闪购开通时默认选中
                                    rbSelfShopping.setChecked(true);
                                    type =1;
                                }else{
                                    rbSelfShopping.setVisibility(View.GONE);
                                }
                                if(dataSGBean.isOpenFood()) {
                                    rbScanOrder.setVisibility(View.VISIBLE);
                                    //闪购和外送均未开通时默认选中扫码点餐
                                    if (!dataSGBean.isOpenShanGou()&&!dataSGBean.isOpenWaisong()){
                                        rbScanOrder.setChecked(true);
                                        type =2;
                                    }
                                    // The agent-order tab appears together with scan order, but no
                                    // rule ever makes it the default.
                                    rbAgentOrder.setVisibility(View.VISIBLE);
                                }else{
                                    rbScanOrder.setVisibility(View.GONE);
                                    rbAgentOrder.setVisibility(View.GONE);
                                }
                                if(dataSGBean.isOpenWaisong()) {
                                    rbDeliver.setVisibility(View.VISIBLE);
                                    //闪购未开通时默认选中外送
                                    if (!dataSGBean.isOpenShanGou()){
                                        rbDeliver.setChecked(true);
                                        type = 3;
                                    }
                                }else{
                                    rbDeliver.setVisibility(View.GONE);
                                }
                                // Must run after all the visibility changes above, because it
                                // tells GONE buttons from visible ones.
                                dealUnderLine();
                            } else {
                                ToastUtils.showShortToast(shanGouReportEntity.getErrMsg());
                            }
                        } else {
                            ToastUtils.showShortToast(shanGouReportEntity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a toast is shown. dataSGBean keeps whatever report it
                        // already had.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
    /**
     * One handler serves all the listed ids. Each click builds a fresh Intent, which is used only
     * by the cases that give it a target class.
     */
    @OnClick({R.id.rl_routinecode, R.id.tv_go_order,R.id.rl_waisong_hostory, R.id.rl_diancan_hostory, R.id.rl_check_hostory, R.id.rl_print, R.id.rl_setting, R.id.img_break,R.id.rb_self_shopping, R.id.rb_scan_order, R.id.rb_deliver, R.id.rb_agent_order,R.id.ll_not_count,R.id.ll_count})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {

            case R.id.img_break:
                // Closes through AppManager rather than by calling finish() directly.
                AppManager.getAppManager(mContext).finishActivity();
                break;
            //历史外送点单
            case R.id.rl_waisong_hostory:
                intent.setClass(mContext, OutsideSendListActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            //历史堂食点单
            case R.id.rl_diancan_hostory:
                intent.setClass(mContext, DiancanHistoryActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
                //验货
            case R.id.iv_check:
                if (PermissionTools.isCameraCanUse()) {
                    SPUtils spUtils = new SPUtils("SAOMA_GUIDE");
                    intent.setClass(mContext, spUtils.getBoolean("saoma_desc", false) ? NewScanningActivity.class : SaomaGuideActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                    bundle.putString("bing_type", "yanhuo");
                    bundle.putString("shopId", shopId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
            //历史验货
            case R.id.rl_check_hostory:
                intent.setClass(mContext, YanHuoHistoryActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            //二维码打印
            case R.id.rl_print:
                intent.setClass(mContext, SmallProgramPrintingActivity.class);
                startActivity(intent);
                break;
            //扫码分享
            case R.id.rl_routinecode:
                intent.setClass(mContext, CodeScanningShareActivity.class);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
            //配置小程序
            case R.id.rl_setting:
                // The setting screen needs the report, so a tap before the first response does
                // nothing.
                if(dataSGBean==null){
                    return;
                }
                Bundle bundleBean = new Bundle();
                bundleBean.putSerializable("dataSGBean",dataSGBean);
                intent.setClass(mContext, SettingProgramActivity.class);
                intent.putExtras(bundleBean);
                startActivity(intent);
                break;
            //代客下单
            case R.id.tv_go_order:
                Intent it = new Intent(this, MiniProgramAgentOrderActivity.class);
                it.putExtra("shopId", shopId + "");
                startActivity(it);
                break;
            // Each tab tap records the tab in `type` and then redraws the indicators and counters
            // for it.
            case R.id.rb_self_shopping:
                type = 1;
                dealUnderLine();
                break;
            //扫码点餐
            case R.id.rb_scan_order:
                type = 2;
                dealUnderLine();
                break;
            case R.id.rb_deliver:
                type = 3;
                dealUnderLine();
                break;
            case R.id.rb_agent_order:
                type = 4;
                dealUnderLine();
                break;
            case R.id.ll_not_count:
                doGoNotCount();
                break;
            // The completed-orders area shows the same fixed toast whatever tab is selected.
            case R.id.ll_count:
                ToastUtils.showShortToast("暂无权限！");
                break;
        }

    }


    //未验货 未上菜
    private void doGoNotCount() {
        switch (type) {
            case 1:
                if (PermissionTools.isCameraCanUse()) {
                    SPUtils spUtils = new SPUtils("SAOMA_GUIDE");
                    Intent intent = new Intent(mContext, spUtils.getBoolean("saoma_desc", false) ? NewScanningActivity.class : SaomaGuideActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                    bundle.putString("bing_type", "yanhuo");
                    bundle.putString("shopId", shopId + "");
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
                }
                break;
            case 2:
                // Tabs 2 and 4 open the same screen and are told apart only by the extra "type":
                // tab 2 sends 1 and tab 4 sends 2.
                Intent intentd = new Intent(this, DiancanActivity.class);
                intentd.putExtra("shopId", shopId + "");
                intentd.putExtra("type", 1);
                startActivity(intentd);
                break;
            case 3:
                Intent intentw = new Intent(this, ExportOrderListActivity.class);
                intentw.putExtra("shopId", shopId + "");
                startActivity(intentw);
                break;
            case 4:
                Intent intenta = new Intent(this, DiancanActivity.class);
                intenta.putExtra("shopId", shopId + "");
                intenta.putExtra("type", 2);
                startActivity(intenta);
                break;
        }
    }
    //已完成 已上菜
    private void doGoCount(){
        Intent intent = new Intent(this, OrderListActivity.class);
        switch (type) {
            case 1:
                //个人采购
                intent.putExtra("order_type", "0");
                break;
            case 2:
                intent.putExtra("order_type", "2");
                break;
            case 3:
                //外卖
                intent.putExtra("order_type", "1");
                break;
            case 4:
                intent.putExtra("order_type", "4");
                break;
        }
        intent.putExtra("shopId", shopId + "");
        startActivity(intent);
    }

    //下划线和下方数据
    private void dealUnderLine() {
        if(dataSGBean==null){
            return;
        }
        if (rbSelfShopping.isChecked()) {
            ivSelfShopping.setVisibility(View.VISIBLE);
        } else {
            if(rbSelfShopping.getVisibility()==View.GONE ) {
                ivSelfShopping.setVisibility(View.GONE);
            }else{
                ivSelfShopping.setVisibility(View.INVISIBLE);
            }
        }

        if (rbScanOrder.isChecked()) {
            ivScanOrder.setVisibility(View.VISIBLE);
        } else {
            if(rbScanOrder.getVisibility()==View.GONE ) {
                ivScanOrder.setVisibility(View.GONE);
            }else{
                ivScanOrder.setVisibility(View.INVISIBLE);
            }
        }

        if (rbDeliver.isChecked()) {
            ivDeliver.setVisibility(View.VISIBLE);
        } else {
            if(rbDeliver.getVisibility()==View.GONE ) {
                ivDeliver.setVisibility(View.GONE);
            }else{
                ivDeliver.setVisibility(View.INVISIBLE);
            }
        }

        if (rbAgentOrder.isChecked()) {
            ivAgentOrder.setVisibility(View.VISIBLE);
        } else {
            if(rbAgentOrder.getVisibility()==View.GONE ) {
                ivAgentOrder.setVisibility(View.GONE);
            }else{
                ivAgentOrder.setVisibility(View.INVISIBLE);
            }
        }
        // Chooses the labels and the pair of report counts for the current tab. For example, type
        // 3 shows getActiveWaiSongNoOrderCount and getActiveWaiSongYesOrderCount. The counts are
        // joined with "" so that setText receives text, because an int argument would be read as a
        // resource id. Only tab 4 reveals llGoOrder.
        switch (type){
            //个人采购
            case 1:
                tvNotDes.setText("未验货");
                tvDes.setText("已完成");
                tvNotCount.setText(dataSGBean.getActiveShanGouNoOrderCount()+"");
                tvCount.setText(dataSGBean.getActiveShanGouYesOrderCount()+"");
                llGoOrder.setVisibility(View.GONE);
                break;
            case 2:
                tvNotDes.setText("未上菜");
                tvDes.setText("已完成");
                tvNotCount.setText(dataSGBean.getActiveFoodNoOrderCount()+"");
                tvCount.setText(dataSGBean.getActiveFoodYesOrderCount()+"");
                llGoOrder.setVisibility(View.GONE);
                break;
            case 3:
                tvNotDes.setText("未配送");
                tvDes.setText("已完成");
                tvNotCount.setText(dataSGBean.getActiveWaiSongNoOrderCount()+"");
                tvCount.setText(dataSGBean.getActiveWaiSongYesOrderCount()+"");
                llGoOrder.setVisibility(View.GONE);
                break;
            case 4:
                tvNotDes.setText("未上菜");
                tvDes.setText("已完成");
                tvNotCount.setText(dataSGBean.getActiveUserFoodNoOrderCount()+"");
                tvCount.setText(dataSGBean.getActiveUserFoodYesOrderCount()+"");
                llGoOrder.setVisibility(View.VISIBLE);
                break;
        }
    }

}
