package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the pre-deposit activity list.
 */
public interface AcYucunListView extends BaseView {
}
