/*
 * Loads one page of grouping data for GroupingView, choosing the group and shop parameters from
 * the stored user type. The user type and shop id are read from Hawk storage, so they must be
 * saved before getGrouping runs. The request uses the API service from getAppComponent, runs on
 * the io scheduler and answers on the main thread. There the raw entity is handed to the view only
 * while the view is attached. Failures are told apart by exception type, and each type shows its
 * own fixed toast through the application context.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.GroupingEntity;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.GroupingView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import javax.inject.Inject;

public class GroupingPresenter extends BasePresenter<GroupingView> {

    /**
     * Marked for injection, so GroupingPresenter_Factory can build it from a provided App.
     */
    @Inject
    public GroupingPresenter(App app) {
        super(app);
    }

    /**
     * The page string goes out unchanged under the key pageIndex.
     */
    public void getGrouping(Context context, String page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", page);
        // Hawk.get returns the stored siteusertype as a String for parsing. A missing or
        // non-numeric value makes parseInt throw NumberFormatException before progress is shown or
        // any request starts.
        int usertype = Integer.parseInt(Hawk.get("siteusertype"));
        switch (usertype) {
            // User type 2 sends groupid "0" and the stored shop id. The id is parsed and then
            // turned back into text, so a stored shouid of "015" goes out as shopid "15".
            case 2:
                int shouId = Integer.parseInt(Hawk.get("shouid"));
                params.put("groupid", "0");
                params.put("shopid", shouId + "");
                break;
            // User type 3 sends "0" for both groupid and shopid.
            case 3:
                params.put("groupid", "0");
                params.put("shopid", "0");
                break;
            // Any other user type sends neither key, so only pageIndex goes out.
            default:
                break;
        }
        getView().showProgress();
        getAppComponent().getAPIService().getGrouping(RXRequest.getParams(params,
                context)).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                            Observer<GroupingEntity>() {
                                                                                // The Disposable is not kept, so nothing here
                                                                                // cancels the request. The isViewAttached check in
                                                                                // onNext guards the delivery instead.
                                                                                @Override
                                                                                public void onSubscribe(Disposable d) {

                                                                                }

                                                                                @Override
                                                                                public void onNext(GroupingEntity
                                                                                                           groupingEntity) {
                                                                                    // The attached check keeps a reply that arrives
                                                                                    // after the view is gone from reaching it. The
                                                                                    // entity is passed on without checking any success
                                                                                    // flag.
                                                                                    if (isViewAttached()) {
                                                                                        getView().onGroupingViewData
                                                                                                (groupingEntity);
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onError(Throwable e) {
                                                                                    // SocketTimeoutException, ConnectException and every
                                                                                    // other error each get a different fixed toast. The
                                                                                    // toast is shown through the application context,
                                                                                    // which needs no attached view.
                                                                                    if (e instanceof
                                                                                            SocketTimeoutException) {
                                                                                        Toast.makeText(getApp()
                                                                                                .getApplicationContext(),
                                                                                                "网络异常",
                                                                                                Toast.LENGTH_SHORT)
                                                                                                .show();
                                                                                    } else if (e
                                                                                            instanceof
                                                                                            ConnectException) {
                                                                                        Toast.makeText(getApp()
                                                                                                .getApplicationContext(),
                                                                                                "连接失败",
                                                                                                Toast.LENGTH_SHORT)
                                                                                                .show();
                                                                                    } else {
                                                                                        // Only the fallback case also logs the message,
                                                                                        // under the tag "onError:".
                                                                                        Log.e("onError:", "error:" + e
                                                                                                .getMessage());
                                                                                        Toast.makeText(getApp()
                                                                                                .getApplicationContext(),
                                                                                                "检查网络状态", Toast
                                                                                                .LENGTH_SHORT).show();
                                                                                    }
                                                                                }

                                                                                // Completion needs no action, because the data was
                                                                                // already handled in onNext.
                                                                                @Override
                                                                                public void onComplete() {

                                                                                }
                                                                            });
    }
}
