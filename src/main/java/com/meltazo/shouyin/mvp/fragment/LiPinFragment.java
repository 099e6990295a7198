package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.WriteOffListEntity;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

/**
 * Lists the member gift (礼品券) write-off records page by page. A row opens CardDetailNewActivity
 * as a gift card with the record ("Data"), which is how CardDetailNewActivity reads it.
 */
public class LiPinFragment extends WriteOffListFragment<WriteOffListEntity.DataBean> {

    @Override
    void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pager + "");
        load(APIRetrofit.getAPIService().getWriteOffList(RXRequest.getParams(params, getContext())),
                entity -> entity.getSuccess() != 1 ? null : entity.getData());
    }

    @Override
    void convert(BaseViewHolder helper, WriteOffListEntity.DataBean item) {
        helper.setGone(R.id.tv_time, false);
        helper.setText(R.id.tv_hx_title, item.getName());
        helper.setText(R.id.tv_hx_zhekou, item.getSnCode());
        helper.setText(R.id.tv_hx_time, item.getUseTime());
        helper.setText(R.id.tv_hx_seller, item.getNickName());
    }

    @Override
    void putExtras(Intent intent) {
        intent.putExtra("type", CardType.LIPIN.name());
        intent.putExtra("tag", "xianxia");
    }
}
