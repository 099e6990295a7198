/*
 * Supplies the home screen of IHomeReportView with report, banner, order, role, binding and
 * redirect data, one request per method. Each method runs its request on the io scheduler and
 * handles the reply on the main thread. Some use the API service from getAppComponent and others
 * the static APIRetrofit services. Replies are dropped quietly when the view is gone or the reply
 * is null, and several calls also stop when Tools.isAvailable is true. The latest-order and
 * site-role calls read the user id and shop id from Hawk storage.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.ShanGouReportEntity;
import com.meltazo.shouyin.mvp.view.IHomeReportView;
import com.meltazo.shouyin.util.LogUtils;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

public class HomeReportPresenter extends BasePresenter<IHomeReportView> {

    @Inject
    public HomeReportPresenter(App app) {
        super(app);
    }

    /**
     * Sends an empty map. The report reaches onGetHomeReport only when the view exists, the reply
     * is not null, Tools.isAvailable is false and the view is attached. The empty second lambda
     * swallows errors, so a failure leaves the screen as it was.
     */
    public void getHomeReport(Context context) {
        HashMap<String, String> params = new HashMap<>();
        getAppComponent().getAPIService().homeIndexReportDetail(RXRequest.getParams(params, context)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((arg) -> {
                    if (getView() == null) return;
                    if (arg == null) return;
                    if (Tools.isAvailable(arg)) return;
                    if (isViewAttached()) {
                        getView().onGetHomeReport(arg);
                    }
                }, (arg -> {
                }));
    }

    //"最新的一笔订单"查询
    public void getLaterOrder(Context context) {
        // The url is a fixed base plus the stored siteuserid. String.valueOf over the cast Object
        // turns a missing id into the text "null" instead of throwing.
        String url = "http://message.example/api/v1/notify/notify/last/"
                + String.valueOf((Object) Hawk.get("siteuserid"));
        // This uses the message API service rather than the main one, and takes a full url instead
        // of a parameter map.
        APIRetrofit.getMessageAPIService().getLaterOrder(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((arg) -> {
                    // Only the first entry of the reply list goes to refreshMiddle, and only while
                    // the view is attached.
                    if (this.isViewAttached()) getView().refreshMiddle(arg.get(0));
                }, (arg) -> {
                    // A failure only writes a log line; the view is not told.
                    LogUtils.i("Unsuccess");
                });
    }

    /**
     * Sends an empty map. The banner reply goes to onBannerList whenever a view is attached and
     * the reply is not null.
     */
    public void getBannerList(Context context) {
        HashMap<String, String> params = new HashMap<>();
        getAppComponent().getAPIService().getBannerList(RXRequest.getParams(params, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((arg) -> {
                    if (getView() == null) return;
                    if (arg == null) return;
                    if (this.isViewAttached()) this.getView().onBannerList(arg);
                    if (Tools.isAvailable(arg)) return;
                }, (arg) -> {
                    // On failure the loading is dismissed and a fixed toast is shown with the
                    // caller's Context, which the lambda holds until the request ends.
                    if (getView() == null) return;
                    getView().dismissLoading();
                    Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * goToCreditCard runs only for a non-null reply with Tools.isAvailable false and success 1.
     * Every other reply and any error leave the view untouched.
     */
    public void getCredit(Context context) {
        HashMap<String, String> params = new HashMap<>();
        getAppComponent().getAPIService().getCredit(RXRequest.getParams(params, context)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((arg) -> {
                    if (getView() == null) return;
                    if (arg == null) return;
                    if (Tools.isAvailable(arg))
                        return;
                    else {
                        if (arg.getSuccess() == 1)
                            getView().goToCreditCard(arg);
                    }

                }, (arg) -> {

                });
    }


    /**
     * Uses the same screening as getCredit and ends in goWangshang on success 1; errors are
     * ignored.
     */
    public void getWangshang(Context context) {
        HashMap<String, String> params = new HashMap<>();
        getAppComponent().getAPIService().getWangshang(RXRequest.getParams(params, context)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((arg) -> {
                    if (getView() == null) return;
                    if (arg == null) return;
                    if (Tools.isAvailable(arg))
                        return;
                    else {
                        if (arg.getSuccess() == 1) {
                            getView().goWangshang(arg);
                        }
                    }

                }, (arg) -> {

                });
    }

    public void getUserSiteRole(Context context) {
        // Loading is shown before the request is built. Every path below dismisses it unless the
        // view is already gone.
        getView().showLoading();
        HashMap<String, String> parmas = new HashMap<>();
        // The stored shouid is sent as shopId. String.valueOf over the cast Object gives the text
        // "null" when nothing is stored.
        parmas.put("shopId", String.valueOf((Object) Hawk.get("shouid")) + "");
        APIRetrofit.getAPIService().getSmallRountineReportNew(RXRequest.getParams(parmas, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<ShanGouReportEntity>() {

                    @Override
                    public void onNext(ShanGouReportEntity data) {
                        if (getView() == null) return;
                        getView().dismissLoading();
                        // A null reply gets a fixed toast instead of a silent return.
                        if (data == null) {
                            ToastUtils.showShortToast("数据异常");
                            return;
                        }
                        // Success 1 passes the data part to setUserRole. Otherwise a null or blank
                        // errMsg, such as "  ", shows a fixed toast, and any other errMsg is
                        // toasted as it is.
                        if (data.getSuccess() == 1) {
                            getView().setUserRole(data.getData());
                        } else if (!(data.getErrMsg() != null && !data.getErrMsg().toString().trim().isEmpty()))
                            ToastUtils.showShortToast("没有权限！");
                        else
                            ToastUtils.showShortToast(data.getErrMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also dismiss the loading, then toast the exception message.
                        if (getView() == null) return;
                        getView().dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Any non-null reply goes to setIsBind whole, without a success check. Errors are ignored.
     */
    public void getIsShopBind(Context context) {
        HashMap<String, String> maps = new HashMap<>();

        APIRetrofit.getAPIService().getIsShopBind(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (getView() == null) return;
                        if (data == null) return;
                        getView().setIsBind(data);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Only success 1 passes a url to setHotUrl. data.getData() + "" turns the payload into text,
     * so a null payload becomes "null". Other replies and all errors do nothing.
     */
    public void getHotUrl(Context context) {
        HashMap<String, String> maps = new HashMap<>();

        APIRetrofit.getAPIService().setBossRedirect(RXRequest.getParams(maps, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        String url = "";
                        if (data == null) {
                            return;
                        }
                        if (data.getSuccess() == 1) {
                            url = data.getData() + "";
                            if (getView()!=null){
                                getView().setHotUrl(url);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
