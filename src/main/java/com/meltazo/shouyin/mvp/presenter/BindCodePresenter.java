/*
 * Binds the base presenter to its code-binding view and adds no behavior beyond passing the
 * application upward.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IBindCodeView;

public class BindCodePresenter extends BasePresenter<IBindCodeView> {
    public BindCodePresenter(App application) {
        super(application);
    }
}
