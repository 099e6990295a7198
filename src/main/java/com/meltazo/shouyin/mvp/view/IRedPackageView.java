package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.ActivityEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

import java.util.List;

/**
 * What the presenter calls back on the red packet activities list.
 */
public interface IRedPackageView extends BaseView {

    void setEnabledRecycle(boolean enabled);
    void upDateUI(List<ActivityEntity.DataBean> list);
}
