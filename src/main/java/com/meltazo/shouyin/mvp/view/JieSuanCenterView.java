package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashEntity;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashListEntity;

/**
 * What the presenter calls back on the settlement records screen.
 */
public interface JieSuanCenterView extends BaseView {

    void onGetIndirectCash(IndirectCashEntity entity);
    void onGetJieSuanData(IndirectCashListEntity entity);
}
