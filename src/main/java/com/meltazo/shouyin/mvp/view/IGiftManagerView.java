package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the gift management screen.
 */
public interface IGiftManagerView extends BaseView {

    void netUIGiftList(String result);
    void upDateState();
    void upDateUI();
}
