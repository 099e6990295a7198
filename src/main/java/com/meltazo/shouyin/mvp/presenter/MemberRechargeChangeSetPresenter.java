/*
 * Fetches a member recharge setting list and submits a money amount, passing each result or error
 * to the IMemberRechargeChangeSetView. Both methods show progress, send RXRequest.getParams(map,
 * context) to the API service on the io scheduler, and handle the result on the main thread.
 * Results and errors are forwarded only while the view is attached. A response for which
 * Tools.isAvailable returns true is dropped before reaching the view.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IMemberRechargeChangeSetView;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class MemberRechargeChangeSetPresenter extends BasePresenter<IMemberRechargeChangeSetView> {

    @Inject
    public MemberRechargeChangeSetPresenter(App app) {
        super(app);
    }

    /**
     * Sends an empty parameter map, so the request carries only what RXRequest.getParams adds from
     * the context. Failures in both methods go to the view's onError after showProgress.
     */
    public void getMemberRechargeChangeSet(Context context) {
        HashMap<String, String> map = new HashMap<>();
        getView().showProgress();
        getAppComponent()
                .getAPIService()
                .memberGetChangeSetList(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (Tools.isAvailable(response)) return;
                            // Rebuilds the parameters from the same map and context just for the
                            // log line.
                            Log.e("response==", "paramssage" + RXRequest.getParams(map, context));

                            if (isViewAttached()) {
                                getView().onGetMemberRechargeChangeSet(response);
                            }
                        }
                        , e -> {
                            if (isViewAttached()) {
                                getView().onError(e);
                            }
                        }

                );
    }

    /**
     * money is sent unchanged under the key money, and a successful response goes to
     * onGetSendMoney.
     */
    public void getsendMoney(Context context, String money) {
        HashMap<String, String> map = new HashMap<>();
        map.put("money", money);
        getView().showProgress();
        getAppComponent()
                .getAPIService()
                .getsendMoney(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (Tools.isAvailable(response)) return;
                            Log.e("response==", "paramssage" + RXRequest.getParams(map, context));

                            if (isViewAttached()) {
                                getView().onGetSendMoney(response);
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
