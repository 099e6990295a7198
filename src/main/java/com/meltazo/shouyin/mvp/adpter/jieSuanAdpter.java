package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.activity.JieSuanRecordDetailActivity;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Settlement records. Page 1 replaces the rows and later pages append; a tap opens the record's
 * detail (JieSuanRecordDetailActivity, tag 1, the record under "date").
 */
public class jieSuanAdpter extends BaseAdapter {

    private Context context;
    private List<IndirectCashListEntity.DataBean> dataBeans = new ArrayList<>();

    public jieSuanAdpter(Context context) {
        this.context = context;
    }

    public void setdata(List<IndirectCashListEntity.DataBean> data, int pager) {
        if (pager == 1) {
            dataBeans.clear();
        }
        dataBeans.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_two_line, parent, false);
        }
        IndirectCashListEntity.DataBean bean = dataBeans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText("结算记录 " + bean.getId());
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText("查看详情");
        convertView.setOnClickListener(v -> {
            Intent intent = new Intent(context, JieSuanRecordDetailActivity.class);
            intent.putExtra("tag", 1);
            intent.putExtra("date", bean);
            context.startActivity(intent);
        });
        return convertView;
    }
}
