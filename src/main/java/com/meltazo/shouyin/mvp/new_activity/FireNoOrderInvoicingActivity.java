/*
 * Shows one order's details and lets staff accept or refuse it, take cash, or move to the scan
 * screen, depending on the state passed in the intent. initUI decodes the order from the
 * "gsonBean" JSON extra and picks which buttons show for state 0, 1 or 2. It then asks the server
 * for the order's items to fill the list, the total and the count. Clicks go through onClick to
 * setPlaceOrder (accept, or refuse through the refuse dialog's callback) or to setCashReceipts.
 * Each success posts a BaseBean code on EventBus and closes the screen. An incoming EventBus code
 * 987 also runs setCashReceipts, with the isCollection flag switching the request's isCash value.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.DialogInterface;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.bleprint.Global;
import com.meltazo.shouyin.mvp.bleprint.WorkService;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_adapter.FireMenuAdapter;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.OrderInstanceQueryBean;
import com.meltazo.shouyin.mvp.new_entity.OrderQueryBean;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.view.FireRefusedOrderDialog;
import com.meltazo.shouyin.view.LoadingDialog;
import com.meltazo.shouyin.view.MyLinearLayoutManager;
import com.google.gson.Gson;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the refuse dialog's callback interface, so confirming a refusal in that dialog comes
 * back here as setRefusedOrder.
 */
public class FireNoOrderInvoicingActivity extends AppCompatActivity implements FireRefusedOrderDialog.RefusedOrderInterface {
    private Unbinder mUnbinder;
    /**
     * Kept so that onDestroy can dispose the item query and stop its onNext from touching views
     * after they are unbound.
     */
    private BlockingBaseObserver<OrderInstanceQueryBean> queryObserver;
    @BindView(R.id.tv_title)
    TextView mTvTitle;//标题
    @BindView(R.id.tv_place_time)
    TextView mTvPlaceTime;//下单时间
    @BindView(R.id.recycler_menu)
    RecyclerView mRecyclerMenu;//商品列表
    @BindView(R.id.tv_combined)
    TextView mTvCombined;//一共几件商品
    @BindView(R.id.tv_price)
    TextView mTvPrice;//金额
    @BindView(R.id.tv_left)
    RTextView mTvLeft;//现金收款或拒绝接单
    @BindView(R.id.tv_order)
    RTextView mTvOrder;//接单
    /**
     * Bound and wired to onClick, but its id reaches the default branch there, which does nothing.
     */
    @BindView(R.id.tv_sweep)
    RTextView mTvSweep;
    @BindView(R.id.relative_scan)
    RRelativeLayout mRelativeScan;//支付
    @BindView(R.id.tv_pay_way)
    TextView mTvPayWay;//支付方式
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;//支付时间
    @BindView(R.id.tv_pay_order)
    TextView mTvPayOrder;//订单号
    @BindView(R.id.include_linear_details)
    LinearLayout mIncludeLinearDetails;//支付详情
    @BindView(R.id.tv_remark)
    TextView tvRemark;//备注
    /**
     * Renders mMenuBeanArrayList, so the list must be changed in place and then the adapter
     * notified.
     */
    private FireMenuAdapter mFireMenuAdapter;
    // 菜单列表
    private ArrayList<OrderInstanceQueryBean.DataBean> mMenuBeanArrayList = new ArrayList<>();
    //数据模型
    private OrderQueryBean.DataBean mDataBean;
    private String waitingOrderId;//排单号
    /**
     * Read from the intent and sent with every request this screen makes.
     */
    private String shopId;
    private String erweihuoOrderId;//订单号
    private boolean isCollection = false; //是否是收款或者是自动结账完成订单，消息标记
    /**
     * Built only for states 0 and 1 and null otherwise, which is why the payment callbacks check
     * it before closing it.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Comes from the intent's "state" extra, or -1 when the extra is absent; -1 matches no case in
     * initUI, so no action buttons show.
     */
    private int mState = -1;//状态
    private String mPeopleCount;//就餐人数
    private FireRefusedOrderDialog refusedOrderDialog;
    private String mOrderTime;//时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoicing_order);
        // Binding must come before initUI, which writes to the bound views at once.
        mUnbinder = ButterKnife.bind(this);
        // Registered here so that the later finishActivity calls on AppManager close this screen.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Needed for onMoonEvent to receive messages; onDestroy unregisters it.
        EventBus.getDefault().register(this);//注册EventBus
        // 设置隐藏输入法
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initUI();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the scan screen: the payment's dialog, which can't be cancelled, closes.
        if (mLoadingDialog != null) mLoadingDialog.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep delivering
        // events to a destroyed screen.
        EventBus.getDefault().unregister(this);
        if (queryObserver != null) {
            queryObserver.dispose();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    public void initUI() {
        mTvTitle.setText("订单详情");
        Gson gson = new Gson();
        String gsonBean = getIntent().getStringExtra("gsonBean");
        shopId = getIntent().getStringExtra("shopId");
        // The extra must hold an order JSON, because the order's ids and time are read from the
        // result straight after.
        mDataBean = gson.fromJson(gsonBean, OrderQueryBean.DataBean.class);
        erweihuoOrderId = mDataBean.getErweihuoOrderId();
        waitingOrderId = mDataBean.getWaitingOrderId();
        // Appending an empty string turns the numeric count into text.
        mPeopleCount = mDataBean.getPeopleCount() + "";
        mOrderTime = mDataBean.getTime();
        mState = getIntent().getIntExtra("state", -1);
        refusedOrderDialog = new FireRefusedOrderDialog(this);
        refusedOrderDialog.setRefusedOrderInterface(this);
        // State 0 shows refuse and accept; state 1 relabels the left button for cash and shows the
        // pay button; state 2 shows the payment details and builds no loading dialog.
        switch (mState) {
            case 0://未接单
                mTvLeft.setVisibility(View.VISIBLE);
                mTvOrder.setVisibility(View.VISIBLE);
                mTvPlaceTime.setText("下单时间：" + mOrderTime);
                mLoadingDialog = new LoadingDialog(this, "正在接单");
                break;
            case 1://未买单
                mTvLeft.setText("现金收款");
                mTvLeft.setVisibility(View.VISIBLE);
                mRelativeScan.setVisibility(View.VISIBLE);
                mTvPlaceTime.setText("接单时间：" + mOrderTime);
                mLoadingDialog = new LoadingDialog(this, "正在收款");
                break;
            case 2://完成订单
                mTvPlaceTime.setText("完成时间：" + mOrderTime);
                mIncludeLinearDetails.setVisibility(View.VISIBLE);
                mTvPayWay.setText(mDataBean.getPayType());
                mTvPayTime.setText(mDataBean.getPayTime());
                mTvPayOrder.setText(mDataBean.getErweihuoOrderId());
                break;
        }
        tvRemark.setText("备注:" + mDataBean.getMemo());
        mRecyclerMenu.setLayoutManager(new MyLinearLayoutManager(FireNoOrderInvoicingActivity.this));
        LinearLayoutManager mmLayoutManager = new LinearLayoutManager(FireNoOrderInvoicingActivity.this);
        mmLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFireMenuAdapter = new FireMenuAdapter(FireNoOrderInvoicingActivity.this, mMenuBeanArrayList);
        mRecyclerMenu.setAdapter(mFireMenuAdapter);
        // Runs once per screen, so the item list starts empty when the response arrives.
        getOrderInstanceQuery();
    }

    public void getOrderInstanceQuery() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("shopId", shopId);
        // State 0 queries by waitingOrderId; every other state, including -1, queries by
        // erweihuoOrderId.
        if (mState == 0) {
            mHashMap.put("waitingOrderId", waitingOrderId);
        } else {
            mHashMap.put("erweihuoOrderId", erweihuoOrderId);
        }
        // The request runs on an IO thread and its result is delivered on the main thread, so
        // onNext may touch views.
        APIRetrofit.getAPIService().orderInstanceQuery(RXRequest.getParams(mHashMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryObserver = new BlockingBaseObserver<OrderInstanceQueryBean>() {
                    @Override
                    public void onNext(OrderInstanceQueryBean orderInstanceQueryBean) {
                        if (orderInstanceQueryBean.getSuccess() == 1) {
                            // Appends the items and then redraws the list.
                            mMenuBeanArrayList.addAll(orderInstanceQueryBean.getData());
                            mFireMenuAdapter.notifyDataSetChanged();
                            double sumPrice = 0.0;
                            // The total is the sum of each item's ratioFee; for example 12.5 +
                            // 3.456 = 15.956, which the "0.00" format shows as "15.96".
                            for (int i = 0; i < mMenuBeanArrayList.size(); i++) {
                                sumPrice += mMenuBeanArrayList.get(i).getRatioFee();
                            }
                            DecimalFormat df = new DecimalFormat("0.00");
                            String s = df.format(sumPrice);//保留两位
                            mTvPrice.setText(s);
                            // The count is the number of item entries returned, not a sum of
                            // quantities.
                            mTvCombined.setText(mMenuBeanArrayList.size() + "");
                        } else {
                            JarvisToast.showToast(FireNoOrderInvoicingActivity.this, "订单查询失败");
                            // A failed query closes the screen, so the buttons are never used
                            // without a price.
                            AppManager.getAppManager(getApplicationContext()).finishActivity(FireNoOrderInvoicingActivity.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * POSTING delivers on whichever thread posted the event. This screen also receives the codes
     * 0, 1226 and 2 that it posts itself, but only 987 matches a case.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMoonEvent(BaseBean event) {
        switch (event.getSuccess()) {
            case 987://自动结账的订单,如果在这个页面就关掉当前页面
                // The flag is set before the call so that the request sends isCash "0";
                // setCashReceipts clears it again.
                isCollection = true;
                setCashReceipts();
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.include_linear_details, R.id.tv_order, R.id.tv_left, R.id.relative_scan, R.id.tv_sweep,
            R.id.tv_pay_way, R.id.tv_pay_time, R.id.tv_pay_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back://返回
                AppManager.getAppManager(getApplicationContext()).finishActivity(this);
                break;
            case R.id.tv_left://现金收款或者拒绝接单
                // The left button refuses in state 0 (through the dialog) and takes cash in state
                // 1; in other states a tap does nothing.
                if (mState == 0) {
                    refusedOrderDialog.show();
                } else if (mState == 1) {
                    // The price text stays empty until the item query succeeds, so there is
                    // nothing to charge before then.
                    if (mTvPrice.getText().toString().trim().isEmpty()) {
                        return;
                    }
                    new AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("现金收款：" + mTvPrice.getText().toString() + "元成功后无法退款,确定收款?")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // The dialog is shown before the request and closed in its onNext
                                // or onError.
                                mLoadingDialog.show();
                                setCashReceipts();
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
                break;
            case R.id.tv_order://接单
                // When the printer is connected the order is accepted at once. Otherwise the user
                // chooses between connecting the printer first and accepting without it.
                if (isConnected()) {
                    mLoadingDialog.show();
                    setPlaceOrder(true);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle("温馨提示")
                            .setMessage("蓝牙打印设备未连接，是否连接打印接单单据？")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // This only opens the printer screen; the order is not accepted,
                                // so the accept button must be tapped again afterwards.
                                toOpenBal();
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Cancelling the printer prompt still accepts the order.
                                    mLoadingDialog.show();
                                    setPlaceOrder(true);
                                }
                            })
                            .show();
                }
                break;
            case R.id.relative_scan://支付
                // The same empty-price guard as for cash.
                if (mTvPrice.getText().toString().trim().isEmpty()) {
                    return;
                }
                // This dialog cannot be cancelled by the user; onRestart closes it when the scan
                // screen returns here.
                mLoadingDialog.show();
                Intent scanIntent = new Intent(this, NewScanningActivity.class);
                scanIntent.putExtra("qrcode_caputer", Constants.ER_HOT_CODE);
                // The amount passed is the formatted total shown on screen, for example "15.96".
                scanIntent.putExtra("realMoney", mTvPrice.getText().toString());
                scanIntent.putExtra("OrderID", mDataBean.getOrderId());
                startActivity(scanIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 检查蓝牙打印连接情况,状态
     */
    private Boolean isConnected() {
        Boolean connected = false;
        if (WorkService.workThread == null) {
            return false;
        }
        if (WorkService.workThread.isConnected()) {
            connected = true;
        }
        return connected;
    }

    /**
     * accepted true accepts (pass=1) and false refuses (pass=0). On success it posts code 0 for accept or
     * 1226 for refuse, then closes. On failure the server message or the error is shown and the
     * screen stays open.
     */
    public void setPlaceOrder(boolean accepted) {
        HashMap<String, String> mHashMap = new HashMap<>();
        // Accepting or refusing is keyed by waitingOrderId, the id that state 0 also uses for the
        // item query.
        mHashMap.put("waitingOrderId", waitingOrderId);
        mHashMap.put("shopId", shopId);
        if (accepted) {
            mHashMap.put("pass", "1");
        } else {
            mHashMap.put("pass", "0");
        }
        APIRetrofit.getAPIService().orderAudit(RXRequest.getParams(mHashMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The dialog closes before the result is checked, so it closes on both
                        // success and server failure.
                        mLoadingDialog.close();
                        if (baseBean.getSuccess() == 1) {
                            if (accepted) {
                                JarvisToast.showToast(FireNoOrderInvoicingActivity.this, "接单" + baseBean.getErrMsg());
                                BaseBean bean = new BaseBean("", 0);
                                EventBus.getDefault().post(bean);
                                AppManager.getAppManager(getApplicationContext()).finishActivity(FireNoOrderInvoicingActivity.this);
                            } else {
                                JarvisToast.showToast(FireNoOrderInvoicingActivity.this, baseBean.getErrMsg());
                                BaseBean bean = new BaseBean("", 1226);
                                EventBus.getDefault().post(bean);
                                AppManager.getAppManager(getApplicationContext()).finishActivity(FireNoOrderInvoicingActivity.this);
                            }
                        } else {
                            JarvisToast.showToast(FireNoOrderInvoicingActivity.this, baseBean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingDialog.close();
                        JarvisToast.showToast(FireNoOrderInvoicingActivity.this, e.toString());
                    }
                });
    }

    /**
     * 连接打印设备
     */
    public void toOpenBal() {
        Toast.makeText(this, Global.toast_notconnect, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(FireNoOrderInvoicingActivity.this, PrinterActivity.class);
        startActivity(intent);
    }

    /**
     * 现金收款
     */
    public void setCashReceipts() {
        HashMap<String, String> mHashMap = new HashMap<>();
        mHashMap.put("erweihuoOrderId", erweihuoOrderId);
        // The fee is the displayed text, the two-decimal total built in getOrderInstanceQuery.
        mHashMap.put("fee", mTvPrice.getText().toString());
        mHashMap.put("charge", "0");
        mHashMap.put("shopId", shopId);
        if (isCollection) {
            isCollection = false;
            //自动结账时走这个逻辑为真，自动结账消息isCollection会变为true
            mHashMap.put("isCash", "0");
        } else {//除去自动结账时候，其余统一使用这个标记，告诉后台按照现金走
            mHashMap.put("isCash", "1");
        }
        APIRetrofit.getAPIService().orderCollectPay(RXRequest.getParams(mHashMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The event path can reach here in any state, including state 2, where no
                        // dialog exists.
                        if (mLoadingDialog != null) mLoadingDialog.close();
                        if (baseBean.getSuccess() == 1) {
                            JarvisToast.showToast(FireNoOrderInvoicingActivity.this, "结账成功");
                            // Code 2 tells other subscribers that payment finished, before this
                            // screen closes.
                            BaseBean bean = new BaseBean("", 2);
                            EventBus.getDefault().post(bean);
                            AppManager.getAppManager(getApplicationContext()).finishActivity(FireNoOrderInvoicingActivity.this);
                        } else {
                            JarvisToast.showToast(FireNoOrderInvoicingActivity.this, baseBean.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As for accepting, a network error closes the loading dialog and shows
                        // the error text.
                        if (mLoadingDialog != null) mLoadingDialog.close();
                        JarvisToast.showToast(FireNoOrderInvoicingActivity.this, e.toString());
                    }
                });
    }

    @Override
    public void setRefusedOrder() {
        setPlaceOrder(false);
    }
}
