/*
 * Fills each row of a BaseQuickAdapter list from a MineEntity, setting a title string and an image
 * resource id. The caller picks the row layout, which must contain both views under these ids.
 */
package com.meltazo.shouyin.mvp.new_adapter;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.new_entity.MineEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 我的
 *
 */
public class MineAdapter extends BaseQuickAdapter<MineEntity, BaseViewHolder> {
    public MineAdapter(int layoutResId, List<MineEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineEntity item) {
        helper.setText(R.id.tv_mine_title, item.getMine_title())
                .setImageResource(R.id.iv_store, item.getMine_pic());
    }
}
