/*
 * Binds one row per OrderInstanceQueryBean.DataBean, showing its name, an "x"-prefixed count and
 * its ratio fee followed by "元". It keeps no state beyond the list handed to CommonAdapter.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.OrderInstanceQueryBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FireMenuAdapter extends CommonAdapter<OrderInstanceQueryBean.DataBean> {
    private Context mContext;

    public FireMenuAdapter(Context context, List<OrderInstanceQueryBean.DataBean> datas) {
        super(context, R.layout.item_fire_menu_state, datas);
        mContext = context;
    }

    @Override
    protected void convert(ViewHolder holder, OrderInstanceQueryBean.DataBean dataBean, int position) {
        holder.setText(R.id.tv_name, dataBean.getName())
                .setText(R.id.tv_number, "x" + dataBean.getAccountNum())
                .setText(R.id.tv_fire_waiting,dataBean.getRatioFee()+"元");
    }
}
