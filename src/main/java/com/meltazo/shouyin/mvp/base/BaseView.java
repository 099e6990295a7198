package com.meltazo.shouyin.mvp.base;

/**
 * The callbacks every presenter view has: progress shown, request finished, request failed.
 */
public interface BaseView {

    void showProgress();

    void onCompleted();

    void onError(Throwable e);
}
