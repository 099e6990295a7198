/*
 * Fills the single-select chip list with cashier beans, labels each chip with the cashier's name
 * and keeps the selection in the bean's own flag, so the screen can find the chosen cashier in the
 * data it passed in.
 */
package com.meltazo.shouyin.mvp.adpter;

import com.meltazo.shouyin.entity.SellerNumberEntity;

import java.util.List;

/**
 * Name chips of the cashiers in the order query.
 */
public class SellerNameAdpter extends NameChipAdpter<SellerNumberEntity.DataBean> {

    /**
     * Replaces the chips with a copy of the given list; selection flags already on the beans are
     * kept.
     */
    public void setSellerNamedata(List<SellerNumberEntity.DataBean> data) {
        setData(data);
    }

    @Override
    String name(SellerNumberEntity.DataBean bean) {
        return bean.getName();
    }

    @Override
    boolean isSelecter(SellerNumberEntity.DataBean bean) {
        return bean.isSelecter();
    }

    @Override
    void setSelecter(SellerNumberEntity.DataBean bean, boolean selecter) {
        bean.setSelecter(selecter);
    }
}
