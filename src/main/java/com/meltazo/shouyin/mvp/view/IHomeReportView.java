/*
 * Callbacks the home-tab presenter makes on its view: showing and dismissing loading, and one
 * method for each result. These cover the home report, latest order, banners and order records,
 * the CreditEntity and WangshangEntity results, a hot URL, a BaseBean bind result and a
 * ShanGouReportEntity role.
 */
package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.CreditEntity;
import com.meltazo.shouyin.entity.HomeReportEntity;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.entity.WangshangEntity;
import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.mvp.new_entity.BannerEntity;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.LaterOrderEntity;
import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;

/**
 * What the presenter calls back on the home tab.
 */
public interface IHomeReportView extends BaseView {

    void showLoading();
    void dismissLoading();
    void onGetHomeReport(HomeReportEntity entity);
    void refreshMiddle(LaterOrderEntity entity);
    void onBannerList(BannerEntity entity);
    void onGetOrderRecord(OrderGetPosOrderLEntity entity);
    void goToCreditCard(CreditEntity entity);
    void goWangshang(WangshangEntity entity);
    void setHotUrl(String url);
    void setIsBind(BaseBean bean);
    void setUserRole(ShanGouReportEntity.DataBean bean);
}
