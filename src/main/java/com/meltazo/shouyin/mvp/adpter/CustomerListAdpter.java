/*
 * Holds three separate lists, one for each kind of pick, plus a mode field that the last load call
 * sets. Item count and binding read only the list that mode selects. Load calls either replace a
 * list (refresh, sellerrefresh, staterefresh) or append to one (loadmore, sellerloadmore), and
 * each then redraws every row. Binding builds a result Intent with the row's id and name, and a
 * row tap hands it to the hosting Activity as RESULT_OK and finishes that Activity. The context
 * given to the constructor must therefore be an Activity.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.PaystatEntity;
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker list of ParamSelecterActivity: shops, cashiers or order states, whichever was loaded
 * last. Tapping a row returns it to the caller (shopid/shopname, sellerid/sellername or
 * stateid/statename) and closes the picker.
 */
public class CustomerListAdpter extends RecyclerView.Adapter<CustomerListAdpter.ViewHolder> {

    private Context context;
    /**
     * The adapter creates and owns these lists. Load calls copy elements into them, so later
     * changes to the caller's lists do not show here.
     */
    private List<ShoppingNumberEntity.DataBean> shops = new ArrayList<>();
    private List<SellerNumberEntity.DataBean> sellers = new ArrayList<>();
    private List<PaystatEntity> states = new ArrayList<>();
    /**
     * 0 shops, 1 cashiers, 2 order states.
     */
    private int mode;

    public CustomerListAdpter(Context context) {
        this.context = context;
    }

    public void refresh(List<ShoppingNumberEntity.DataBean> data) {
        mode = 0;
        // Clearing first makes this a first-page load, while loadmore keeps the existing rows and
        // appends the next page.
        shops.clear();
        shops.addAll(data);
        notifyDataSetChanged();
    }

    public void loadmore(List<ShoppingNumberEntity.DataBean> data) {
        mode = 0;
        // Appends without clearing: 20 shops followed by a page of 20 gives 40 rows.
        shops.addAll(data);
        notifyDataSetChanged();
    }

    public void sellerrefresh(List<SellerNumberEntity.DataBean> data) {
        mode = 1;
        sellers.clear();
        sellers.addAll(data);
        notifyDataSetChanged();
    }

    public void sellerloadmore(List<SellerNumberEntity.DataBean> data) {
        mode = 1;
        sellers.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Order states have no load-more variant, so each call replaces the whole list.
     */
    public void staterefresh(List<PaystatEntity> data) {
        mode = 2;
        states.clear();
        states.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_two_line, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new Intent is built for each bind and captured by the click lambda below, so each row
        // returns its own data.
        Intent result = new Intent();
        if (mode == 0) {
            ShoppingNumberEntity.DataBean bean = shops.get(position);
            holder.tvName.setText(bean.getShopName());
            holder.tvSub.setText(bean.getAddress());
            // Ids go out as Strings, so shop 12 is returned as "12" under shopid.
            result.putExtra("shopid", String.valueOf(bean.getID()));
            result.putExtra("shopname", bean.getShopName());
        } else if (mode == 1) {
            SellerNumberEntity.DataBean bean = sellers.get(position);
            holder.tvName.setText(bean.getName());
            holder.tvSub.setText(bean.getShopName());
            result.putExtra("sellerid", String.valueOf(bean.getID()));
            result.putExtra("sellername", bean.getName());
        } else {
            PaystatEntity bean = states.get(position);
            holder.tvName.setText(bean.getName());
            // Set to empty text explicitly because a recycled holder may still show a shop address
            // or a cashier's shop name from an earlier bind.
            holder.tvSub.setText("");
            result.putExtra("stateid", String.valueOf(bean.getId()));
            result.putExtra("statename", bean.getName());
        }
        holder.itemView.setOnClickListener(v -> {
            // This cast throws if the adapter was built with a context that is not an Activity.
            Activity activity = (Activity) context;
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        });
    }

    @Override
    public int getItemCount() {
        // This must choose the same list that onBindViewHolder reads, or binding would index past
        // the end of that list.
        return mode == 0 ? shops.size() : mode == 1 ? sellers.size() : states.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSub;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvSub = itemView.findViewById(R.id.tv_sub);
        }
    }
}
