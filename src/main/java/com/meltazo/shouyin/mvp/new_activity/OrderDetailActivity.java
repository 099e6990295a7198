/*
 * Shows the detail lines of one order, in either of two modes chosen by the launching intent: an
 * orderId to view an order, or a scanned productCode to inspect goods. Both modes load the same
 * endpoint into mDetailsList, which the adapter displays. Tapping an item's inspect action calls
 * checkOrder; on success it shows a toast, in scan mode opens the inspection history for the shop,
 * and finishes the screen. The magnifier action shows the product in a dialog without any request.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.dialog.ProductDialog;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_adapter.OrderDetailAdapter;
import com.meltazo.shouyin.mvp.new_entity.OrderDetailBean;
import com.meltazo.shouyin.mvp.new_entity.ProductListBean;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.view.MyLinearLayoutManager;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单详情
 */
public class OrderDetailActivity extends BaseSmallActivity implements OrderDetailAdapter.ItemOnClickListener {

    @BindView(R.id.tv_tittle)
    TextView mTvTittle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Shared with mOrderDetailAdapter, so it is emptied and refilled in place rather than
     * replaced.
     */
    private ArrayList<OrderDetailBean.DataBean> mDetailsList = new ArrayList<>();
    /**
     * Read once from the intent; which of productCode and orderId is non-null decides both the
     * initial request and the key sent by checkOrder.
     */
    private String shopId, productCode, orderId;
    private OrderDetailAdapter mOrderDetailAdapter;
    private ProductDialog mProductDialog;
    private String mTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_detail2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shopId = getIntent().getStringExtra("shopId");
        productCode = getIntent().getStringExtra("productCode");
        orderId = getIntent().getStringExtra("orderId");
        mTitle = getIntent().getStringExtra("title");
        mOrderDetailAdapter = new OrderDetailAdapter(this, mDetailsList);
        mOrderDetailAdapter.setItemOnClickListener(this);
        mRvList.setLayoutManager(new MyLinearLayoutManager(this));

        mRvList.setAdapter(mOrderDetailAdapter);
        mProductDialog = new ProductDialog(this);
        if (mTitle != null) {
            mTvTittle.setText(mTitle);
        }
        // orderId wins when both are present; when neither is, no request is made and the list
        // stays empty.
        if (orderId != null) {//查看详情
            getOrderDetail();
        } else if (productCode != null){//验货
            getOrder();
        }
    }

    /**
     * 按订单号查询订单详情
     */
    public void getOrderDetail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // The order id is sent under the "productCode" key, the same key getOrder fills with the
        // scanned code.
        map.put("productCode", orderId);
        APIRetrofit.getAPIService().getOrderDetail(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<OrderDetailBean>() {
                    @Override
                    public void onNext(OrderDetailBean bean) {
                        if (bean.getSuccess() == 1) {
                            // Rows are replaced only when the response has data; an empty or null
                            // data list keeps any earlier rows.
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                if (mDetailsList.size() > 0) {
                                    mDetailsList.removeAll(mDetailsList);
                                }
                                mDetailsList.addAll(bean.getData());
                            }
                            mOrderDetailAdapter.notifyDataSetChanged();
                        } else {
                            JarvisToast.showToast(OrderDetailActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    //查询详情
    private void getOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        // Same request and result handling as getOrderDetail, but keyed by the scanned product
        // code.
        map.put("productCode", productCode);
        APIRetrofit.getAPIService().getOrderDetail(RXRequest.getParams(map, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<OrderDetailBean>() {
                    @Override
                    public void onNext(OrderDetailBean bean) {
                        if (bean.getSuccess() == 1) {
                            if (bean.getData() != null && bean.getData().size() > 0) {
                                if (mDetailsList.size() > 0) {
                                    mDetailsList.removeAll(mDetailsList);
                                }
                                mDetailsList.addAll(bean.getData());
                            }
                            mOrderDetailAdapter.notifyDataSetChanged();
                        } else {
                            JarvisToast.showToast(OrderDetailActivity.this, bean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }

    @OnClick(R.id.img_break)
    public void onViewClicked(View view) {
        // Only the back image is bound to this handler; it finishes the current activity through
        // AppManager.
        switch (view.getId()) {
            case R.id.img_break:
                AppManager.getAppManager(mContext).finishActivity();
                break;
        }
    }

    //验货
    @Override
    public void setItemOnClickListener(int position) {
        // The loading indicator opened here is closed by checkOrder's callbacks, on both success
        // and error.
        showLoading();
        checkOrder(mDetailsList.get(position).getOrderCode());
    }

    //查询详情
    @Override
    public void setMagnifyingGlass(ProductListBean productListBean) {
        mProductDialog.setData(productListBean);
        mProductDialog.show();
    }


    private void checkOrder(String orderCode) {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("shopId", shopId);
        // In view mode the order id is sent; in scan mode the tapped line's order code is sent.
        // When both productCode and orderId are set, neither branch runs and no productCode entry
        // is added.
        if (productCode == null) {
            map1.put("productCode", orderId);
        } else if (orderId == null) {
            map1.put("productCode", orderCode);
        }
        APIRetrofit.getAPIService().checkOrder(RXRequest.getParams(map1, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult iResult) {
                        dismissLoading();
                        // A null result just ends the wait, with no message.
                        if (iResult == null) {
                            return;
                        }
                        if (iResult.getSuccess() == 1) {
                            com.meltazo.shouyin.util.ToastUtils.showToast(mContext, "验货成功", true);
                            // Only the scan flow continues to the inspection history for this
                            // shop; both flows then finish this screen.
                            if (productCode != null) {//扫码验货
                                Intent intent = new Intent(mContext, YanHuoHistoryActivity.class);
                                intent.putExtra("shopId", shopId);
                                startActivity(intent);
                            }
                            AppManager.getAppManager(mContext).finishActivity();
                        } else {
                            ToastUtils.showShortToast(iResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }
}
