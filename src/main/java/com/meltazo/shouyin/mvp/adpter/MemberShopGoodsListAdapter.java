/*
 * Binds goods beans to rows showing a picture, name, online price, check box and group-price
 * field, and writes user edits straight back into the beans. The check box sets the bean's checked
 * flag and the price field sets its group price. The type chosen at construction decides whether
 * the price field is visible. The caller reads choices and prices from the beans in getData rather
 * than from the views, and onItemSelect tells it that a check changed.
 */
package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopGoodsListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods to put into a group buy. Type 1 (choosing goods) checks goods on and off; type 2 (setting
 * group prices) also shows a price field per goods that writes the bean's group price.
 */
public class MemberShopGoodsListAdapter extends MemberShopGoodsBaseAdapter<MemberShopGoodsListAdapter.ViewHolder> {

    /**
     * The two-argument constructor leaves this at 1. Only 2 shows the group-price field.
     */
    private int type = 1;
    private OnItemClickListener onItemClickListener;

    public MemberShopGoodsListAdapter(Context context, List<GetMemberShopGoodsListEntity.DatasBean> lists) {
        super(context, lists);
    }

    /**
     * Takes a raw ArrayList, so its elements are not type-checked until binding reads them as
     * goods beans.
     */
    public MemberShopGoodsListAdapter(Context context, ArrayList lists, int type) {
        super(context, lists);
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflate(R.layout.item_member_shop_goods, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetMemberShopGoodsListEntity.DatasBean bean = lists.get(position);
        // The bean is set before setText on the price field below. The watcher fired by that
        // setText therefore writes into this bean rather than the holder's previous one.
        holder.bean = bean;
        holder.tvName.setText(bean.getProductName());
        holder.tvPrice.setText("￥" + bean.getOnlinePrice());
        // Only the first picture is shown. With no pictures, clear cancels any pending load and
        // drops the image a recycled row may still hold.
        if (bean.getProductPics() != null && !bean.getProductPics().isEmpty()) {
            Glide.with(context).load(bean.getProductPics().get(0)).into(holder.ivPic);
        } else {
            Glide.with(context).clear(holder.ivPic);
        }
        // The old listener is detached first. Otherwise setChecked would call it, write this
        // bean's checked state into the bean previously bound to the holder, and fire
        // onItemSelect.
        holder.cbCheck.setOnCheckedChangeListener(null);
        holder.cbCheck.setChecked(bean.isIsChecked());
        holder.cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setIsChecked(isChecked);
            if (onItemClickListener != null) onItemClickListener.onItemSelect();
        });
        holder.etGroupPrice.setVisibility(type == 2 ? View.VISIBLE : View.GONE);
        // setText runs even when the field is hidden, and the watcher stores the trimmed text, so
        // a group price of " 9.9 " is stored as "9.9".
        holder.etGroupPrice.setText(bean.getGroupPrice());
        // The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(v, position);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox cbCheck;
        ImageView ivPic;
        TextView tvName;
        TextView tvPrice;
        EditText etGroupPrice;
        GetMemberShopGoodsListEntity.DatasBean bean;

        public ViewHolder(View itemView) {
            super(itemView);
            cbCheck = itemView.findViewById(R.id.cb_check);
            ivPic = itemView.findViewById(R.id.iv_pic);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            etGroupPrice = itemView.findViewById(R.id.et_group_price);
            // Added once per holder. It reads the holder's bean field when it fires, so it writes
            // into the bean bound at that moment.
            etGroupPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    bean.setGroupPrice(s.toString().trim());
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        /**
         * Called after any check box change, with no position; by then the new state is already in
         * the bean.
         */
        void onItemSelect();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
