/*
 * Feeds the gift write-off screen of IGiftWriteOffView with a write-off report and a paged
 * write-off list. Both calls send their map through RXRequest.getParams, run on the io scheduler
 * and answer on the main thread. The report call shows no progress and toasts on a failed request.
 * The list call wraps its request in showProgress and onCompleted, and passes only the data part
 * of a successful reply to upOffList.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.new_entity.WriteOffListEntity;
import com.meltazo.shouyin.mvp.new_entity.WriteOffReportEntity;
import com.meltazo.shouyin.mvp.view.IGiftWriteOffView;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GiftWriteOffPresenter extends BasePresenter<IGiftWriteOffView> {

    public GiftWriteOffPresenter(App app) {
        super(app);
    }

    /**
     * Sends an empty map. Success 1 hands the whole report entity to upOffReport, and any other
     * reply toasts errMsg as it is, without the + "" used elsewhere.
     */
    public void getWriteOffReport(Context context) {
        HashMap<String, String> maps = new HashMap<>();

        APIRetrofit.getAPIService().getWriteOffReport(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<WriteOffReportEntity>() {
                    @Override
                    public void onNext(WriteOffReportEntity data) {
                        if (Tools.isAvailable(data)) {
                            ToastUtils.showShortToast(data.getErrMsg());
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            getView().upOffReport(data);
                        } else {
                            ToastUtils.showShortToast(data.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage() + "");
                    }
                });
    }

    /**
     * The page arrives as text and goes into the map unchanged, so the caller decides its format.
     */
    public void getWriteOffList(String page, Context context) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("page", page);

        getView().showProgress();
        APIRetrofit.getAPIService().getWriteOffList(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<WriteOffListEntity>() {
                    @Override
                    public void onNext(WriteOffListEntity data) {
                        // Progress is closed before the reply is screened. It therefore closes on
                        // every reply, including error replies and success values other than 1.
                        getView().onCompleted();
                        if (Tools.isAvailable(data)) {
                            ToastUtils.showShortToast(data.getErrMsg());
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            getView().upOffList(data.getData());
                        } else {
                            ToastUtils.showShortToast(data.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed list request only closes the progress; unlike the report call,
                        // it shows no toast.
                        getView().onCompleted();
                    }
                });
    }
}
