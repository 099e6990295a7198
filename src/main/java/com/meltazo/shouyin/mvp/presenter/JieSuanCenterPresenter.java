/*
 * Loads paged settlement data for a date range through two network queries and passes the parsed
 * entity to the attached JieSuanCenterView. Each method builds a string map of begin time, end
 * time, a fixed page size of 30 and the page number, shows the view's progress, then sends the map
 * through RXRequest.getParams to the API service. The request runs on the io scheduler and the
 * result arrives on the Android main thread. There, a response for which Tools.isAvailable returns
 * true is dropped, and any other goes to the view only while it is attached. Network failures are
 * reported with a toast chosen by exception type.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashEntity;
import com.meltazo.shouyin.mvp.new_entity.IndirectCashListEntity;
import com.meltazo.shouyin.mvp.view.JieSuanCenterView;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * showProgress is called on getView() directly, while the callbacks first check isViewAttached or
 * a null view.
 */
public class JieSuanCenterPresenter extends BasePresenter<JieSuanCenterView> {

    @Inject
    public JieSuanCenterPresenter(App app) {
        super(app);
    }

    /**
     * page is sent as its decimal string, so page 3 gives page="3" next to pagesize="30".
     * StartTime and EndTime are passed unchanged as queryBeginTime and queryEndTime.
     */
    public void getJieSuanCenter(Context context, int page, String StartTime, String EndTime) {
        HashMap<String, String> map = new HashMap<>();
        map.put("queryBeginTime", StartTime);
        map.put("queryEndTime", EndTime);
        //每页的数量
        map.put("pagesize", "30");

        map.put("page", "" + page);
        getView().showProgress();
        getAppComponent()
                .getAPIService()
                .getJieSuanCenter(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndirectCashListEntity>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view's onCompleted runs as soon as the subscription starts, and
                        // again from onComplete once the stream ends.
                        getView().onCompleted();
                    }

                    @Override
                    public void onNext(IndirectCashListEntity response) {
                        // A response for which Tools.isAvailable returns true stops here and never
                        // reaches the view.
                        if (Tools.isAvailable(response)) return;
                        if (isViewAttached()) {
                            getView().onGetJieSuanData(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Timeouts are checked before connection failures. Any other throwable is
                        // logged with its message and shown as a generic network-state toast.
                        // Every toast uses the application context, so none of them needs the
                        // view.
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
                            Toast.makeText(getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onComplete() {
                        // Skipped when getView returns null.
                        if (getView()!=null)
                        getView().onCompleted();
                    }
                });
    }

    /**
     * Same query as getJieSuanCenter, sent to the indirect-cash endpoint. Its loading dialog is
     * closed when the request ends, on success or error.
     */
    public void getIndirectCash(Context context, int page, String StartTime, String EndTime) {
        // Same map as getJieSuanCenter, except that the page size key is written pageSize.
        HashMap<String, String> map = new HashMap<>();
        map.put("queryBeginTime", StartTime);
        map.put("queryEndTime", EndTime);
        //每页的数量
        map.put("pageSize", "30");

        map.put("page", "" + page);
        getView().showProgress();
        getAppComponent()
                .getAPIService()
                .getindirectCash(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndirectCashEntity>() {

                    // No Disposable is kept, so neither request can be cancelled from this
                    // presenter.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IndirectCashEntity response) {
                        if (Tools.isAvailable(response)) return;
                        if (isViewAttached()) {
                            getView().onGetIndirectCash(response);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof SocketTimeoutException) {//判断超时异常
                            Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {//判断连接异常
                            Toast.makeText(getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                        if (getView()!=null)
                        getView().onCompleted();
                    }

                    @Override
                    public void onComplete() {
                        if (getView()!=null)
                        getView().onCompleted();
                    }
                });
    }

}
