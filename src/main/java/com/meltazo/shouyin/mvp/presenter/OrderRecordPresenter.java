/*
 * Loads one page of order records for a view. The caller's filters go into a string map. When type
 * is true, the shop and user filters are rewritten from the role stored in Hawk. The request runs
 * on an io thread and is observed on the main thread, where an attached view gets the entity with
 * the isScrollerToTop flag. A failure only shows a toast on the passed Context, and if no view is
 * set nothing is sent.
 */
package com.meltazo.shouyin.mvp.presenter;

import android.content.Context;
import android.widget.Toast;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BasePresenter;
import com.meltazo.shouyin.mvp.view.IOrderRecordView;
import com.meltazo.shouyin.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Desc: 消费记录
 */
public class OrderRecordPresenter extends BasePresenter<IOrderRecordView> {

    @Inject
    public OrderRecordPresenter(App app) {
        super(app);
    }

    /**
     * 获取订单列表的请求
     */
    public void getOrderRecord(final Context context,
                               int pageIndex,
                               String shopID,
                               String siteUserId,
                               String orderState,
                               String orederType,
                               Boolean type,
                               String beginTime,
                               String endTime,
                               String payType,
                               final boolean isScrollerToTop) {
        // Filters are put as given, so a null string goes in as a null value; only pageIndex is
        // turned to text, e.g. 3 becomes "3".
        HashMap<String, String> params = new HashMap<>();
        params.put("ShopID", shopID);
        params.put("SiteUserID", siteUserId);
        params.put("OrderState", orderState);
        params.put("PayType", payType);
        params.put("OrderType", orederType);
        params.put("PageIndex", String.valueOf(pageIndex));
        params.put("BeginTime", beginTime);
        params.put("EndTime", endTime);
        // type is a Boolean, so null throws on unboxing. Any siteusertype outside 0 to 4 keeps the
        // caller's ShopID and SiteUserID and only adds siteusertype.
        if (type) {
            // siteusertype is stored as text; a value that does not parse throws before the
            // progress shows or anything is sent.
            int siteusertype = Integer.parseInt(Hawk.get("siteusertype"));
            params.put("siteusertype", String.valueOf(siteusertype));
            switch (siteusertype) {
                // Types 0 and 1 both scope to the stored shop and user. shouid is parsed from
                // text, while siteuserid must be stored as an Integer to be read as an int.
                case 0:
                    int shouid0 = Integer.parseInt(Hawk.get("shouid"));
                    int siteuserid0 = Hawk.get("siteuserid");
                    params.put("ShopID", "" + shouid0);
                    params.put("SiteUserID", "" + siteuserid0);
                    break;
                case 1:
                    int shouid = Integer.parseInt(Hawk.get("shouid"));
                    int siteuserid = Hawk.get("siteuserid");
                    params.put("ShopID", "" + shouid);
                    params.put("SiteUserID", "" + siteuserid);
                    break;
                // Types 2 and 4 keep the stored shop but send SiteUserID "0"; type 3 sends "0" for
                // both.
                case 2:
                    int shouid2 = Integer.parseInt(Hawk.get("shouid"));
                    params.put("ShopID", "" + shouid2);
                    params.put("SiteUserID", "0");
                    break;
                case 3:
                    params.put("ShopID", "0");
                    params.put("SiteUserID", "0");
                    break;
                case 4:
                    int shouid4 = Integer.parseInt(Hawk.get("shouid"));
                    params.put("ShopID", "" + shouid4);
                    params.put("SiteUserID", "0");
                    break;
            }
        }
        // 检查View是否为空
        if (getView() == null) { return; }
        getView().showProgress();
        Observable<OrderGetPosOrderLEntity> observable = getAppComponent().getAPIService().orderGetPosOrderLNew(RXRequest.getParams(params, context));
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<OrderGetPosOrderLEntity>() {
                    @Override
                    public void accept(@NonNull OrderGetPosOrderLEntity getPosOrderLNew) throws Exception {
                        // The view gets the entity whenever it is attached, before the isAvailable
                        // check and whatever that check returns.
                        if (isViewAttached()) {
                            getView().onGetOrderRecord(getPosOrderLNew, isScrollerToTop);
                        }
                        if (Tools.isAvailable(getPosOrderLNew)) {
                            return;
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
