package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shop list of the shop management screen: name and phone, with the address below.
 */
public class ShopManagerAdpter extends BaseAdapter {

    private Context context;
    private List<ShoppingNumberEntity.DataBean> dataBeans = new ArrayList<>();

    public ShopManagerAdpter(Context context) {
        this.context = context;
    }

    /**
     * A further page (more true) is appended; otherwise the rows are replaced.
     */
    public void setdata(List<ShoppingNumberEntity.DataBean> data, boolean more) {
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
        ShoppingNumberEntity.DataBean bean = dataBeans.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getShopName() + "  " + bean.getTelephone());
        ((TextView) convertView.findViewById(R.id.tv_sub)).setText(bean.getAddress());
        return convertView;
    }
}
