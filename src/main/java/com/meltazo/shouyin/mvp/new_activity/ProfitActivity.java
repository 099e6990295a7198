/*
 * Fills the list provided by PlainListActivity with the merchant's transaction report. load()
 * sends an empty parameter map through RXRequest.getParams and writes seven summary lines from the
 * response's data.
 */
package com.meltazo.shouyin.mvp.new_activity;

import com.meltazo.shouyin.entity.TransactionReportEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

/**
 * 收益: the merchant's transaction report (/order/GetTransFlowReport/): income, refunds and the share of each pay type.
 */
public class ProfitActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "收益";
    }

    /**
     * The adapter is cleared first, so calling load again replaces the lines instead of appending
     * a second copy.
     */
    @Override
    void load() {
        requestOk(APIRetrofit.getAPIService().getTransactionReport(RXRequest.getParams(new HashMap<>(), this)), entity -> {
            TransactionReportEntity.DataBean data = entity.getData();
            adapter.clear();
            // Each amount and count is concatenated exactly as its getter returns it, with no
            // number formatting.
            adapter.add("收款金额：" + data.getIncomeMoney() + "（" + data.getIncomeCount() + "笔）");
            adapter.add("退款金额：" + data.getRefundMoney() + "（" + data.getRefundCount() + "笔）");
            adapter.add("优惠金额：" + data.getDiscountAmount() + "（" + data.getDiscountCount() + "笔）");
            adapter.add("微信：" + data.getWeiXinPayMoney() + "（" + data.getWeiXinCount() + "笔）");
            adapter.add("支付宝：" + data.getAlipayPayMoney() + "（" + data.getAlipayCount() + "笔）");
            adapter.add("银行卡：" + data.getBankPayMoney() + "（" + data.getBankCount() + "笔）");
            adapter.add("本月收款：" + data.getThisMonthPayMoney());
        });
    }
}
