/*
 * Loads one page of the shop list and passes it to the view. pageIndex is the only parameter sent
 * through RXRequest.getParams, and the call runs on an io thread and is observed on the main
 * thread. An attached view receives the entity through onShopManagementViewData. Any failure shows
 * one generic toast through the application context before reaching the view's onError.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.ShopManagementView;
import com.meltazo.shouyin.util.Tools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Desc: ShopManagementPresenter
 */
public class ShopManagementPresenter extends BasePresenter<ShopManagementView> {

    @Inject
    public ShopManagementPresenter(App app) {
        super(app);
    }

    public void getShopManagement(final Context context, String pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        // No role or shop scope is added, unlike the seller list; pageIndex goes out unchanged.
        params.put("pageIndex", pageIndex);
        // Progress is shown before subscribing; no callback here hides it.
        getView().showProgress();
        getAppComponent().getAPIService().getShoplist(RXRequest.getParams(params, context)).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<ShoppingNumberEntity>() {
                    @Override
                    public void accept(@NonNull ShoppingNumberEntity shoppingNumberEntity) throws Exception {
                        // A response that isAvailable flags is dropped without a toast or onError,
                        // so the view is not told.
                        if (Tools.isAvailable(shoppingNumberEntity)) {
                            return;
                        }
                        if (isViewAttached()) {
                            getView().onShopManagementViewData(shoppingNumberEntity);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Toast.makeText(getApp().getApplicationContext(), "网络异常", Toast.LENGTH_SHORT).show();
                        // The view steps its page counter back, so the failed page is asked again.
                        if (isViewAttached()) {
                            getView().onError(throwable);
                        }
                    }
                });
    }
}
