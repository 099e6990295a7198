/*
 * Shows a list of device maps supplied through setDatas, reading the icon resource, the name and
 * the MAC out of each map with keys defined on PrinterActivity. Until setDatas is called the list
 * is null and the adapter shows nothing. A row tap looks up the map at the row's current position
 * and passes it, with that position, to the listener set by setOnItemClickListener.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;

import java.util.List;
import java.util.Map;

/**
 * Bonded Bluetooth printers. Each entry is a map holding ICON, PRINTERNAME and PRINTERMAC; a tap
 * hands the row's map to the listener.
 */
public class BleDevicesRecyclerViewAdapter extends RecyclerView.Adapter<BleDevicesRecyclerViewAdapter.ViewHolder> {

    private Context context;
    private List<Map<String, Object>> datas;
    private OnItemClickListener onItemClickListener;

    public BleDevicesRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    public void setDatas(List<Map<String, Object>> datas) {
        this.datas = datas;
        // Every row is redrawn, since the new list can differ from the old one in any way.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_ble_device, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Map<String, Object> map = datas.get(position);
        // The casts require the ICON value to be an Integer drawable resource id and the name and
        // MAC values to be Strings. Any other type throws ClassCastException during binding.
        holder.ivIcon.setImageResource((Integer) map.get(PrinterActivity.ICON));
        holder.tvName.setText((String) map.get(PrinterActivity.PRINTERNAME));
        holder.tvMac.setText((String) map.get(PrinterActivity.PRINTERMAC));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time and the map is fetched again from the current
                // list, so the listener receives the entry that is now at that row.
                int pos = holder.getAdapterPosition();
                onItemClickListener.onItemClick(v, pos, datas.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvName;
        TextView tvMac;

        public ViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMac = itemView.findViewById(R.id.tv_mac);
        }
    }

    public interface OnItemClickListener {
        /**
         * data is the row's map, typed as Object, and the receiver casts it back.
         */
        void onItemClick(View view, int position, Object data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
