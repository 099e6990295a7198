package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the order list.
 */
public interface IOrderRecordView extends BaseView {

    void onGetOrderRecord(OrderGetPosOrderLEntity entity, boolean isScrollerToTop);
}
