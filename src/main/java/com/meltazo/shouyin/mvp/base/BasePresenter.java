package com.meltazo.shouyin.mvp.base;

import com.meltazo.shouyin.App;

/**
 * Base of the presenters: holds the App and the attached view, which BaseFragment attaches when its
 * view is created and detaches when it is destroyed.
 */
public class BasePresenter<V extends BaseView> {

    private static final AppComponent appComponent = new AppComponent();

    private final App app;
    private V view;

    public BasePresenter(App app) {
        this.app = app;
    }

    public App getApp() {
        return app;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
