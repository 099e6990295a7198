package com.meltazo.shouyin.mvp.fragment;

import android.content.Intent;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CardType;
import com.meltazo.shouyin.entity.KaQuanXiangQingEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.presenter.HexiaoAllfragPresenter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists the WeChat card write-off records of every kind, grouped under date headers, as
 * TimeCardsFragment does for time cards. The kind tabs of HexiaoJiluActivity extend it and name
 * their card type code (the codes KaQuanDetailNewActivity shows: 0 coupon, 1 voucher, 2 discount,
 * 3 cash, 5 group buy); with no code the list comes from HexiaoAllfragPresenter.
 */
public class HeXiaoAllFregmenet extends WriteOffListFragment<KaQuanXiangQingEntity.DataBean.ListBean> {

    private HexiaoAllfragPresenter presenter;

    /**
     * The card type code sent as "type"; null lists every kind.
     */
    protected String getCardType() {
        return null;
    }

    public void loadData() {
        if (getCardType() == null) {
            if (presenter == null) {
                presenter = new HexiaoAllfragPresenter(App.getApp(), this);
            }
            // The presenter always asks for the first page.
            pager = 1;
            presenter.getHexiaoAllfragPresenter(getContext(), "");
            return;
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("page", pager + "");
        paramsMap.put("pageSize", 20 + "");
        paramsMap.put("shopid", Hawk.get("shouid"));
        paramsMap.put("type", getCardType());
        load(APIRetrofit.getAPIService().getKaQuanXiangQingDetail(RXRequest.getParams(paramsMap, getContext())), this::rows);
    }

    /**
     * Merges one page of records into the list (the first page replaces it) and shows it.
     */
    public void onHexiaoAllFragView(KaQuanXiangQingEntity entity) {
        show(entity == null ? null : rows(entity));
    }

    /** The records of one page, numbered on from the list they join (the date headers go by it). */
    private List<KaQuanXiangQingEntity.DataBean.ListBean> rows(KaQuanXiangQingEntity entity) {
        if (entity.getSuccess() != 1 || entity.getData() == null) {
            return null;
        }
        List<KaQuanXiangQingEntity.DataBean.ListBean> rows = new ArrayList<>();
        for (KaQuanXiangQingEntity.DataBean dataBean : entity.getData()) {
            if (dataBean.getList() != null) {
                rows.addAll(dataBean.getList());
            }
        }
        int first = pager == 1 ? 0 : list.size();
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setId(first + i);
        }
        return rows;
    }

    @Override
    void convert(BaseViewHolder helper, KaQuanXiangQingEntity.DataBean.ListBean item) {
        // A date header shows on the first row and wherever the date changes.
        boolean header = item.getId() == 0 || !String.valueOf(item.getDate()).equals(list.get(item.getId() - 1).getDate());
        helper.setGone(R.id.tv_time, header);
        helper.setText(R.id.tv_time, item.getDate());
        helper.setText(R.id.tv_hx_title, item.getName());
        helper.setText(R.id.tv_hx_zhekou, item.getDescription());
        String usetime = item.getUsetime() == null ? "" : item.getUsetime();
        helper.setText(R.id.tv_hx_time, usetime.contains(" ") ? usetime.split(" ")[1] : usetime);
        helper.setText(R.id.tv_hx_seller, item.getSiteusername());
    }

    @Override
    void putExtras(Intent intent) {
        intent.putExtra("type", CardType.WX.name());
        intent.putExtra("tag", "xianxia");
    }
}
