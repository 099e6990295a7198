package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.CashierTypeEntity;

import java.util.List;

/**
 * Role filter of the cashier popup: one row per role title. Each row carries its position as tag
 * for the popup's click callback; row taps are handled by the popup's list listener.
 */
public class CashierTypeAdapter extends BaseAdapter {

    private Context context;
    private List<CashierTypeEntity> entityList;

    public CashierTypeAdapter(Context context, List<CashierTypeEntity> entityList, View.OnClickListener callback) {
        this.context = context;
        this.entityList = entityList;
    }

    @Override
    public int getCount() {
        return entityList == null ? 0 : entityList.size();
    }

    @Override
    public Object getItem(int position) {
        return entityList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popu_store, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_popu_store_title)).setText(entityList.get(position).getCashier_title());
        convertView.findViewById(R.id.tv_popu_store_address).setVisibility(View.GONE);
        convertView.setTag(position);
        return convertView;
    }
}
