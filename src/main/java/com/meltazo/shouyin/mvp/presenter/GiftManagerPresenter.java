/*
 * Drives the gift management screen of IGiftManagerView with three server calls: a filtered, paged
 * gift list, removing a gift by id, and changing a gift's state. Each call builds a string
 * parameter map and passes it with the Context through RXRequest.getParams. The request runs on
 * the io scheduler and the reply is handled on the main thread. Every reply is screened the same
 * way. When Tools.isAvailable reports true, errMsg is toasted and the view is left alone.
 * Otherwise success 1 drives the view and any other value toasts errMsg. The list and removal
 * calls open progress with showProgress, while the state change shows none.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.ActivityModifyEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.new_entity.GiftReportListEntity;
import com.meltazo.shouyin.mvp.view.IGiftManagerView;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GiftManagerPresenter extends BasePresenter<IGiftManagerView> {

    public GiftManagerPresenter(App app) {
        super(app);
    }

    /**
     * Each filter is sent only when it differs from its default: page 1, pageSize 30, order 0, an
     * empty name and state 0 are all left out of the map. For example, page 2, pageSize 30, order
     * 0, name "" and state 3 send only page "2" and state "3".
     */
    public void getGiftReportList(Context context, int page, int pageSize, int order, String name, int state) {
        HashMap<String, String> maps = new HashMap<>();
        if (1 != page) maps.put("page", page + "");
        if (30 != pageSize) maps.put("pagSize", pageSize + "");
        if (0 != order) maps.put("order", order + "");
        // A null name is not equal to "", so it is put into the map as a null value.
        if (!"".equals(name)) maps.put("name", name);
        if (0 != state) maps.put("state", state + "");

        // Progress is shown before the call; onCompleted runs on a successful response or a failed request.
        getView().showProgress();
        APIRetrofit.getAPIService().getMemberGiftList(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GiftReportListEntity>() {
                    @Override
                    public void onNext(GiftReportListEntity giftReportListEntity) {
                        // A reply for which Tools.isAvailable is true is handled as an error: its
                        // errMsg is toasted and neither the list nor onCompleted reaches the view.
                        if (Tools.isAvailable(giftReportListEntity)) {
                            ToastUtils.showShortToast(giftReportListEntity.getErrMsg());
                            return;
                        }
                        // Only success 1 hands the data part to netUIGiftList and then ends the
                        // progress. Any other value only toasts errMsg, where + "" turns a null
                        // message into the text "null".
                        if (giftReportListEntity.getSuccess() == 1) {
                            getView().netUIGiftList(giftReportListEntity.getData());
                            getView().onCompleted();
                        } else {
                            ToastUtils.showShortToast(giftReportListEntity.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request ends the progress first, then toasts the exception
                        // message, which becomes "null" when the exception carries none.
                        getView().onCompleted();
                        ToastUtils.showShortToast(e.getMessage() + "");
                    }
                });
    }

    /**
     * The id is always sent. Progress shows before the call, and the view gets upDateUI then
     * onCompleted when success is 1, and onCompleted alone when the request fails.
     */
    public void removeMemberGift(Context context, int id) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", id + "");

        getView().showProgress();
        APIRetrofit.getAPIService().removeGiftList(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity data) {
                        if (Tools.isAvailable(data)) {
                            ToastUtils.showShortToast(data.getErrMsg());
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            // upDateUI comes before onCompleted, so the view refreshes before its
                            // progress closes.
                            getView().upDateUI();
                            getView().onCompleted();
                        } else {
                            ToastUtils.showShortToast(data.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().onCompleted();
                        ToastUtils.showShortToast(e.getMessage() + "");
                    }
                });
    }

    /**
     * Changes a gift's state without showing progress. The id is always sent and the state only
     * when it is non-zero, so state 0 sends just the id.
     */
    public void modifyGiftState(Context context, int id, int state) {
        HashMap<String, String> maps = new HashMap<>();
        maps.put("id", id + "");
        if (0 != state) maps.put("state", state + "");

        APIRetrofit.getAPIService().modifygiftState(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity data) {
                        if (Tools.isAvailable(data)) {
                            ToastUtils.showShortToast(data.getErrMsg());
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            // On success the view is only told through upDateState; nothing from
                            // the reply is passed on.
                            getView().upDateState();
                        } else {
                            ToastUtils.showShortToast(data.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed state change only toasts, since this call opened no progress to
                        // close.
                        ToastUtils.showShortToast(e.getMessage() + "");
                    }
                });
    }
}
