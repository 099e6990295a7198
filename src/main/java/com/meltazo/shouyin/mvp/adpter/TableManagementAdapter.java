package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetfoodtablelistBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

/**
 * Table grid of the table manager. A table shows its name, region and QR code; the trailing entry
 * with id -1 is the "add table" tile.
 */
public class TableManagementAdapter extends CommonAdapter<GetfoodtablelistBean.DataBean> {

    public TableManagementAdapter(Context context, ArrayList<GetfoodtablelistBean.DataBean> list) {
        super(context, R.layout.item_table_management, list);
    }

    @Override
    protected void convert(ViewHolder holder, GetfoodtablelistBean.DataBean item, int position) {
        boolean add = item.getId() == -1;
        holder.setVisible(R.id.tv_add, add);
        holder.setVisible(R.id.ll_table, !add);
        if (!add) {
            holder.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_region, item.getRegionName());
            Glide.with(mContext).load(item.getQrcodeUrl()).into((ImageView) holder.getView(R.id.iv_qrcode));
        }
    }
}
