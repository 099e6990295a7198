/*
 * Binds the base presenter to its Yucun list view and adds no behavior beyond passing the
 * application upward.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.AcYucunListView;

public class AcYucunPresenter extends BasePresenter<AcYucunListView> {
    public AcYucunPresenter(App application) {
        super(application);
    }
}
