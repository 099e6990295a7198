/*
 * Fills the list with three labeled lines from one settlement-balance reply each time `load` runs.
 */
package com.meltazo.shouyin.mvp.new_activity;

import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

/**
 * 余额: the settlement balance (/card/getindirectcash/): order amount, fee and the amount paid out.
 */
public class BalanceActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "余额";
    }

    @Override
    void load() {
        // Clearing first means a reload shows the three lines again, not six.
        request(APIRetrofit.getAPIService().getindirectCash(RXRequest.getParams(new HashMap<>(), this)), entity -> {
            adapter.clear();
            adapter.add("交易金额：" + entity.getData().getOrderMoney());
            adapter.add("手续费：" + entity.getData().getCounterFee());
            adapter.add("结算金额：" + entity.getData().getPayMoney());
        });
    }
}
