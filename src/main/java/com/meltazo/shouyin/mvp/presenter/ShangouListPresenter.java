/*
 * Asks the server for product counts for one shop and product type and shows them on the contract
 * view given at construction. The call uses Utils.getContext() rather than a passed context, runs
 * on an io thread and is observed on the main thread. A success value of 1 reads the payload as
 * ProductReportBean; other values and errors are reported by toast.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.contracts.ShangouListContract;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.ProductReportBean;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Desc: ShangouListPresenter
 */
public class ShangouListPresenter implements ShangouListContract.Manager {

    /**
     * Set once in the constructor; the callbacks use it with no attachment check.
     */
    private ShangouListContract.View mView;

    public ShangouListPresenter(ShangouListContract.View receiver) {
        mView = receiver;
    }

    @Override
    public void getProductReport(final String shopId, final String productTyep) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("productType", productTyep);
        APIRetrofit.getAPIService().getProductReport(RXRequest.getParams(params, Utils.getContext())).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new BlockingBaseObserver<IResult>() {

                    @Override
                    public void onNext(IResult model) {
                        // A null model ends handling with no message.
                        if (model == null) {
                            return;
                        }
                        if (model.getSuccess() == 1) {
                            // If the payload yields no bean nothing is shown; otherwise the view
                            // gets the active count, then the putaway count.
                            ProductReportBean bean = model.getGsonObject(ProductReportBean.class);
                            if (bean != null) {
                                mView.setSaleCount(bean.getActiveCount(), bean.getPutawayCount());
                            }
                        } else {
                            ToastUtils.showShortToast(model.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The exception's own message is toasted as is.
                        ToastUtils.showShortToast(t.getMessage());
                    }
                });
    }
}
