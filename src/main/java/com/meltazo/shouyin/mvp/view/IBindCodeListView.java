package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the bound payment codes list.
 */
public interface IBindCodeListView extends BaseView {
}
