/*
 * Binds the base presenter to its activity-record view and adds no behavior beyond passing the
 * application upward.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IAcReListView;

public class AcReListPresenter extends BasePresenter<IAcReListView> {
    public AcReListPresenter(App application) {
        super(application);
    }
}
