/*
 * Shows member-shop stores, each built from the entry's nested store record plus its goods count
 * and postage name. The operate flag, fixed at construction, only sets whether the operation row
 * is visible. The edit, postage and applet-checkbox handlers are attached in either mode, and a
 * tap on the row itself always goes to the item listener. Two separate optional listeners receive
 * the store name and id captured when the row is bound.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.MemberShopListEntity;

import java.util.List;

/**
 * Member-shop stores. With operate false a tap picks the store; with operate true each row offers
 * goods settings, postage and the WeChat applet switch instead.
 */
public class MemberShopListAdapter extends RecyclerView.Adapter<MemberShopListAdapter.ViewHolder> {

    private Context context;
    private List<MemberShopListEntity.DatasBean> lists;
    /**
     * This flag switches only the visibility of llOperate; it does not decide which listeners are
     * wired.
     */
    private boolean operate;
    private OnItemClickListener onItemClickListener;
    private OnOperateListener onOperateListener;

    public MemberShopListAdapter(Context context, List<MemberShopListEntity.DatasBean> lists, boolean operate) {
        this.context = context;
        this.lists = lists;
        this.operate = operate;
    }

    /**
     * Only the reference is swapped, so later addData calls append to the list object passed in
     * here.
     */
    public void updateData(List<MemberShopListEntity.DatasBean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the current list must be non-null and modifiable.
     */
    public void addData(List<MemberShopListEntity.DatasBean> lists) {
        this.lists.addAll(lists);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_member_shop_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MemberShopListEntity.DatasBean bean = lists.get(position);
        MemberShopListEntity.DatasBean.MenDianBean shop = bean.getMenDian();
        // The name and id are read into locals so that every click lambda below carries the values
        // of this bind.
        String name = shop.getName();
        int shopId = shop.getID();
        holder.tvName.setText(name);
        holder.tvAddress.setText(shop.getAddress());
        holder.tvGoodsNum.setText("商品数：" + bean.getProductNum());
        holder.llOperate.setVisibility(operate ? View.VISIBLE : View.GONE);
        // A null postage name shows the not-set text instead of "null".
        holder.tvPostage.setText("运费：" + (bean.getPostageName() == null ? "未设置" : bean.getPostageName()));
        // The old listener is removed before setChecked. On a recycled holder it would otherwise
        // fire with the previous row's position and shop id as the box switches to this row's
        // state. The new listener is attached only afterwards, so only the user's own toggles are
        // reported.
        holder.cbApplet.setOnCheckedChangeListener(null);
        holder.cbApplet.setChecked(bean.isIsWeChatApplet());
        holder.cbApplet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Reports the new checked state with the shop id. Nothing here writes the state back
            // to the bean, so a later bind shows isIsWeChatApplet again.
            if (onOperateListener != null) onOperateListener.onCheckClick(buttonView, position, isChecked, shopId);
        });
        holder.tvEdit.setOnClickListener(v -> {
            if (onOperateListener != null) onOperateListener.onEditClick(v, position, name, shopId);
        });
        holder.tvPostage.setOnClickListener(v -> {
            if (onOperateListener != null) onOperateListener.onPostageClick(v, position, name, shopId);
        });
        // A tap on the row reaches the item listener whatever the operate flag is.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position, name, shopId);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty one.
        return lists == null ? 0 : lists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvAddress;
        TextView tvGoodsNum;
        View llOperate;
        TextView tvEdit;
        TextView tvPostage;
        CheckBox cbApplet;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvGoodsNum = itemView.findViewById(R.id.tv_goods_num);
            llOperate = itemView.findViewById(R.id.ll_operate);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvPostage = itemView.findViewById(R.id.tv_postage);
            cbApplet = itemView.findViewById(R.id.cb_applet);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String name, int id);
    }

    /**
     * Every callback here carries the store id captured at bind time; only edit and postage also
     * pass the name.
     */
    public interface OnOperateListener {
        void onEditClick(View view, int position, String name, int shopId);

        void onPostageClick(View view, int position, String name, int shopId);

        void onCheckClick(View view, int position, boolean checked, int shopId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }
}
