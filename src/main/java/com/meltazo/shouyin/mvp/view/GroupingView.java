package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.GroupingEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the staff groups list.
 */
public interface GroupingView extends BaseView {

    void onGroupingViewData(GroupingEntity entity);
}
