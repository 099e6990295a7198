package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.mvp.new_entity.GiftReportEntity;

/**
 * What the presenter calls back on the gift report page.
 */
public interface IGiftManagerViewfragment extends BaseView {

    void upDateView(GiftReportEntity entity);
}
