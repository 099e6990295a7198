package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.SellerNumberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Cashier list of the staff screen: name, role and phone, with the shop below.
 */
public class SellerFragAdpter extends BaseAdapter {

    private Context context;
    private List<SellerNumberEntity.DataBean> dataBeans = new ArrayList<>();

    public SellerFragAdpter(Context context) {
        this.context = context;
    }

    /**
     * A further page (more true) is appended; otherwise the rows are replaced.
     */
    public void setdata(List<SellerNumberEntity.DataBean> data, boolean more) {
        if (!more) {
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
        SellerNumberEntity.DataBean bean = dataBeans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getName() + "  " + bean.getTypeName() + "  " + bean.getTelphone());
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText(bean.getShopName());
        return convertView;
    }
}
