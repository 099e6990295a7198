package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.HexiaoJiluActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;

/**
 * 卡券核销: write off a card or coupon of the shop ("xianxia") or a Koubei coupon ("koubei") by scanning
 * it in NewScanningActivity (-2048, which also takes the typed code), or see the write-off records.
 */
public class WriteOffActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        ((TextView) findViewById(R.id.tv_list_title)).setText("卡券核销");
        findViewById(R.id.tv_list_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_list_empty).setVisibility(android.view.View.GONE);
        ListView listView = findViewById(R.id.lv_list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new String[]{"卡券核销", "口碑券核销", "核销记录"}));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 2) {
                startActivity(new Intent(this, HexiaoJiluActivity.class).putExtra("tag", "xianxia"));
            } else {
                startActivity(new Intent(this, NewScanningActivity.class)
                        .putExtra("qrcode_caputer", -2048)
                        .putExtra("tag", position == 0 ? "xianxia" : "koubei"));
            }
        });
    }
}
