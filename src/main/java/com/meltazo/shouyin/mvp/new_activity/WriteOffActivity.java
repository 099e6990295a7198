package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.os.Bundle;

import com.meltazo.shouyin.mvp.activity.HexiaoJiluActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;

/**
 * 卡券核销: write off a card or coupon of the shop ("xianxia") or a Koubei coupon ("koubei") by scanning
 * it in NewScanningActivity (CARD_COUPONS_VERIFY_QR, which also takes the typed code), or see the write-off records.
 */
public class WriteOffActivity extends PlainListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 2) {
                startActivity(new Intent(this, HexiaoJiluActivity.class).putExtra("tag", "xianxia"));
            } else {
                startActivity(new Intent(this, NewScanningActivity.class)
                        .putExtra("qrcode_caputer", Constants.CARD_COUPONS_VERIFY_QR)
                        .putExtra("tag", position == 0 ? "xianxia" : "koubei"));
            }
        });
    }

    @Override
    String listTitle() {
        return "卡券核销";
    }

    @Override
    void load() {
        adapter.addAll("卡券核销", "口碑券核销", "核销记录");
    }
}
