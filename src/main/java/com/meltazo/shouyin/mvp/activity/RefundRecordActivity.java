/*
 * Shows the refund entries of one order in a pull-to-refresh list and prints a receipt for an
 * entry when its row is tapped. The order arrives as a serialized intent extra, and its refund
 * entries are copied into list, which the adapter displays. A pull reloads the order from the
 * server into the same list and into mListBean. A tap first asks the server about the network
 * printer, storing three flags, and sends a server-side print job when all of them allow it. After
 * that answer, or after an error, it checks the Bluetooth printer and prints locally from
 * mListBean if one is connected.
 */
package com.meltazo.shouyin.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.OrderGetPosOrderLEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.PrinterActivity;
import com.meltazo.shouyin.mvp.new_entity.NetPrintResultEntity;
import com.meltazo.shouyin.mvp.new_entity.NetPrinterStateEntity;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.print.JarvisCopyPrintUtil;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RefundRecordActivity extends AppCompatActivity {
    /**
     * Rows shown by the adapter. The adapter keeps this same instance, so it is cleared and
     * refilled in place rather than replaced, and notifyDataSetChanged then shows the change.
     */
    List<OrderGetPosOrderLEntity.DataBean.ListBean.OrderItemRefund> list = new ArrayList<>();
    @BindView(R.id.rv_refund_record)
    RecyclerView mRv;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.refreshLayout_multi_refund)
    SmartRefreshLayout refreshLayout;

    /**
     * Order id sent by getRefundList. It is set only in onCreate when the intent extra is present.
     */
    String orderId;
    BaseQuickAdapter<OrderGetPosOrderLEntity.DataBean.ListBean.OrderItemRefund, BaseViewHolder> adapter;

    /**
     * Current order, replaced by each successful reload. printRefundText reads it for the receipt
     * header and for the refund row at the tapped position.
     */
    private OrderGetPosOrderLEntity.DataBean.ListBean mListBean;

    /**
     * Holds the refund-list request subscription so onDestroy can cancel it; the printer requests
     * are not added here.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Flags from the last PrintOrderAuth answer, read by printByNetPrinter and
     * getBluePrinterState. A response whose success is not 1 leaves the previous values in place.
     */
    private boolean isIsExistPrinter = false;
    private boolean isIsOpenStatus = false;
    private boolean isIsOpenAuth = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_record);
        ButterKnife.bind(this);
        mTvTitle.setText("退款记录");
        mTvTitle.setVisibility(View.VISIBLE);

        // The list is filled and the adapter built only when this extra is present; otherwise
        // setAdapter is first called by a successful reload.
        mListBean = (OrderGetPosOrderLEntity.DataBean.ListBean) getIntent().getSerializableExtra("refundRecordItem");
        if (mListBean != null) {
            list.addAll(mListBean.getOrderItemRefundList());
            orderId = mListBean.getOrderid();
            setAdapter();
        }

        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getRefundList();
                // Ends the refresh animation after 2000 ms whatever happens to the request, which
                // runs asynchronously and may finish earlier or later.
                refreshLayout.finishRefresh(2000);
            }
        });

    }

    @OnClick(R.id.ll_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposes the refund-list request if it is still running, so its callback does not touch
        // views after the activity is gone.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * 新建/刷新适配器
     */
    public void setAdapter() {
        // The first call builds the adapter over list and attaches it with a vertical
        // LinearLayoutManager. Later calls only notify it, because list is the same object the
        // adapter already holds.
        if (adapter == null) {
            adapter = new BaseQuickAdapter<OrderGetPosOrderLEntity.DataBean.ListBean.OrderItemRefund, BaseViewHolder>(R.layout.item_refund_record, list) {

                @Override
                protected void convert(BaseViewHolder helper, OrderGetPosOrderLEntity.DataBean.ListBean.OrderItemRefund item) {
                    helper.setText(R.id.item_refund_time, item.getRefundTime());
                    helper.setText(R.id.item_refund_order_no, item.getRefundOrderID());
                    // Concatenating an empty string turns the amount into a String for setText.
                    helper.setText(R.id.item_refund_amount, item.getRefundAmount() + "");
                    helper.setText(R.id.item_refund_state, item.getRefundStatus());
                    helper.setText(R.id.item_refund_people, item.getRefundUserName());
                    helper.setText(R.id.item_refund_remark, item.getRefundReason());
                    // Only taps on the item_ll_refund view reach the child-click listener below.
                    helper.addOnClickListener(R.id.item_ll_refund);
                }
            };

            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Position indexes list, which holds the same entries in the same order as
                    // mListBean's refund list, so printRefundText looks up the same row.
                    getNetPrinterState(position);

                }
            });


            mRv.setHasFixedSize(true);
            mRv.setNestedScrollingEnabled(false);
            LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRv.setLayoutManager(llm);
            mRv.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取退款列表
     */
    public void getRefundList() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("OrderID", orderId);
        APIRetrofit.getAPIService().orderGetPosOrderLNew(RXRequest.getParams(paramMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderGetPosOrderLEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrderGetPosOrderLEntity s) {
                        if (s.getSuccess() == 1) {
                            try {
                                // Takes the first order of the first data entry. Missing or empty
                                // data throws here, before list is cleared, so the catch keeps the
                                // old rows on screen.
                                mListBean = s.getData().get(0).getList().get(0);
                                list.clear();
                                // A null refund list leaves the display empty.
                                if (mListBean.getOrderItemRefundList() != null) {
                                    list.addAll(mListBean.getOrderItemRefundList());
                                }
                                setAdapter();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    // Request failures are ignored, and the rows shown stay as they were.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Builds the receipt fields from mListBean and the refund row at position. It then prints one
     * copy per configured page count on the Bluetooth printer, or sends the user to printer setup
     * when none is connected.
     */
    private void printRefundText(int position) {
        final HashMap<String, String> paramMap = new HashMap<>();
        // Maps pay type codes 1 to 7 to their display names; any other code leaves printPayType
        // out of the map.
        switch (mListBean.getPaytype()) {
            case 1:
                paramMap.put("printPayType", "微信");
                break;
            case 2:
                paramMap.put("printPayType", "支付宝");
                break;
            case 3:
                paramMap.put("printPayType", "现金");
                break;
            case 4:
                paramMap.put("printPayType", "银联");
                break;
            case 5:
                paramMap.put("printPayType", "翼支付");
                break;
            case 6:
                paramMap.put("printPayType", "云闪付");
                break;
            case 7:
                paramMap.put("printPayType", "数币");
                break;
        }
        paramMap.put("realPay", mListBean.getRealpay() + "");

        paramMap.put("printPayState", "已退款");
        paramMap.put("printOrderMoney", mListBean.getOrdermoney() + "");
        paramMap.put("printPayTime", mListBean.getPaytime());
        paramMap.put("printSiteUsername", mListBean.getSiteusername());
        paramMap.put("printOrderId", mListBean.getOrderid());
        paramMap.put("printOrderNote", mListBean.getOrdernote());

        paramMap.put("printRealPay", mListBean.getRealpay() + "");
        paramMap.put("printShopName", mListBean.getShopname());
        paramMap.put("printRefundAmount", mListBean.getRefund() + "");


        final List<HashMap<String, String>> aList = new ArrayList<>();

        // Only the tapped refund row is printed, as a one-element list; a null refund list yields
        // an empty list.
        if (mListBean.getOrderItemRefundList() != null) {
            final HashMap<String, String> map = new HashMap<>();
            map.put("RefundOrderID", mListBean.getOrderItemRefundList().get(position).getRefundOrderID());
            map.put("RefundAmount", mListBean.getOrderItemRefundList().get(position).getRefundAmount() + "");
            map.put("RefundUserName", mListBean.getOrderItemRefundList().get(position).getRefundUserName());
            map.put("RefundTime", mListBean.getOrderItemRefundList().get(position).getRefundTime());
            map.put("RefundReason", mListBean.getOrderItemRefundList().get(position).getRefundReason());

            aList.add(map);
        }

        // A Bluetooth print needs both the ISOPEN preference and a connected WorkService work
        // thread.
        SharedPreferences sp = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean ISOPEN = sp.getBoolean("ISOPEN", false);
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && ISOPEN) {

            int nPageCount = 1;
            SharedPreferences spPage = App.getApp().getSharedPreferences("printpage", Context.MODE_PRIVATE);
            // Number of copies, defaulting to 1. For example, PAGECOUNT 2 runs the loop twice and
            // prints two identical receipts, while 0 returns without printing.
            nPageCount = spPage.getInt("PAGECOUNT", 1);
            if (nPageCount == 0) {
                return;
            }
            for (int idx = 0; idx < nPageCount; idx++) {
                JarvisCopyPrintUtil.printMultiRefundOrder(false, paramMap, aList);
            }
        } else {
            // Without a connected printer, the user is told to connect one and is taken to
            // PrinterActivity.
            JarvisToast.showToast(this, "请去我的-设置中连接蓝牙打印机");
            startActivity(new Intent(this, PrinterActivity.class));

        }
    }

    /**
     * 获取网络打印机状态
     */
    public void getNetPrinterState(final int position) {
        // Both ids are captured from the tapped row now and passed to printByNetPrinter when the
        // answer arrives.
        final String orderId = list.get(position).getOrderId();
        final String refundOrderId = list.get(position).getRefundOrderID();
        HashMap<String, String> parms = new HashMap<>();
        parms.put("OrderId", orderId);
        parms.put("printType", "0");

        APIRetrofit.getAPIService().PrintOrderAuth(RXRequest.getParams(parms, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetPrinterStateEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NetPrinterStateEntity s) {

                        // Only a successful answer with data updates the flags and attempts the
                        // network print.
                        if (s.getSuccess() == 1 && s.getData() != null) {
                            isIsExistPrinter = s.getData().isIsExistPrinter();
                            isIsOpenAuth = s.getData().isIsOpenAuth();
                            isIsOpenStatus = s.getData().isIsOpenStatus();
                            printByNetPrinter(orderId, refundOrderId);
                        }
                        // The Bluetooth path runs after every answer, successful or not, so one
                        // tap can produce a receipt from both printers.
                        getBluePrinterState(position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RefundRecordActivity.this, "异常信息：" + e.getMessage());
                        // A failed request still falls through to the Bluetooth check, after
                        // showing the exception message.
                        getBluePrinterState(position);
                    }

                    @Override
                    public void onComplete() {


                    }
                });
    }

    /**
     * 网络打印机打印
     *
     * @param orderId
     */
    public void printByNetPrinter(String orderId, String refundOrderId) {
        // With no network printer, nothing happens here and getBluePrinterState decides. A printer
        // whose status or print permission is off gets a toast pointing to the matching setting.
        // Only when all three flags are true is the print job sent.
        if (isIsExistPrinter) {
            if (isIsOpenStatus) {
                if (isIsOpenAuth) {
                    PrintOrderInfo(orderId, refundOrderId);
                } else {
                    com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->打印设置’中开启对应模块打印权限");
                }
            } else {
                com.blankj.utilcode.utils.ToastUtils.showLongToast("请在‘我的 ->网络打印->设备列表’中开启对应权限");
            }
        }
    }

    public void getBluePrinterState(int position) {

        // A connected Bluetooth printer prints locally. Otherwise the setup screen opens only when
        // the last answer reported no network printer, so users with a network printer are not
        // redirected.
        SharedPreferences sp = App.getApp().getSharedPreferences("connectble", Context.MODE_PRIVATE);
        boolean ISOPEN = sp.getBoolean("ISOPEN", false);
        if (WorkService.workThread != null && WorkService.workThread.isConnected() && ISOPEN) {
            printRefundText(position);
        } else {
            if (!isIsExistPrinter) {
                startActivity(new Intent(this, PrinterActivity.class));
            }
        }
    }

    /**
     * 网络打印机打印
     *
     * @param orderId
     */
    public void PrintOrderInfo(String orderId, String refundOrderId) {
        // Asks the server to print the refund identified by refundOrderId within the order,
        // sending the same printType value as the permission check.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("OrderId", orderId);
        parms.put("printType", "0");
        parms.put("RefundOrderId", refundOrderId);
        APIRetrofit.getAPIService().PrintOrderInfo(RXRequest.getParams(parms, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetPrintResultEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NetPrintResultEntity s) {
                        // A successful response shows a short toast and any other response shows
                        // nothing, while a request error shows the exception message.
                        if (s.getSuccess() == 1) {
                            com.blankj.utilcode.utils.ToastUtils.showShortToast("飞蛾打印机正在打印");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showToast(RefundRecordActivity.this, "异常信息：" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
