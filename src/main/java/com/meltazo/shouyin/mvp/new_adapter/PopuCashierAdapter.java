/*
 * Backs an adapter-view list of stores from ShoppingNumberEntity.DataBean entries. Each row shows
 * the store name, and every row except the first also shows an address. Data arrives only through
 * refresh, which replaces the list, and loadmore, which appends to it; both then ask the view to
 * redraw. Rows reuse inflated views through a ButterKnife-bound ViewHolder kept in each view's
 * tag.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银台
 *
 */
public class PopuCashierAdapter extends BaseAdapter implements View.OnClickListener {
    public static final String TAG = "PopuCashierAdapter";
    private Context context;
    /**
     * Created empty, then only cleared or appended in place; it is never reassigned to another
     * list.
     */
    private List<ShoppingNumberEntity.DataBean> dataBeans = new ArrayList<>();
    private Callback callback;

    public PopuCashierAdapter(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return (dataBeans == null) ? 0 : dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return (dataBeans == null) ? null : dataBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (dataBeans == null) ? 0 : position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //如果缓存的view为null 则创建一个viewholder对象
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row root's XML layout parameters are not
            // resolved against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_popu_store, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {//否则从缓存的对象中取
            holder = (ViewHolder) convertView.getTag();
        }
        // Row 0 hides the address and later rows show it. Both branches set visibility, so a view
        // recycled from row 0 gets its address back when reused further down.
        if (position == 0) {
            holder.tvPopuStoreTitle.setText(dataBeans.get(position).getShopName());
            holder.tvPopuStoreAddress.setVisibility(View.GONE);
        } else {
            holder.tvPopuStoreTitle.setText(dataBeans.get(position).getShopName());
            holder.tvPopuStoreAddress.setVisibility(View.VISIBLE);
            holder.tvPopuStoreAddress.setText(dataBeans.get(position).getAddress());
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_popu_store_title)
        TextView tvPopuStoreTitle;
        @BindView(R.id.tv_popu_store_address)
        TextView tvPopuStoreAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }

    public interface Callback {
        void click(View v);
    }

    /**
     * The given elements are copied into the adapter's own list, so later additions to or removals
     * from the caller's list do not show here.
     */
    public void refresh(List<ShoppingNumberEntity.DataBean> dataBeans) {
        this.dataBeans.clear();
        this.dataBeans.addAll(dataBeans);
        this.notifyDataSetChanged();
    }

    public void loadmore(List<ShoppingNumberEntity.DataBean> dataBeans) {
        // An empty page shows a 没有数据 toast and keeps the current rows; the redraw runs in either
        // case.
        if (dataBeans.size() == 0) {
            ToastUtils.showToast(context, "没有数据");
        } else {
            this.dataBeans.addAll(dataBeans);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        callback.click(v);
    }
}
