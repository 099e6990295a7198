/*
 * Binds the base presenter to its bound-code list view and adds no behavior beyond passing the
 * application upward.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IBindCodeListView;

public class BindCodeListPresenter extends BasePresenter<IBindCodeListView> {
    public BindCodeListPresenter(App application) {
        super(application);
    }
}
