/*
 * Fills the single-select chip list with shop beans, labels each chip with the shop name and keeps
 * the selection in each bean's own flag, so the caller reads the chosen shop straight from its
 * data.
 */
package com.meltazo.shouyin.mvp.adpter;

import com.meltazo.shouyin.entity.ShoppingNumberEntity;

import java.util.List;

/**
 * Name chips of the shops in the order query.
 */
public class ShoppingNameAdpter extends NameChipAdpter<ShoppingNumberEntity.DataBean> {

    public void setShoppingData(List<ShoppingNumberEntity.DataBean> data) {
        setData(data);
    }

    /**
     * Only empties the chip list; the selection flags on the removed beans stay as they were.
     */
    public void clearDate() {
        clearData();
    }

    @Override
    String name(ShoppingNumberEntity.DataBean bean) {
        return bean.getShopName();
    }

    @Override
    boolean isSelecter(ShoppingNumberEntity.DataBean bean) {
        return bean.isSelecter();
    }

    @Override
    void setSelecter(ShoppingNumberEntity.DataBean bean, boolean selecter) {
        bean.setSelecter(selecter);
    }
}
