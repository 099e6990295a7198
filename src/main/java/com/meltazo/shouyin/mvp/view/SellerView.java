package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the cashiers list.
 */
public interface SellerView extends BaseView {

    void onSellerData(SellerNumberEntity entity);
}
