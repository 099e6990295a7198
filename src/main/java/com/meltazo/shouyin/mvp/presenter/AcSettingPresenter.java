/*
 * Binds the base presenter to its settings view and adds no behavior beyond passing the
 * application upward.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IAcSettingView;

public class AcSettingPresenter extends BasePresenter<IAcSettingView> {
    public AcSettingPresenter(App application) {
        super(application);
    }
}
