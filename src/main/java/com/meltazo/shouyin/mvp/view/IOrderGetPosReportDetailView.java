package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.OrderGetPosReportDetailEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the bill report screen.
 */
public interface IOrderGetPosReportDetailView extends BaseView {

    void onOrderGetPosReportDetail(OrderGetPosReportDetailEntity entity);
    void onOrderGetPosReportDetail2(OrderGetPosReportDetailEntity entity);
}
