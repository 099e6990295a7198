/*
 * Fetches one page of entries from getRedPackageList, thirty per page and filtered by state, and
 * gives the list to the view. Before the request the view shows progress and its list is disabled,
 * and every path of the observer then calls onCompleted. There is no @Inject constructor, and the
 * service comes straight from APIRetrofit rather than from the app component.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.ActivityEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IRedPackageView;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Desc: 红包活动
 */
public class RedPackagePresenter extends BasePresenter<IRedPackageView> {

    public RedPackagePresenter(App app) {
        super(app);
    }

    public void getHongBaoList(final Context context, final int state, final int pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        // page and state go as decimal text, e.g. pageIndex 2 and state 1 become "2" and "1".
        params.put("page", "" + pageIndex);
        params.put("pageSize", "30");
        params.put("state", "" + state);

        getView().showProgress();

        getView().setEnabledRecycle(false);

        Observable<ActivityEntity> observable = APIRetrofit.getAPIService().getRedPackageList(RXRequest.getParams(params, context));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityEntity>() {


                    @Override
                    public void onNext(ActivityEntity entity) {
                        // When isAvailable holds, the server's errMsg is toasted and the list is
                        // left as it was.
                        if (Tools.isAvailable(entity)) {
                            getView().onCompleted();
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }
                        // Only a success value of 1 passes the data list to upDateUI, ahead of
                        // onCompleted; any other value toasts errMsg.
                        if (entity.getSuccess() == 1) {
                            List<ActivityEntity.DataBean> dataBeen = entity.getData();
                            getView().upDateUI(dataBeen);
                            getView().onCompleted();
                        } else {
                            getView().onCompleted();
                            ToastUtils.showShortToast("" + entity.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end the loading state without a message.
                        getView().onCompleted();
                    }
                });

    }
}
