/*
 * Shows a paged list of member-shop orders for one chosen day in two tabs: pending orders (Paid,
 * Shipped, UnPaid) and history (Completed, Cancelled, Refunded). Staff can cancel, ship or verify
 * orders from the list. Each tab keeps its own request model, and curType picks which one the
 * refresh, load-more, date picker and post-update reload use. The shared page counter records the
 * page last asked for. getMemberShopOrderList fetches a page and then builds, replaces or appends
 * to the adapter. Item buttons lead through a confirm dialog, or through the scanner for
 * self-pickup orders, to updateOrderStatus, and a successful update reloads page 1 of the current
 * tab.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.DialogInterface;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ErrorMessageEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.NoContentException;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.MemberShopOrderListAdapter;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_entity.GetMemberShopOrderListEntity;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.GetMemberShopOrderListModel;
import com.meltazo.shouyin.mvp.new_entity.memberRequestModel.MemberShopUpdateOrderStatusModel;
import com.meltazo.shouyin.util.DayWeekMoonTImeUtil;
import com.meltazo.shouyin.util.ToastUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MemberShopGroupOrderActivity extends AppCompatActivity {
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_three_day)
    TextView tvThreeDay;
    @BindView(R.id.tv_yesterday)
    TextView tvYesterday;
    @BindView(R.id.rb_wait_status)
    RadioButton rbWaitStatus;
    @BindView(R.id.rb_history)
    RadioButton rbHistory;
    /**
     * Bounds of the selected day. They are copied into a tab's model when that tab is selected, so
     * switching tabs keeps the chosen day.
     */
    public String beginTime;
    public String endTime;
    /**
     * Page last requested, shared by both tabs. It is reset to 1 on refresh, tab switch, date
     * change and after an update, and incremented by load-more. Requests read it when they are
     * sent, so it must be set before getMemberShopOrderList is called.
     */
    private int page = 0;
    private int pageSize = 20;
    private GetMemberShopOrderListModel getMemberShopOrderWaitListModel;//待处理
    private GetMemberShopOrderListModel getMemberShopOrderHistoryListModel;//完成/失败
    /**
     * The picked date is formatted with this pattern. The label text and both time bounds are
     * built from the resulting string.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Created by the first page-1 response and reused after that. It stays null until then, so a
     * later-page response that arrives before it exists is dropped.
     */
    private MemberShopOrderListAdapter memberShopOrderListAdapter;
    private int curType = 0;//0待处理1历史纪录

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_shop_order);
        ButterKnife.bind(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Shows only the first ten characters of today's begin time.
        tvTime.setText(DayWeekMoonTImeUtil.getTodayBeginTime().substring(0, 10));
        // Pull-to-refresh reloads page 1 of the current tab, and only when that tab's model
        // exists. finishRefresh(2000) closes the indicator after a fixed delay, not when the
        // response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            if (curType == 0) {
                if (getMemberShopOrderWaitListModel != null) {
                    page = 1;
                    getMemberShopOrderWaitListModel.setPageIndex(1);
                    getMemberShopOrderList(getMemberShopOrderWaitListModel);
                    refreshLayout.finishRefresh(2000);
                }
            } else {
                if (getMemberShopOrderHistoryListModel != null) {
                    page = 1;
                    getMemberShopOrderHistoryListModel.setPageIndex(1);
                    getMemberShopOrderList(getMemberShopOrderHistoryListModel);
                    refreshLayout.finishRefresh(2000);
                }
            }

        });
        // Load-more moves the shared page forward and asks the current tab for that page. For
        // example, after page 1 has loaded, the next pull sends pageIndex 2 and its rows are
        // appended.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> {
            if (curType == 0) {
                if (getMemberShopOrderWaitListModel != null) {
                    page++;
                    getMemberShopOrderWaitListModel.setPageIndex(page);
                    getMemberShopOrderList(getMemberShopOrderWaitListModel);
                    refreshLayout.finishLoadmore(2000);
                }
            } else {
                if (getMemberShopOrderHistoryListModel != null) {
                    getMemberShopOrderHistoryListModel.setPageIndex(++page);
                    getMemberShopOrderList(getMemberShopOrderHistoryListModel);
                    refreshLayout.finishLoadmore(2000);
                }

            }
        });
        // Only the newly checked button reacts. Selecting pending resets to page 1, rebuilds the
        // state list and reloads for the current day. The model it uses is created later in
        // onCreate, and it exists before any user tap.
        rbWaitStatus.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                curType = 0;
                page = 1;
                getMemberShopOrderWaitListModel.setPageIndex(1);
                getMemberShopOrderWaitListModel.setPageSize(pageSize);
                getMemberShopOrderWaitListModel.setOrderStates(new ArrayList<>());
                getMemberShopOrderWaitListModel.getOrderStates().add("Paid");
                getMemberShopOrderWaitListModel.getOrderStates().add("Shipped");
                getMemberShopOrderWaitListModel.getOrderStates().add("UnPaid");
                getMemberShopOrderWaitListModel.setBeginTime(beginTime);
                getMemberShopOrderWaitListModel.setEndTime(endTime);
                getMemberShopOrderList(getMemberShopOrderWaitListModel);

            }
        });
        // Selecting history builds a fresh model every time, so any earlier history paging is
        // dropped. The new model filters on the three finished states for the current day.
        rbHistory.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                curType = 1;
                getMemberShopOrderHistoryListModel = new GetMemberShopOrderListModel();
                getMemberShopOrderHistoryListModel.setSendTypes(new ArrayList<>());
                getMemberShopOrderHistoryListModel.getSendTypes().add("MerchantDistribution");
                getMemberShopOrderHistoryListModel.getSendTypes().add("SelfMention");

                getMemberShopOrderHistoryListModel.setOrderTypes(new ArrayList<>());
                getMemberShopOrderHistoryListModel.getOrderTypes().add("MemberShopOrder");
                getMemberShopOrderHistoryListModel.getOrderTypes().add("MemberShopGroupOrder");


                getMemberShopOrderHistoryListModel.setOrderStates(new ArrayList<>());

                page = 1;
                getMemberShopOrderHistoryListModel.setPageIndex(1);
                getMemberShopOrderHistoryListModel.setPageSize(pageSize);
                getMemberShopOrderHistoryListModel.setOrderStates(new ArrayList<>());
                getMemberShopOrderHistoryListModel.getOrderStates().add("Completed");
                getMemberShopOrderHistoryListModel.getOrderStates().add("Cancelled");
                getMemberShopOrderHistoryListModel.getOrderStates().add("Refunded");
                getMemberShopOrderHistoryListModel.setBeginTime(beginTime);
                getMemberShopOrderHistoryListModel.setEndTime(endTime);
                getMemberShopOrderList(getMemberShopOrderHistoryListModel);

            }
        });
        // The pending model is built after the listeners are registered. It uses the same send
        // types and order types as the history model and differs only in its states.
        getMemberShopOrderWaitListModel=new GetMemberShopOrderListModel();
        getMemberShopOrderWaitListModel.setSendTypes(new ArrayList<>());
        getMemberShopOrderWaitListModel.getSendTypes().add("MerchantDistribution");
        getMemberShopOrderWaitListModel.getSendTypes().add("SelfMention");
        getMemberShopOrderWaitListModel.setOrderTypes(new ArrayList<>());
        getMemberShopOrderWaitListModel.getOrderTypes().add("MemberShopOrder");
        getMemberShopOrderWaitListModel.getOrderTypes().add("MemberShopGroupOrder");
        getMemberShopOrderWaitListModel.setOrderStates(new ArrayList<>());
        getMemberShopOrderWaitListModel.getOrderStates().add("Paid");
        getMemberShopOrderWaitListModel.getOrderStates().add("Shipped");
        getMemberShopOrderWaitListModel.getOrderStates().add("UnPaid");
        // The first range is today. beginTime and endTime are stored so that a later tab switch
        // reuses them until a date is picked.
        beginTime = DayWeekMoonTImeUtil.getTodayBeginTime();
        endTime = DayWeekMoonTImeUtil.getTodayEndTime();
        getMemberShopOrderWaitListModel.setBeginTime(DayWeekMoonTImeUtil.getTodayBeginTime());
        getMemberShopOrderWaitListModel.setEndTime(DayWeekMoonTImeUtil.getTodayEndTime());
        page = 1;
        getMemberShopOrderWaitListModel.setPageIndex(1);
        getMemberShopOrderWaitListModel.setPageSize(pageSize);
        // First load: page 1 of pending orders.
        getMemberShopOrderList(getMemberShopOrderWaitListModel);

    }

    /**
     * 获取当前列表
     */
    private void getMemberShopOrderList(GetMemberShopOrderListModel model) {
        // The page is captured now, so the callback can tell a first page from a later one even if
        // page changes before the response arrives.
        final int requestPage = page;
        // The request runs on the IO scheduler and its callbacks run on the main thread, because
        // they update the adapter and show toasts.
        APIRetrofit.getAPIService().getMemberShopOrderList("https://test.shop-api.example/api/MemberShop/Order/OrderList",
                RXRequest.getMemberShopHeaderMap(this), model)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GetMemberShopOrderListEntity>() {
                    @Override
                    public void onNext(GetMemberShopOrderListEntity orderListEntity) {
                        // A response with null data is ignored, and the list stays as it was.
                        if (orderListEntity.getDatas() != null) {
                            // On page 1 the adapter and its click handlers are created once, and
                            // later page-1 responses replace its data. Later pages are appended.
                            // For example, a refresh sends page 1 and replaces the rows, while a
                            // load-more for page 3 adds to them.
                            if (requestPage == 1) {
                                if (memberShopOrderListAdapter == null) {
                                    memberShopOrderListAdapter = new MemberShopOrderListAdapter(MemberShopGroupOrderActivity.this, orderListEntity.getDatas());
                                    memberShopOrderListAdapter.setOnItemClickListener(new MemberShopOrderListAdapter.OnItemClickListener() {

                                        // Cancel takes the order at that position in the adapter's
                                        // current data and, after confirmation, requests status
                                        // Cancelled.
                                        @Override
                                        public void onCancelClick(View v, int position) {
                                            MemberShopUpdateOrderStatusModel requestModel = new MemberShopUpdateOrderStatusModel();
                                            requestModel.setOrderId(memberShopOrderListAdapter.getData().get(position).getOrderId ());
                                            requestModel.setOrderStatus("Cancelled");
                                            showDialog(requestModel, "是否确认取消订单?");

                                        }

                                        @Override
                                        public void onConfirmClick(View v, int position, String sendType) {
                                            //判断订单配送方式
                                            //送货上门直接变已发货
                                            //自提业务员扫描变已完成
                                            if (sendType.equals("SelfMention")) {
                                                // A self-pickup order is confirmed and then sent to
                                                // the scanner. Completion comes back through
                                                // onActivityResult.
                                                new AlertDialog.Builder(MemberShopGroupOrderActivity.this)
                                                        .setTitle("温馨提示！")
                                                        .setMessage("点击确认核销订单")
                                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                            }
                                                        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        goToScan(memberShopOrderListAdapter.getData().get(position).getOrderId());
                                                        dialog.dismiss();
                                                    }
                                                }).create().show();
                                            } else {
                                                // For any other send type, staff confirm delivery
                                                // and the order is set to Shipped.
                                                MemberShopUpdateOrderStatusModel requestModel1 = new MemberShopUpdateOrderStatusModel();
                                                requestModel1.setOrderId(memberShopOrderListAdapter.getData().get(position).getOrderId ());
                                                requestModel1.setOrderStatus("Shipped");
                                                showDialog(requestModel1, "是否确认配送? 确认配送后默认用户已收到货物");
                                            }

                                        }

                                        @Override
                                        public void onItemClick(View view, int position) {
                                        }
                                    });
                                    // Attached once. Later page-1 loads go through updateData
                                    // instead.
                                    recycleView.setAdapter(memberShopOrderListAdapter);
                                } else {
                                    memberShopOrderListAdapter.updateData(orderListEntity.getDatas());
                                }
                            } else if (memberShopOrderListAdapter != null) {
                                // Without an adapter there are no rows to extend, so a later page
                                // with no adapter is dropped.
                                memberShopOrderListAdapter.addData(orderListEntity.getDatas());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // For HTTP errors the raw error body is shown as a toast. For other
                        // failures the exception message is shown.
                        if (t instanceof HttpException) {
                            try {
                                ToastUtils.showToast(MemberShopGroupOrderActivity.this, ((HttpException) t).response().errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showToast(MemberShopGroupOrderActivity.this, t.getMessage());
                        }
                    }
                });
    }

    /**
     * 更新订单状态
     */
    private void updateOrderStatus(MemberShopUpdateOrderStatusModel requestModel) {
        // Sends the new status. onNext does nothing, so every outcome, including success, is
        // handled in onError.
        APIRetrofit.getAPIService().updateOrderStatus("https://test.shop-api.example/api/MemberShop/Order/UpdateOrderStatus",
                RXRequest.getMemberShopHeaderMap(this), requestModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<Void>() {
                    @Override
                    public void onNext(Void aVoid) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        if (t instanceof HttpException) {
                            try {
                                // The error body is read once and parsed as ErrorMessageEntity. An
                                // empty body shows nothing, and read or parse failures are only
                                // printed.
                                String errorString = ((HttpException) t).response().errorBody().string();
                                if (!TextUtils.isEmpty(errorString)) {
                                    ErrorMessageEntity errorMessageEntity = new Gson().fromJson(errorString, ErrorMessageEntity.class);
                                    ToastUtils.showToast(MemberShopGroupOrderActivity.this, errorMessageEntity.getMessage());
                                }
                            } catch (IOException | JsonParseException e) {
                                e.printStackTrace();
                            }
                        } else if (t instanceof NoContentException) {
                            // an empty response body means the update succeeded
                            page = 1;
                            // Only the pending tab shows a status hint. Either tab then reloads
                            // page 1 of its own model.
                            if (curType == 0) {
                                String status = requestModel.getOrderStatus();

                                if (!TextUtils.isEmpty(status)) {
                                    showHint(status);
                                }
                                getMemberShopOrderWaitListModel.setPageIndex(page);
                                getMemberShopOrderList(getMemberShopOrderWaitListModel);
                            } else {
                                getMemberShopOrderHistoryListModel.setPageIndex(page);
                                getMemberShopOrderList(getMemberShopOrderHistoryListModel);
                            }


                        } else {
                            ToastUtils.showToast(MemberShopGroupOrderActivity.this, t.getMessage());
                        }
                    }
                });
    }

    /**
     * 提示
     */
    public void showHint(String status) {
        // Maps the status just set to a short toast. Any other status, such as UnPaid, shows
        // nothing.
        switch (status) {
            case "Cancelled":
                ToastUtils.showToast(MemberShopGroupOrderActivity.this, "已取消");
                break;
            case "Refunded":
                ToastUtils.showToast(MemberShopGroupOrderActivity.this, "已退款");
                break;
            case "Shipped":
                ToastUtils.showToast(MemberShopGroupOrderActivity.this, "已发货");
                break;
            case "Paid":
                ToastUtils.showToast(MemberShopGroupOrderActivity.this, "已支付");
                break;
            case "Completed":
                ToastUtils.showToast(MemberShopGroupOrderActivity.this, "已核销");
                break;
        }
    }

    /**
     * 设置TextView颜色
     */
    private void setTextColor(TextView setTextView) {
        // Resets the three quick-range labels to black and then colors the given label blue.
        // Passing one of those three labels still works, because it is recolored last.
        tvYesterday.setTextColor(getResources().getColor(R.color.black_color));
        tvThreeDay.setTextColor(getResources().getColor(R.color.black_color));
        tvWeek.setTextColor(getResources().getColor(R.color.black_color));
        setTextView.setTextColor(getResources().getColor(R.color.order_type_blue));

    }

    @OnClick({R.id.img_break, R.id.tv_time, R.id.tv_yesterday, R.id.tv_three_day, R.id.tv_week})
    public void onViewClicked(View view) {
        // img_break closes the screen, and tv_time opens the date picker.
        switch (view.getId()) {
            case R.id.img_break:
                finish();
                break;
            case R.id.tv_time:
                // A picked day D becomes the range D 00:00:00 to D 23:59:59. The range is written
                // into the current tab's model, which then reloads from page 1.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(MemberShopGroupOrderActivity.this, (date, v) -> {
                    String time = sdf.format(date);
                    tvTime.setText(time);
                    beginTime = String.format("%s 00:00:00", time);
                    endTime = String.format("%s 23:59:59", time);
                    if (curType == 0) {
                        getMemberShopOrderWaitListModel.setBeginTime(beginTime);
                        getMemberShopOrderWaitListModel.setEndTime(endTime);
                        page = 1;
                        getMemberShopOrderWaitListModel.setPageIndex(page);
                        getMemberShopOrderList(getMemberShopOrderWaitListModel);
                    } else {
                        getMemberShopOrderHistoryListModel.setBeginTime(beginTime);
                        getMemberShopOrderHistoryListModel.setEndTime(endTime);
                        page = 1;
                        getMemberShopOrderHistoryListModel.setPageIndex(page);
                        getMemberShopOrderList(getMemberShopOrderHistoryListModel);
                    }
                });
                // Only the year, month and day wheels are shown, so the full-day bounds come
                // solely from the format strings above.
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                timePickerBuilder.build().show();
                break;
            case R.id.tv_yesterday:


                break;
            case R.id.tv_three_day:


                break;
            case R.id.tv_week:


                break;
        }
    }

    /**
     * Opens the scanner in member-shop order mode for this order. Request code 957 ties the scan
     * result back to onActivityResult.
     */
    public void goToScan(String orderId) {
        Intent intent = new Intent(this, NewScanningActivity.class);
        intent.putExtra("qrcode_caputer", Constants.MEMBER_SHOP_SCAN_ORDER);
        intent.putExtra("orderId", orderId);
        startActivityForResult(intent, 957);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from that scan completes the order, using the orderId and code the
        // scanner returns. A cancelled scan changes nothing.
        if (requestCode == 957 && resultCode == RESULT_OK) {

            MemberShopUpdateOrderStatusModel requestModel = new MemberShopUpdateOrderStatusModel();
            requestModel.setOrderId(data.getStringExtra("orderId"));
            requestModel.setOrderCode(data.getStringExtra("code"));
            requestModel.setOrderStatus("Completed");
            updateOrderStatus(requestModel);
        }
    }

    /**
     * Shows a confirm dialog. Only the positive button sends the prepared status update, and the
     * negative button just closes the dialog.
     */
    public void showDialog(MemberShopUpdateOrderStatusModel requestModel, String msg) {
        new AlertDialog.Builder(MemberShopGroupOrderActivity.this)
                .setTitle("温馨提示")
                .setMessage(msg)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                updateOrderStatus(requestModel);
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A code and an orderId passed in the launching Intent also complete an order, through the
        // same Completed update the scanner result uses.
        String code = getIntent().getStringExtra("code");
        String orderId = getIntent().getStringExtra("orderId");

        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(orderId)) {
            // The extras are removed before the request is sent, so a later onResume does not send
            // the same completion again.
            getIntent().removeExtra("code");
            getIntent().removeExtra("orderId");
            MemberShopUpdateOrderStatusModel requestModel = new MemberShopUpdateOrderStatusModel();
            requestModel.setOrderId(orderId);
            requestModel.setOrderCode(code);
            requestModel.setOrderStatus("Completed");
            updateOrderStatus(requestModel);
        }


    }
}
