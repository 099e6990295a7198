package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.MemberReportDetailEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the member centre tab.
 */
public interface IMemberReportDetailView extends BaseView {

    void onGetMemberReport(MemberReportDetailEntity entity);
}
