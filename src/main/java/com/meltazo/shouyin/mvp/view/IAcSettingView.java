package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the activity settings screen.
 */
public interface IAcSettingView extends BaseView {
}
