/*
 * Requests posreport data for a fixed period, with shopid and syyid set to "0", and passes the
 * result to an attached view. The call runs on an io thread and is observed on the main thread.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.ReportDetail;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IReportDetailView;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Desc: ReportDetailPresenter
 */
public class ReportDetailPresenter extends BasePresenter<IReportDetailView> {

    /**
     * Dagger builds this through ReportDetailPresenter_Factory, passing the App up to
     * BasePresenter.
     */
    @Inject
    public ReportDetailPresenter(App app) {
        super(app);
    }

    public void getReportDetails(Context context) {
        HashMap<String, String> params = new HashMap<>();
        // Both bounds are fixed strings and the method takes no range, so every call asks for the
        // same period.
        params.put("beginDate", "2017-08-04 00:00:00:000");
        params.put("endDate", "2017-08-04 23:59:59:999");
        params.put("shopid", "0");
        params.put("syyid", "0");
        // Progress is shown before subscribing; neither callback here hides it.
        getView().showProgress();
        getAppComponent().getAPIService().posreport(RXRequest.getParams(params, context)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ReportDetail>() {
                    @Override
                    public void accept(@NonNull ReportDetail detail) throws Exception {
                        // A result that isAvailable flags is dropped silently: the view gets
                        // neither the detail nor an error.
                        if (Tools.isAvailable(detail)) {
                            return;
                        }
                        if (isViewAttached()) {
                            getView().onGetReportDetail(detail);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // A failure goes to the view's onError.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (isViewAttached()) {
                            getView().onError(throwable);
                        }
                    }
                });
    }
}
