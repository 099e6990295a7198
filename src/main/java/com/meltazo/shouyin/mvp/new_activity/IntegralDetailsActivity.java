package com.meltazo.shouyin.mvp.new_activity;

/**
 * 积分详情: the points record a message points to ("IntegralDetails"), one field a row.
 */
public class IntegralDetailsActivity extends PlainListActivity {

    @Override
    String listTitle() {
        return "积分详情";
    }

    @Override
    void load() {
        showRows(getIntent().getSerializableExtra("IntegralDetails"));
    }
}
