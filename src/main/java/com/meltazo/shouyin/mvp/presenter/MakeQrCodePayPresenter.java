/*
 * Requests a payment QR code for an amount and a remark, and passes the server response to the
 * IMakeQrCodePayView. The three methods differ only in the extra keys they put into the string
 * map: none, FromOrderID, or CheckLaterNm and Charge. Each one shows the view's progress and sends
 * RXRequest.getParams(map, context) to the same makeQrCodePay endpoint on the io scheduler. It
 * then handles the result on the main thread.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IMakeQrCodePayView;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * 显示用户二维码付款码的Presenter
 */
public class MakeQrCodePayPresenter extends BasePresenter<IMakeQrCodePayView> {
    @Inject
    public MakeQrCodePayPresenter(App app) {
        super(app);
    }

    /**
     * payMoney and remark go into the map as given, and the remark is sent under the key bz.
     */
    public void getMakeQrCodePay(Context context, String payMoney, String remark) {
        HashMap<String, String> map = new HashMap<>();
        map.put("payMoney", payMoney);
        map.put("bz", remark);
        getView().showProgress();
        getAppComponent()
                .getAPIService()
                .makeQrCodePay(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // A response for which Tools.isAvailable returns true is dropped; any
                            // other reaches the view only while it is attached.
                            if (Tools.isAvailable(response)) return;
                            // Builds the parameters again from the same map and context just for
                            // this log line.
                            Log.e("response==", "paramssage" + RXRequest.getParams(map, context));
                            if (isViewAttached()) {
                                getView().onGetMakeQrCodePay(response);
                            }
                        }
                        , e -> {
                            // On any error only a short toast is shown, and the view gets no
                            // callback from this path.
                            ToastUtils.showShortToast("请检查网络连接");
                        }

                );
    }

    /**
     * Adds FromOrderID to the same request, so the server receives it next to payMoney and bz. The
     * result goes to the same view callback as getMakeQrCodePay.
     */
    public void getMakeQrCodePayHuiYuan(Context context, String payMoney, String remark,String FromOrderID) {
        HashMap<String, String> map = new HashMap<>();
        map.put("FromOrderID", FromOrderID);

        map.put("payMoney", payMoney);
        map.put("bz", remark);
        getView().showProgress();
        getAppComponent()
                .getAPIService()
                .makeQrCodePay(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (Tools.isAvailable(response)) return;
                            Log.e("response==", "paramssage" + RXRequest.getParams(map, context));
                            if (isViewAttached()) {
                                getView().onGetMakeQrCodePay(response);
                            }
                        }
                        , e -> {
                            ToastUtils.showShortToast("请检查网络连接");
                        }

                );
    }

    /**
     * Adds CheckLaterNm and Charge as given; unlike the other two methods, this one does not log
     * the parameters.
     */
    public void getMakeQrCodePayFlowers(Context context, String payMoney, String CheckLaterNm, String Charge, String remark) {
        HashMap<String, String> map = new HashMap<>();
        map.put("payMoney", payMoney);
        map.put("CheckLaterNm", CheckLaterNm);
        map.put("Charge", Charge);
        map.put("bz", remark);
        getView().showProgress();
        getAppComponent()
                .getAPIService()
                .makeQrCodePay(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            if (Tools.isAvailable(response)) return;
                            if (isViewAttached()) {
                                getView().onGetMakeQrCodePay(response);
                            }
                        }
                        , e -> {
                            ToastUtils.showShortToast("请检查网络连接");
                        }

                );
    }

}
