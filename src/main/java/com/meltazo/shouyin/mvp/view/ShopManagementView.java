package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the shops list.
 */
public interface ShopManagementView extends BaseView {

    void onShopManagementViewData(ShoppingNumberEntity entity);
}
