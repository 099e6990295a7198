package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;

import com.meltazo.shouyin.entity.SellerNumberEntity;

/**
 * Cashier list of the staff screen: name, role and phone, with the shop below.
 */
public class SellerFragAdpter extends TwoLineAdpter<SellerNumberEntity.DataBean> {

    public SellerFragAdpter(Context context) {
        super(context);
    }

    @Override
    String line(SellerNumberEntity.DataBean bean) {
        return bean.getName() + "  " + bean.getTypeName() + "  " + bean.getTelphone();
    }

    @Override
    String sub(SellerNumberEntity.DataBean bean) {
        return bean.getShopName();
    }
}
