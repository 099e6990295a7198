/*
 * Loads a member report for the stored user type and passes it to the IMemberReportDetailView. The
 * request runs on the io scheduler and the result is handled on the main thread. A response for
 * which Tools.isAvailable returns true is dropped, and any other reaches the view only while it is
 * attached.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IMemberReportDetailView;
import com.meltazo.shouyin.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MemberReportDetailPresenter extends BasePresenter<IMemberReportDetailView> {

    @Inject
    public MemberReportDetailPresenter(App app) {
        super(app);
    }

    /**
     * Unlike the other presenters, this one calls no showProgress. A failed request goes to the
     * view's onError.
     */
    public void getMemberReportDetail(Context context) {
        HashMap<String, String> map = new HashMap<>();
        // siteusertype is read from Hawk storage and put into the map as stored, without parsing.
        map.put("siteusertype", Hawk.get("siteusertype"));
        getAppComponent()
                .getAPIService()
                .memberGetReportDetail(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (Tools.isAvailable(response)) return;
                            if (isViewAttached()) {
                                getView().onGetMemberReport(response);
                            }
                        }
                        , e -> {
                            if (isViewAttached()) {
                                getView().onError(e);
                            }
                        }

                );
    }
}
