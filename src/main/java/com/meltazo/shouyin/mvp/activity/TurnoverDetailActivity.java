/*
 * Shows a single flow entry, passed as the Serializable extra "turnover", as six text rows in the
 * shared simple list layout; nothing is loaded from the server.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.TurnoverListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of the transaction flow ("turnover" extra): order number, time, amount, pay type and
 * business type, named as the flow's codes are on Home.
 */
public class TurnoverDetailActivity extends AppCompatActivity {

    /**
     * Indexed by pay code, so code 0 is the first entry; codes outside 0 to 6 show as other.
     */
    private static final String[] PAY_TYPES = {"微信", "支付宝", "现金", "银联", "翼支付", "云闪付", "数字人民币"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        ((TextView) findViewById(R.id.tv_title)).setText("交易详情");
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        TurnoverListEntity.DataBean bean = (TurnoverListEntity.DataBean) getIntent().getSerializableExtra("turnover");
        List<String> rows = new ArrayList<>();
        rows.add("订单号：" + bean.getOrderId());
        rows.add("交易时间：" + bean.getCreateTime());
        rows.add("交易金额：￥" + bean.getOrderMoney());
        rows.add("支付方式：" + (bean.getPayType() >= 0 && bean.getPayType() < PAY_TYPES.length ? PAY_TYPES[bean.getPayType()] : "其他"));
        // Only business type 1 counts as recharge; any other value shows as retail.
        rows.add("业务类型：" + (bean.getBusinessType() == 1 ? "充值" : "零售"));
        // A negative amount marks a refund; zero or more shows as received.
        rows.add("交易类型：" + (bean.getOrderMoney() < 0 ? "退款" : "收款"));
        ((ListView) findViewById(R.id.lv_list)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
