package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.ReportDetail;
import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the report detail screen.
 */
public interface IReportDetailView extends BaseView {

    void onGetReportDetail(ReportDetail entity);
}
