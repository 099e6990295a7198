/*
 * Loads and deletes member activities for an activity list view. Each call puts its argument as
 * decimal text in a parameter map, wraps it with RXRequest.getParams and sends it through the
 * Retrofit service on the IO scheduler, and results are handled on the Android main thread.
 * Listing drives the view's progress and list update, while deletion reports only through toasts.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.ActivityEntity;
import com.meltazo.shouyin.entity.ActivityModifyEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IActivityView;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityPresenter extends BasePresenter<IActivityView> {
    public ActivityPresenter(App application) {
        super(application);
    }

    /**
     * Requests the activity list for one state, for example state 2 sent as "2", and hands the
     * entries to the view. Every outcome, including a network error, ends with onCompleted, so the
     * progress shown here is always closed.
     */
    public void getActivityList(int state, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("state", state + "");
        getView().showProgress();
        // subscribeOn moves the request off the calling thread, and observeOn brings the callbacks
        // back to the main thread, where view and toast calls run.
        APIRetrofit.getAPIService().getMemberActivityList(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityEntity>() {
                    @Override
                    public void onNext(ActivityEntity activityEntity) {
                        // When Tools.isAvailable reports true, the progress is closed, the server
                        // message is shown and the success check is skipped.
                        if (Tools.isAvailable(activityEntity)) {
                            getView().onCompleted();
                            ToastUtils.showShortToast(activityEntity.getErrMsg());
                            return;
                        }
                        // Only a success value of 1 updates the list, and the view is told to
                        // finish afterwards.
                        if (activityEntity.getSuccess() == 1) {
                            List<ActivityEntity.DataBean> dataBeanList = activityEntity.getData();
                            getView().upDateUI(dataBeanList);
                            getView().onCompleted();
                        }else{
                            getView().onCompleted();
                            // Concatenating an empty string turns a null message into the text
                            // null instead of passing null on.
                            ToastUtils.showShortToast(activityEntity.getErrMsg()+"");
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        getView().onCompleted();
                    }
                });
    }
    /**
     * Deletes one activity by id. The list is not reloaded here, and only a success value of 1
     * shows the long confirmation toast.
     */
    public void deleteActivity(int id, Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id + "");
        APIRetrofit.getAPIService().deleteActivity(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ActivityModifyEntity>() {
                    @Override
                    public void onNext(ActivityModifyEntity entity) {
                        if (Tools.isAvailable(entity)) {
                            ToastUtils.showShortToast(entity.getErrMsg());
                            return;
                        }
                        if (entity.getSuccess() == 1) {
                            ToastUtils.showLongToast("删除成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
