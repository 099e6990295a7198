/*
 * newInstance stores the kind in the arguments, and loadData and putExtras read it back through
 * typeNum for each request and each tapped row, so the fragment has to be created through
 * newInstance. Each request asks for one page of 20 of that kind; a successful reply's data list
 * becomes the page, and any other reply maps to null.
 */
package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_entity.BarTicketEntity;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;

/**
 * Lists the industry-order write-offs of one kind, 20 a page: type 0 tickets (门票), 1 hotel
 * (酒店), 2 offline group buys (线下团购券). A row opens CardDetailNewActivity with the kind and
 * the record, as CardDetailNewActivity reads them ("typenum", "Data").
 */
public class MenPiaoFragment extends WriteOffListFragment<BarTicketEntity.DataBean> {

    /**
     * The kind is stored in the arguments so that it is still there when the system recreates the
     * fragment.
     */
    public static MenPiaoFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MenPiaoFragment fragment = new MenPiaoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getArguments() is null for a fragment not made by newInstance, and this call would then
     * throw.
     */
    private int typeNum() {
        return getArguments().getInt("type");
    }

    @Override
    void loadData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", pager + "");
        params.put("pageSize", "20");
        params.put("type", typeNum() + "");
        load(APIRetrofit.getAPIService().getIndustryOrderList(RXRequest.getParams(params, getContext())),
                entity -> entity.getSuccess() != 1 ? null : entity.getData());
    }

    @Override
    void convert(BaseViewHolder helper, BarTicketEntity.DataBean item) {
        helper.setGone(R.id.tv_time, false);
        helper.setText(R.id.tv_hx_title, item.getTitle());
        helper.setText(R.id.tv_hx_zhekou, item.getOrderID());
        // A time with 'T' between date and time is shown with a space there instead; a null time
        // shows as "null".
        helper.setText(R.id.tv_hx_time, String.valueOf(item.getWriteoffTime()).replace('T', ' '));
        helper.setText(R.id.tv_hx_seller, item.getWriteoffName());
    }

    @Override
    void putExtras(Intent intent) {
        // Kind 1 opens as a hotel card; kinds 0, 2 and any other number open as the ticket and
        // group-buy card.
        intent.putExtra("type", typeNum() == 1 ? CardType.JIUDIAN.name() : CardType.MENPIAOANDTUANGOU.name());
        intent.putExtra("typenum", typeNum());
        intent.putExtra("tag", "xianxia");
    }
}
