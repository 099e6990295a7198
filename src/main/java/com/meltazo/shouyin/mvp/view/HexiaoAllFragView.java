package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the write-off records list.
 */
public interface HexiaoAllFragView extends BaseView {
}
