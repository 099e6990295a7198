/*
 * Lists the merchant's bound collection QR codes: load() requests page "1" and turns each returned
 * entry into one text row, with name and code on the first line and the shop name below.
 */
package com.meltazo.shouyin.mvp.new_activity;

import com.meltazo.shouyin.entity.BindQrcodeListEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;

import java.util.HashMap;

/**
 * 收款码: the collection QR codes bound to the merchant (/api/GetBindQrcodeInfoList/).
 */
public class ScanCodeActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "收款码";
    }

    @Override
    void load() {
        HashMap<String, String> map = new HashMap<>();
        // Only the first page is requested, so entries on later pages are not shown.
        map.put("page", "1");
        request(APIRetrofit.getAPIService().BindQrcodeInfoList(RXRequest.getParams(map, this)), entity -> {
            // The rows are cleared first so that a repeated load() does not append the same codes
            // again.
            adapter.clear();
            for (BindQrcodeListEntity.DataBean bean : entity.getData()) {
                adapter.add(bean.getName() + "  " + bean.getCode() + "\n" + bean.getShopName());
            }
        });
    }
}
