/*
 * Shows a fixed two-column grid of four feature cards and a button that turns an
 * installment-payment option on or off through the server. After the grid is filled,
 * checkHuaBeiState asks the server for the current state and sets isOpenHuaBei along with the
 * button's label and background. A click sends the opposite state through openHb. openHb re-reads
 * the state after a success or a network error, so the button follows what the server reports.
 * Only users whose stored siteusertype equals "3" may toggle: switching off asks for confirmation
 * first, switching on does not.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.ToolbarBaseActivity;
import com.meltazo.shouyin.mvp.new_adapter.HomeFlowersAdapter;
import com.meltazo.shouyin.mvp.new_entity.HomeFlowersEntity;
import com.meltazo.shouyin.util.CustomGridLayoutManager;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlowersStageActivity extends ToolbarBaseActivity {
    public static final String TAG = "FlowersStageActivity";
    @BindView(R.id.rlv_flowers_stage)
    RecyclerView rlvFlowersStage;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_stage_details)
    TextView tvStageDetails;
    @BindView(R.id.btn_open_now)
    Button btnOpenNow;

    /**
     * The four card entities built in initDatas; the same list is handed to the adapter.
     */
    private List<HomeFlowersEntity> entityList;
    private HomeFlowersAdapter flowersAdapter;
    /**
     * Mirrors the last state the server reported. It starts false, so a click before the first
     * successful check requests switching on.
     */
    private boolean isOpenHuaBei;

    @Override
    protected int contentViewLayoutRes() {
        return R.layout.activity_flowers_stage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDatas();
    }

    private void initDatas() {
        entityList = new ArrayList<>();
        tvStageDetails.setText("交易当场顾客即可选择该笔交易金额分期，" + "\n" + "根据选择的期数慢慢还");
        // Two columns, so the four cards form a 2 by 2 grid.
        rlvFlowersStage.setLayoutManager(new CustomGridLayoutManager(this, 2, false));
        String[] title = {"提升购买力", "提升笔单价", "提升转化率", "提升销售额"};
        int[] title_pic = {R.drawable.ic_item_stage_1, R.drawable.ic_item_stage_2, R.drawable.ic_item_stage_3,R.drawable.ic_item_stage_4};
        String[] detail = {"赋予客户额外的消费能力", "带来单次的销售额提升", "有效降低消费者心理门槛", "帮助商家提升销售额"};
        // title, title_pic and detail are parallel arrays, and index i picks all three values for
        // card i. The bound of 4 matches their length, so adding a card means extending all three
        // arrays and this bound.
        for (int i = 0; i < 4; i++) {
            HomeFlowersEntity flowersEntity = new HomeFlowersEntity();
            flowersEntity.setTitle(title[i]);
            flowersEntity.setDetail(detail[i]);
            flowersEntity.setTitle_pic(title_pic[i]);
            entityList.add(flowersEntity);
        }
        flowersAdapter = new HomeFlowersAdapter(this, entityList);
        rlvFlowersStage.setAdapter(flowersAdapter);

        // The state check starts only after the grid is set up. Until the reply arrives, the
        // button keeps its layout defaults.
        checkHuaBeiState();
    }

    /**
     * 查看是否开通花呗
     */
    private void checkHuaBeiState() {
        // The request adds no fields of its own; it carries only what RXRequest.getParams puts in.
        Map<String, String> getHuaBeiStateMap = new HashMap<>();
        // The call runs on the io scheduler and the callbacks run on the main thread, which is
        // required because both of them touch views.
        APIRetrofit.getAPIService().checkHuaBeiState(RXRequest.getParams(getHuaBeiStateMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(huaBeiStateEntity -> {
                    // Updates proceed only when Tools.isAvailable returns false. Otherwise the
                    // button and isOpenHuaBei keep their previous values; on any error the button
                    // is disabled.
                    if (!Tools.isAvailable(huaBeiStateEntity)) {
                        // Re-enables the button here because an earlier failed check may have
                        // disabled it.
                        btnOpenNow.setEnabled(true);
                        if (huaBeiStateEntity.getData().isIsCanHuaBeiStage()) {
                            //已开通了花呗
                            isOpenHuaBei = true;
                            btnOpenNow.setText("狠心关闭");
                            btnOpenNow.setBackground(getResources().getDrawable(R.drawable.btn_shape_red));
                        } else {
                            //未开通花呗
                            isOpenHuaBei = false;
                            btnOpenNow.setText("马上开启");
                            btnOpenNow.setBackground(getResources().getDrawable(R.drawable.btn_shape_blue));
                        }
                    }
                }, throwable -> {
                    btnOpenNow.setEnabled(false);
                    ToastUtils.showShortToast("网络异常，请稍后重试");
                });
    }

    /**
     * Sends open as "1" to switch on or "0" to switch off, as chosen in onViewClicked. On success
     * it does not flip isOpenHuaBei locally; it re-reads the state so the button matches the
     * server.
     */
    private void openHb(String open) {
        Map<String, String> openMap = new HashMap<>();
        openMap.put("open", open);
        APIRetrofit.getAPIService().getOpenHb(RXRequest.getParams(openMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openHBEntity -> {
                    if (!Tools.isAvailable(openHBEntity)) {
                        // Only a success value of 1 counts as done. Any other value shows the
                        // server's error message and leaves the button and isOpenHuaBei unchanged.
                        if (openHBEntity.getSuccess() == 1) {
                            checkHuaBeiState();
                        } else {
                            ToastUtils.showShortToast(openHBEntity.getErrMsg());
                        }
                    }
                }, throwable -> {
                    ToastUtils.showShortToast("网络异常，请稍后重试");
                    // After a network error the toggle may or may not have taken effect, so the
                    // state is queried again.
                    checkHuaBeiState();
                });
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tvTitle.setText(getString(R.string.text_flowers_stage));
    }

    @OnClick({R.id.btn_open_now})
    public void onViewClicked() {
        // The permission check reads the value stored under "siteusertype". Only "3" lets the user
        // go on.
        if (!Hawk.get("siteusertype").equals("3")) {
            ToastUtils.showShortToast("暂无权限！");
        } else {
            // When the option is on, a dialog that cannot be cancelled asks for confirmation
            // before "0" is sent. When it is off, "1" is sent at once.
            if (isOpenHuaBei) {
                new AlertDialog.Builder(this)
                        .setTitle("温馨提示")
                        .setMessage("关闭交易花呗分期后，您的顾客将不能继续再对交易账单进行花呗分期，" +
                                "确认关闭吗？")
                        .setPositiveButton("确定", (dialog, which) -> {
                            openHb("0");
                            dialog.dismiss();
                        }).setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .setCancelable(false)
                        .create()
                        .show();
            } else {
                openHb("1");
            }
        }

    }
}
