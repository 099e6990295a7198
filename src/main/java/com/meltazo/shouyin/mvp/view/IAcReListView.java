package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the activity records list.
 */
public interface IAcReListView extends BaseView {
}
