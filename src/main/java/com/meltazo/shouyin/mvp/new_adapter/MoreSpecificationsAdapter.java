/*
 * Shows an editable list of specifications, one row per AddMoreBean.SkuNameListBean, and writes
 * every edit straight back into the bean the row was bound from. Each row has three EditTexts
 * whose TextWatchers are swapped on every bind. It also has a delete icon whose taps are passed,
 * with the row position, to the ItemClickListener given through setItemOnClickListener. The click
 * handler calls that listener directly, so set it before rows can be tapped.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.AddMoreBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 更改规格
 */
public class MoreSpecificationsAdapter extends CommonAdapter<AddMoreBean.SkuNameListBean> {


    public MoreSpecificationsAdapter(Context context, List<AddMoreBean.SkuNameListBean> list) {
        super(context, R.layout.item_bp_spec, list);
    }

    @Override
    protected void convert(ViewHolder holder, final AddMoreBean.SkuNameListBean skuNameListBean, final int position) {
        // Titles count from 1: position 0 reads 规格1 and position 2 reads 规格3.
        holder.setText(R.id.tv_title, String.format("规格%d", position + 1));
        // Old watchers are removed before setText because a recycled holder still carries watchers
        // tied to the previous bean. Without this, filling the fields would copy this row's text
        // into that other bean.
        removeWatcher(holder.getView(R.id.et_name));
        removeWatcher(holder.getView(R.id.et_price));
        removeWatcher(holder.getView(R.id.et_original_price));
        // A null field shows as empty text rather than the word null.
        holder.setText(R.id.et_name, skuNameListBean.getName() == null ? "" : skuNameListBean.getName())
                .setText(R.id.et_price, skuNameListBean.getPrice() == null ? "" : skuNameListBean.getPrice())
                .setText(R.id.et_original_price, skuNameListBean.getOriginPrice() == null ? "" : skuNameListBean.getOriginPrice());
        addWatcher(holder.getView(R.id.et_name), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed text is stored, so typing " 12 " keeps "12" in the bean while the field
                // still shows the spaces.
                skuNameListBean.setName(editable.toString().trim());
            }
        });
        addWatcher(holder.getView(R.id.et_price), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                skuNameListBean.setPrice(editable.toString().trim());
            }
        });
        addWatcher(holder.getView(R.id.et_original_price), new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                skuNameListBean.setOriginPrice(editable.toString().trim());
            }
        });
        holder.setOnClickListener(R.id.iv_delete, v -> itemClickListener.setDeleteClickListener(position));
    }

    /**
     * Looks up the watcher stored under the et_name tag key. All three fields use that same key,
     * but each EditText keeps its own tags, so the three do not collide.
     */
    private static void removeWatcher(EditText editText) {
        Object old = editText.getTag(R.id.et_name);
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
        }
    }

    /**
     * The watcher is stored as a tag before it is attached, so the next bind's removeWatcher can
     * find and detach exactly this instance.
     */
    private static void addWatcher(EditText editText, TextWatcher watcher) {
        editText.setTag(R.id.et_name, watcher);
        editText.addTextChangedListener(watcher);
    }

    /**
     * 通过接口回调来实现RecycleView的点击
     */
    public interface ItemClickListener {
        void setDeleteClickListener(int position);
    }

    private ItemClickListener itemClickListener;

    /**
     * 设置Item的点击事件
     */
    public void setItemOnClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
