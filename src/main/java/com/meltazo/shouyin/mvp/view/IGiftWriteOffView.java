package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;
import com.meltazo.shouyin.mvp.new_entity.WriteOffListEntity;
import com.meltazo.shouyin.mvp.new_entity.WriteOffReportEntity;

import java.util.List;

/**
 * What the presenter calls back on the gift write-off screen.
 */
public interface IGiftWriteOffView extends BaseView {

    void upOffList(List<WriteOffListEntity.DataBean> list);
    void upOffReport(WriteOffReportEntity entity);
}
