/*
 * Shows a pre-authorisation order's amounts from the launching intent and sends the cancel request
 * when confirm is pressed. onCreate reads the extras into orderId and orderState; cancel() later
 * uses both to choose the API call and build its parameters. On success it opens
 * PreAuthoOrderActivity for the same order and closes itself; on failure it stays and shows a
 * toast.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.PreAuthoCompleteEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.NumUtil;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 预授权撤销: order_state 1 (frozen) releases the whole frozen amount (DepositReverse); order_state 2
 * (completed) refunds the consumed part, the rest having been returned on completion (DepositRefund).
 */
public class PreAuthoRefundActivity extends AppCompatActivity {

    @BindView(R.id.img_break)
    ImageView imgBreak;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_goods_money)
    TextView tvGoodsMoney;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_refunded)
    TextView tvRefunded;
    @BindView(R.id.ll_refunded_money)
    LinearLayout llRefundedMoney;
    @BindView(R.id.tv_refund_des)
    TextView tvRefundDes;
    @BindView(R.id.tv_refund)
    TextView tvRefund;
    @BindView(R.id.tv_beizhu_calculator)
    TextView tvBeizhuCalculator;
    @BindView(R.id.ll_notify)
    LinearLayout llNotify;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bt_confirm)
    Button btConfirm;
    @BindView(R.id.ll_deposit)
    LinearLayout llDeposit;

    /**
     * Both come from the launching intent in onCreate and are read again in cancel(), so they must
     * be set before the confirm button can be pressed.
     */
    private String orderId;
    private int orderState;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_autho_refund);
        ButterKnife.bind(this);

        double goodsMoney = getIntent().getDoubleExtra("goods_money", 0);
        double deposit = getIntent().getDoubleExtra("deposit", 0);
        orderId = getIntent().getStringExtra("order_id");
        // Any value other than 2, including the default 1 when the extra is absent, takes the
        // order_state 1 path both here and in cancel().
        orderState = getIntent().getIntExtra("order_state", 1);

        // The deposit row is hidden only when the deposit is exactly 0, which is also the value
        // used when the extra is missing.
        llDeposit.setVisibility(deposit == 0 ? View.GONE : View.VISIBLE);
        // The goods field shows goods plus deposit, not goods alone; for example goods 100 and
        // deposit 20 show ￥120.
        tvGoodsMoney.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit));
        tvDeposit.setText("￥" + NumUtil.formatFloat(deposit));
        if (orderState == 2) {
            double refunded = getIntent().getDoubleExtra("refund_money", 0);
            tvTitle.setText("预授权完成撤销");
            llRefundedMoney.setVisibility(View.VISIBLE);
            tvRefunded.setText("￥" + NumUtil.formatFloat(refunded));
            tvRefundDes.setText("退款金额：");
            // The amount refunded is the displayed total minus what was already refunded; with
            // goods 100, deposit 20 and refund_money 30 this shows ￥90.
            tvRefund.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit - refunded));
        } else {
            tvTitle.setText("预授权撤销");
            llRefundedMoney.setVisibility(View.GONE);
            tvRefundDes.setText("解冻金额：");
            tvRefund.setText("￥" + NumUtil.formatFloat(goodsMoney + deposit));
        }
    }

    @OnClick({R.id.img_break, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.bt_confirm:
                cancel();
                break;
        }
    }

    /**
     * Sends OrderID and the remark, and uses the completion-cancel endpoint for state 2 and the
     * plain cancel endpoint for any other state. An empty remark field is sent as an empty string.
     */
    private void cancel() {
        HashMap<String, String> params = new HashMap<>();
        params.put("OrderID", orderId);
        params.put("Remark", etRemark.getText().toString());
        Observable<PreAuthoCompleteEntity> observable = orderState == 2
                ? APIRetrofit.getAPIService().preAuthoCompleteCancel(RXRequest.getParams(params, this))
                : APIRetrofit.getAPIService().preAuthoCancel(RXRequest.getParams(params, this));
        // Disabled before subscribing so further taps cannot send a second request while this one
        // is in flight; both callbacks below enable it again.
        btConfirm.setEnabled(false);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    btConfirm.setEnabled(true);
                    // Only a success value of 1 counts as done; any other value keeps the screen
                    // open and shows the server's errMsg.
                    if (entity.getSuccess() == 1) {
                        Intent intent = new Intent(this, PreAuthoOrderActivity.class);
                        // PreAuthoOrderActivity receives the id under "orderid", not the
                        // "order_id" key read in onCreate, together with the tag "result".
                        intent.putExtra("orderid", orderId);
                        intent.putExtra("tag", "result");
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> {
                    // Any error in the request stream, not only a network fault, ends here with
                    // the same fixed toast.
                    btConfirm.setEnabled(true);
                    ToastUtils.showToast(this, "网络异常");
                });
    }
}
