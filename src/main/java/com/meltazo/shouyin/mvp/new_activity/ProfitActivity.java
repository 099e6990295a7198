package com.meltazo.shouyin.mvp.new_activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.TransactionReportEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 收益: the merchant's transaction report (/order/GetTransFlowReport/): income, refunds and the share of each pay type.
 */
public class ProfitActivity extends AppCompatActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("收益");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        ListView listView = findViewById(R.id.lv_list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        listView.setEmptyView(findViewById(R.id.tv_list_empty));
        load();
    }

    private void load() {
        APIRetrofit.getAPIService().getTransactionReport(RXRequest.getParams(new HashMap<>(), this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg());
                        return;
                    }
                    TransactionReportEntity.DataBean data = entity.getData();
                    adapter.clear();
                    adapter.add("收款金额：" + data.getIncomeMoney() + "（" + data.getIncomeCount() + "笔）");
                    adapter.add("退款金额：" + data.getRefundMoney() + "（" + data.getRefundCount() + "笔）");
                    adapter.add("优惠金额：" + data.getDiscountAmount() + "（" + data.getDiscountCount() + "笔）");
                    adapter.add("微信：" + data.getWeiXinPayMoney() + "（" + data.getWeiXinCount() + "笔）");
                    adapter.add("支付宝：" + data.getAlipayPayMoney() + "（" + data.getAlipayCount() + "笔）");
                    adapter.add("银行卡：" + data.getBankPayMoney() + "（" + data.getBankCount() + "笔）");
                    adapter.add("本月收款：" + data.getThisMonthPayMoney());
                }, throwable -> ToastUtils.showToast(this, "网络异常"));
    }
}
