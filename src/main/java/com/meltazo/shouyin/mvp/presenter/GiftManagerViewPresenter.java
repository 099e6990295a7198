/*
 * Loads the gift report summary for the IGiftManagerViewfragment view in a single request built
 * from an empty map through RXRequest.getParams with the Context. The request runs on the io
 * scheduler and the reply is handled on the main thread. When Tools.isAvailable is true or success
 * is not 1, errMsg is toasted. Success 1 hands the whole entity to upDateView.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.new_entity.GiftReportEntity;
import com.meltazo.shouyin.mvp.view.IGiftManagerViewfragment;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GiftManagerViewPresenter extends BasePresenter<IGiftManagerViewfragment> {

    public GiftManagerViewPresenter(App app) {
        super(app);
    }

    public void getGiftReportDetail(Context context) {
        // The map stays empty, so the request carries only what RXRequest.getParams builds from
        // it.
        HashMap<String, String> maps = new HashMap<>();

        APIRetrofit.getAPIService().getGiftReport(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GiftReportEntity>() {
                    @Override
                    public void onNext(GiftReportEntity data) {
                        if (Tools.isAvailable(data)) {
                            ToastUtils.showShortToast(data.getErrMsg());
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            getView().upDateView(data);
                        } else {
                            ToastUtils.showShortToast(data.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This call shows no progress, so a failure only toasts the exception
                        // message, which is "null" when there is none.
                        ToastUtils.showShortToast(e.getMessage() + "");
                    }
                });
    }
}
