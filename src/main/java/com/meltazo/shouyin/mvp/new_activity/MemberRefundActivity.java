package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.MemberConsumeDetailEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 会员消费退款: refunds the member payment MemberConsumeDetailActivity shows ("dataBean") through
 * /Order/RefundM/ with the amount (the paid amount unless changed), the refund password and a reason.
 */
public class MemberRefundActivity extends AppCompatActivity {

    private MemberConsumeDetailEntity.DataBean dataBean;
    private EditText etMoney;
    private EditText etPwd;
    private EditText etReason;
    private Button btConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_refund);
        dataBean = (MemberConsumeDetailEntity.DataBean) getIntent().getSerializableExtra("dataBean");
        etMoney = findViewById(R.id.et_mr_money);
        etPwd = findViewById(R.id.et_mr_pwd);
        etReason = findViewById(R.id.et_mr_reason);
        btConfirm = findViewById(R.id.bt_mr_confirm);
        ((TextView) findViewById(R.id.tv_mr_order)).setText("订单号：" + dataBean.getOrderId());
        ((TextView) findViewById(R.id.tv_mr_member)).setText("会员：" + dataBean.getMemberName() + " " + dataBean.getMemberPhone());
        ((TextView) findViewById(R.id.tv_mr_pay)).setText("实付金额：￥" + dataBean.getPayMoney());
        etMoney.setText(dataBean.getPayMoney());
        findViewById(R.id.tv_mr_back).setOnClickListener(v -> finish());
        btConfirm.setOnClickListener(v -> refund());
    }

    private void refund() {
        if (TextUtils.isEmpty(etMoney.getText())) {
            ToastUtils.showToast(this, "请输入退款金额");
            return;
        }
        if (TextUtils.isEmpty(etPwd.getText())) {
            ToastUtils.showToast(this, "请输入退款密码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", dataBean.getOrderId());
        map.put("remoney", etMoney.getText().toString());
        map.put("operatePass", etPwd.getText().toString());
        map.put("refundReason", etReason.getText().toString());
        btConfirm.setEnabled(false);
        APIRetrofit.getAPIService().orderRefundM(RXRequest.getParams(map, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    btConfirm.setEnabled(true);
                    if (entity.getSuccess() == 1) {
                        ToastUtils.showToast(this, "退款成功");
                        finish();
                    } else {
                        ToastUtils.showToast(this, entity.getErrMsg());
                    }
                }, throwable -> {
                    btConfirm.setEnabled(true);
                    ToastUtils.showToast(this, "网络异常");
                });
    }
}
