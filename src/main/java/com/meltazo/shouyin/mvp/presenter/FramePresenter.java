/*
 * Serves the product and category management screen for one shop. The shopId is fixed at
 * construction and sent with every request except updateSellState. Each method builds a string
 * map, sends it through the Retrofit service on the IO scheduler and handles the answer on the
 * main thread. A success value of 1 hands parsed entities or the caller's list position to the
 * view, and any other value, like any error, is shown as a short toast. Category deletion is the
 * one call that reports success through EventBus rather than through the view.
 */
package com.meltazo.shouyin.mvp.presenter;

import com.meltazo.shouyin.contracts.FrameContract;
import com.meltazo.shouyin.entity.CategoryBean;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.ProductEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the Manager side of FrameContract, and every callback goes to the single view passed
 * to the constructor.
 */
public class FramePresenter implements FrameContract.Manager {
    private FrameContract.View mView;
    /**
     * Shop sent with the requests, fixed for the presenter's lifetime.
     */
    private String shopId;

    public FramePresenter(FrameContract.View view, String shopId) {
        this.shopId = shopId;
        mView = view;
    }


    /**
     * Fetches the shop's categories of one type. This call neither shows nor dismisses loading,
     * and a null response is ignored without touching the view.
     */
    @Override
    public void getCategoetList(String categoryType) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryType", categoryType);
        APIRetrofit.getAPIService()
                .getCategoetList(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            // getGsonList parses the response into CategoryBean entries for the
                            // view.
                            mView.setCateGoryList(o.getGsonList(CategoryBean.class));
                        } else {
                            ToastUtils.showShortToast(o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no loading to end, an error here only shows its message.
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Fetches one page of products with a fixed page size of 30, and the page goes as its decimal
     * text, so page 2 becomes "2". Loading is dismissed on every answer but is not shown by this
     * method.
     */
    @Override
    public void getProductList(String productType, String categoryId, int page, String order, String putaway, String name) {
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productType", productType);
        map.put("categoryId", categoryId);
        map.put("page", page + "");
        map.put("pageSize", 30 + "");
        map.put("order", order);
        map.put("putaway", putaway);
        map.put("name", name);
        APIRetrofit.getAPIService()
                .getProductList(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        mView.dismissLoading();
                        // Dismissing first means a null response still closes the loading
                        // indicator, with no toast.
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            mView.setProductList(o.getGsonList(ProductEntity.class));
                        } else {
                            ToastUtils.showShortToast(o.getErrMsg());
                        }
                    }

                    // Errors also end loading and show the throwable's message.
                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Checks a category before it is deleted. Only the bean's categoryId is sent. On success the
     * returned categories, the original bean and its list position all go to the view's
     * delete-confirmation dialog.
     */
    @Override
    public void checkCategory(CategoryBean categoryBean, String categoryType, int position) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryId", categoryBean.getCategoryId());
        map.put("categoryType", categoryType);
        APIRetrofit.getAPIService()
                .checkCategory(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        mView.dismissLoading();
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            mView.setCategoryDeleteConfirmDialog(o.getGsonList(CategoryBean.class), categoryBean, position);
                        } else {
                            ToastUtils.showShortToast(o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Deletes one product. The caller's position comes back unchanged through delProductSuccess,
     * so the view knows which row succeeded.
     */
    @Override
    public void delProduct(String productId, int position) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productId", productId);

        APIRetrofit.getAPIService()
                .deleteProduct(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        mView.dismissLoading();
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            mView.delProductSuccess(position);
                        } else {
                            ToastUtils.showShortToast(o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @Override
    public void updateProductState(String productId, String productType, String putaway, int position) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productId", productId);
        map.put("ProductType", productType);
        map.put("putaway", putaway);
        APIRetrofit.getAPIService()
                .updateProductState(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        mView.dismissLoading();
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            mView.updateProductSuccess(position);
                        } else {
                            ToastUtils.showShortToast(o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Changes a product's sellout state. It sends only productId and selloutState, with no shopId,
     * and returns the position through updateSellStateSuccess.
     */
    @Override
    public void updateSellState(String productId, String selloutState, int position) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("selloutState", selloutState);
        APIRetrofit.getAPIService()
                .updateSelloutState(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        mView.dismissLoading();
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            mView.updateSellStateSuccess(position);
                        } else {
                            ToastUtils.showShortToast(o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    /**
     * Deletes a category and sends moveCategoryId along with it, passed through as given.
     */
    @Override
    public void delCategory(String categoryId, String categoryType, String moveCategoryId, int position) {
        mView.showLoading();
        Map<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryId", categoryId);
        map.put("categoryType", categoryType);
        map.put("moveCategoryId", moveCategoryId);
        APIRetrofit.getAPIService()
                .deleteCategory(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult o) {
                        mView.dismissLoading();
                        if (o == null) return;
                        if (o.getSuccess() == 1) {
                            // Success is announced by posting a DEL_CATEGORY_SUCCESS MessageEvent
                            // carrying the position on the default EventBus from the main thread.
                            // MessageEvent subscribers receive it in place of a view callback.
                            MessageEvent event = new MessageEvent("DEL_CATEGORY_SUCCESS");
                            event.setPosition(position);
                            EventBus.getDefault().post(event);
                        } else {
                            ToastUtils.showShortToast(o.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
