package com.meltazo.shouyin.mvp.view;

import com.meltazo.shouyin.entity.MakeQrCodePayEntity;
import com.meltazo.shouyin.mvp.base.BaseView;

/**
 * What the presenter calls back on the pay-by-QR-code screen.
 */
public interface IMakeQrCodePayView extends BaseView {

    void onGetMakeQrCodePay(MakeQrCodePayEntity entity);
}
