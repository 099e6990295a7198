package com.meltazo.shouyin.mvp.adpter;

import android.content.Context;

import com.meltazo.shouyin.entity.ShoppingNumberEntity;

/**
 * Shop list of the shop management screen: name and phone, with the address below.
 */
public class ShopManagerAdpter extends TwoLineAdpter<ShoppingNumberEntity.DataBean> {

    public ShopManagerAdpter(Context context) {
        super(context);
    }

    @Override
    String line(ShoppingNumberEntity.DataBean bean) {
        return bean.getShopName() + "  " + bean.getTelephone();
    }

    @Override
    String sub(ShoppingNumberEntity.DataBean bean) {
        return bean.getAddress();
    }
}
