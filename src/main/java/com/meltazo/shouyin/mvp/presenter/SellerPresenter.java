/*
 * Loads one page of the seller list, scoped by the user role stored in Hawk under siteusertype.
 * The map is sent through RXRequest.getParams on an io thread, and an attached view gets the
 * entity on the main thread via onSellerData. Errors map to one of three toasts by exception type,
 * and the view's onError is then called.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.SellerView;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import javax.inject.Inject;

/**
 * Desc: SellerPresenter
 */
public class SellerPresenter extends BasePresenter<SellerView> {

    @Inject
    public SellerPresenter(App app) {
        super(app);
    }

    public void getSeller(final Context context, String pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        // The role is stored as text; a value that does not parse throws before the progress shows
        // or anything is sent.
        int siteusertype = Integer.parseInt(Hawk.get("siteusertype"));
        params.put("siteusertype", String.valueOf(siteusertype));
        // Types 0 and 1, and any value outside 0 to 4, add no groupid, shopid or syyid, so only
        // siteusertype and pageIndex go out.
        switch (siteusertype) {
            case 0:
                break;
            case 1:
                break;
            // Type 2 scopes by the stored shop alone, sending groupid and syyid as "0"; type 3
            // sends "0" for all three.
            case 2:
                int shopid2 = Integer.parseInt(Hawk.get("shouid"));
                params.put("groupid", "0");
                params.put("shopid", "" + shopid2);
                params.put("syyid", "0");
                break;
            case 3:
                params.put("groupid", "0");
                params.put("shopid", "0");
                params.put("syyid", "0");
                break;
            // Type 4 scopes by the stored group and shop, both parsed from text, and sends syyid
            // "0".
            case 4:
                int groupid = Integer.parseInt(Hawk.get("groupid"));
                int shopid = Integer.parseInt(Hawk.get("shouid"));
                int syyid = Hawk.get("siteuserid");
                params.put("groupid", groupid + "");
                params.put("shopid", shopid + "");
                params.put("syyid", "0");
                break;

        }
        params.put("pageIndex", pageIndex);
        getView().showProgress();
        getAppComponent().getAPIService().getSellerlist(RXRequest.getParams(params, context)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Observer<SellerNumberEntity>() {
                    // No Disposable is kept, so the request cannot be cancelled here; the
                    // isViewAttached checks guard against a view that has gone.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SellerNumberEntity sellerAccountEntity) {
                        if (isViewAttached()) {
                            getView().onSellerData(sellerAccountEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Timeouts and failed connections each get their own message. Any other
                        // error is logged and gets a generic one, and all of them are shown
                        // through the application context.
                        if (e instanceof SocketTimeoutException) {
                            Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        } else if (e instanceof ConnectException) {
                            Toast.makeText(getApp().getApplicationContext(), "连接失败", Toast.LENGTH_SHORT).show();
                        } else {
                            Log.e("onError:", "error:" + e.getMessage());
                            Toast.makeText(getApp().getApplicationContext(), "检查网络状态", Toast.LENGTH_SHORT).show();
                        }
                        // The view steps its page counter back, so the failed page is asked again.
                        if (isViewAttached()) {
                            getView().onError(e);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }
}
