package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the payment code binding screen.
 */
public interface IBindCodeView extends BaseView {
}
