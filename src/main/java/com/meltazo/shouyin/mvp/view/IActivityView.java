package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.ActivityEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

import java.util.List;

/**
 * What the presenter calls back on the marketing activities list.
 */
public interface IActivityView extends BaseView {

    void upDateUI(List<ActivityEntity.DataBean> list);
}
