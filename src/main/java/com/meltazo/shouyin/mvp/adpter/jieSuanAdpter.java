/*
 * Shows each settlement record as a two-line row and opens that record's detail screen when the
 * row is tapped. The rows come from the TwoLineAdpter base, and this class supplies their text and
 * click handling.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meltazo.shouyin.mvp.activity.JieSuanRecordDetailActivity;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashListEntity;

import java.util.List;

/**
 * Settlement records. Page 1 replaces the rows and later pages append; a tap opens the record's
 * detail (JieSuanRecordDetailActivity, tag 1, the record under "date").
 */
public class jieSuanAdpter extends TwoLineAdpter<IndirectCashListEntity.DataBean> {

    public jieSuanAdpter(Context context) {
        super(context);
    }

    public void setdata(List<IndirectCashListEntity.DataBean> data, int pager) {
        // Only page 1 replaces the rows. Any other value appends, including 0 or a negative page:
        // page 1 shows a fresh list, and page 2 adds its records under it.
        setdata(data, pager != 1);
    }

    @Override
    String line(IndirectCashListEntity.DataBean bean) {
        return "结算记录 " + bean.getId();
    }

    @Override
    String sub(IndirectCashListEntity.DataBean bean) {
        return "查看详情";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        // The listener is set again on every getView call because rows are recycled. It captures
        // this position's bean, so a reused row opens the record it currently shows.
        IndirectCashListEntity.DataBean bean = dataBeans.get(position);
        row.setOnClickListener(v -> {
            Intent intent = new Intent(context, JieSuanRecordDetailActivity.class);
            intent.putExtra("tag", 1);
            intent.putExtra("date", bean);
            context.startActivity(intent);
        });
        return row;
    }
}
