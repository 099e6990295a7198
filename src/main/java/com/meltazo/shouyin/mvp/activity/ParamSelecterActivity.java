/*
 * Shows a pickable list of shops, cashiers or order states, chosen by the "type" intent extra, and
 * fills it from paged server requests or, for states, from a fixed local list. onCreate binds the
 * views, sets the title and search box from the type, wires the refresh and load-more handlers and
 * starts a first refresh. Refresh, load-more and search edits all go through getShoppingName,
 * getSellerName or getStateList. These share page, isLoadMore and the single disposable: page and
 * isLoadMore tell the response callbacks whether to replace or append rows, and each new
 * subscription cancels the previous one. Rows go to CustomerListAdpter through a separate method
 * pair per type.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.PaystatEntity;
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.CustomerListAdpter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.PeixiDividerGridItemDecoration;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 筛选参数的Activity，门店，收银员，订单状态
 */
public class ParamSelecterActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_search_input)
    EditText serchInput;
    @BindView(R.id.empty_view)
    View empty_view;
    private TextView tvEmpty;

    private CustomerListAdpter customerListAdpter;
    /**
     * Holds the subscription of the latest request only. Each onSubscribe disposes the earlier
     * one, so a slower older search cannot overwrite the rows of a newer one, and onDestroy
     * disposes whatever is left.
     */
    Disposable disposable;

    /**
     * Server page index, starting at 1. Refresh and search reset it to 1, load-more adds one, and
     * a failed load-more takes the step back. For example, if page 2 fails it returns to 1, so the
     * next load-more asks for page 2 again.
     */
    private int page = 1;
    /**
     * Copy of the "type" intent extra ("shop", "seller" or "state"), set in inittitle. Any other
     * value leaves the title unset and makes every switch in this class do nothing.
     */
    private String type;
    /**
     * True while the latest request came from load-more. It decides whether an empty answer keeps
     * the current rows or shows the empty view, and whether an error undoes the page step.
     */
    private boolean isLoadMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_param_selecter);
        // Registered with AppManager here and removed again in onDestroy, so the two calls stay
        // paired.
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        // Binding must come before inittitle and initUI, which write to the bound views. inittitle
        // must run before initUI and initEvent because their callbacks read type.
        ButterKnife.bind(this);
        inittitle();
        initUI();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request still in flight so its callbacks no longer reach the views of this
        // destroyed activity.
        if (disposable != null) {
            disposable.dispose();
        }
        AppManager.getAppManager(getApplicationContext()).removeActivity(this);
    }

    private void initEvent() {
        serchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit restarts from page 1 with the trimmed text. isLoadMore is cleared so
                // an empty result shows the empty view. For "state" the field is hidden and
                // edits load nothing.
                String input = serchInput.getText().toString().trim();
                isLoadMore = false;
                switch (type) {
                    case "shop":
                        page = 1;
                        getShoppingName(input);
                        break;
                    case "seller":
                        page = 1;
                        getSellerName(input);
                        break;
                    case "state":
                        break;
                }
            }
        });
    }

    private void inittitle() {
        // A switch on a String throws NullPointerException when the extra is missing, so callers
        // must pass "type".
        type = getIntent().getStringExtra("type");
        switch (type) {
            case "shop":
                tvTitle.setText("门店列表");
                serchInput.setHint("请输入门店名字");
                serchInput.setVisibility(View.VISIBLE);
                break;
            case "seller":
                tvTitle.setText("收银员列表");
                serchInput.setHint("请输入收银员名字");
                serchInput.setVisibility(View.VISIBLE);
                break;
            case "state":
                tvTitle.setText("订单状态列表");
                serchInput.setHint("请输入收款状态");
                // The state list is fixed and built locally, so its search box is hidden.
                serchInput.setVisibility(View.GONE);
                break;
        }
    }

    private void initUI() {
        tvEmpty = empty_view.findViewById(R.id.tv_empty);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.addItemDecoration(new PeixiDividerGridItemDecoration(this, RecyclerView.VERTICAL,
                8, R.color.line_bg1));

        customerListAdpter = new CustomerListAdpter(this);
        recyclerview.setAdapter(customerListAdpter);

        // This is the same view as the bound refreshLayout field, used here through the
        // RefreshLayout interface.
        RefreshLayout refreshLayout = this.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableAutoLoadmore(true);

        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The work starts 2000 ms after the pull. finishRefresh runs right after the request
            // is sent, not when its response arrives.
            refreshlayout.getLayout().postDelayed(() -> {
                page = 1;
                isLoadMore = false;
                String input = serchInput.getText().toString().trim();
                switch (type) {
                    case "shop":
                        getShoppingName(input);
                        break;
                    case "seller":
                        getSellerName(input);
                        break;
                    case "state":
                        getStateList();
                        break;
                }
                refreshlayout.finishRefresh();
                // Re-enables load-more in case an earlier load had marked it finished.
                refreshlayout.setLoadmoreFinished(false);
            }, 2000);
        });

        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                isLoadMore = true;
                // For "state" this step has no effect, because getStateList ignores page and
                // rebuilds the whole list.
                page++;
                String input = serchInput.getText().toString().trim();
                // Reads the extra again instead of the type field; both hold the same string.
                switch (getIntent().getStringExtra("type")) {
                    case "shop":
                        getShoppingName(input);
                        break;
                    case "seller":
                        getSellerName(input);
                        break;
                    case "state":
                        getStateList();
                        break;
                }
                refreshlayout.finishLoadmore();
            }, 2000);
        });
        // Starts the first load through the refresh listener above, so the list appears only after
        // its 2000 ms delay.
        refreshLayout.autoRefresh();
    }


    // 获取门店列表
    public void getShoppingName(String name) {
        // The page and the trimmed search text are sent as they are, including an empty name.
        HashMap<String, String> jsonStringMap = new HashMap<>();
        jsonStringMap.put("pageIndex", page + "");
        jsonStringMap.put("name", name);

        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(jsonStringMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingNumberEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(ShoppingNumberEntity entity) {
                        // A response for which Tools.isAvailable returns true is dropped with no
                        // toast and no change to the views.
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        int code = entity.getSuccess();
                        // Only success code 1 counts as a result. Any other code toasts the
                        // server's errMsg, and the + "" turns a null message into the text "null".
                        if (code == 1) {
                            if (entity.getData().size() != 0) {
                                empty_view.setVisibility(View.GONE);
                                List<ShoppingNumberEntity.DataBean> data = entity.getData();
                                // Page 1 replaces the rows and later pages append. For example, a
                                // search for "a" loads page 1 through refresh, then scrolling
                                // loads page 2 through loadmore.
                                if (page == 1) {
                                    // 门店列表还要添加一个全部门店的按钮
                                    if (TextUtils.isEmpty(name)) {
                                        ShoppingNumberEntity.DataBean shopAll = new ShoppingNumberEntity.DataBean();
                                        shopAll.setShopName("全部门店");
                                        shopAll.setID(0);
                                        data.add(0, shopAll);
                                    }
                                    customerListAdpter.refresh(data);
                                } else {
                                    customerListAdpter.loadmore(data);
                                }
                            } else {
                                // An empty load-more page keeps the current rows visible. An empty
                                // refresh or search empties the list and shows the empty view.
                                if (isLoadMore) {
                                    empty_view.setVisibility(View.GONE);
                                } else {
                                    empty_view.setVisibility(View.VISIBLE);
                                    customerListAdpter.refresh(entity.getData());
                                }
                                ToastUtils.showToast(ParamSelecterActivity.this, "没有数据");
                            }
                        } else {
                            ToastUtils.showToast(ParamSelecterActivity.this, entity.getErrMsg() + "");
                        }
                    }

                    // Request errors show a toast and undo the load-more page step; the list and
                    // empty view keep their previous state.
                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore) {
                            page--;
                        }
                        ToastUtils.showToast(ParamSelecterActivity.this, "请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Integer.parseInt throws NumberFormatException when the stored "siteusertype" is missing or
     * not a number. The same holds for "groupid" when the user type is 4.
     */
    private void getSellerName(String name) {
        int userType = Integer.parseInt(Hawk.get("siteusertype"));// 登录账号的类型
        HashMap<String, String> jsonStringMap = new HashMap<>();
        jsonStringMap.put("pageIndex", page + "");
        // Accounts of type 4 send their stored group id; every other type sends groupid "0".
        if (userType == 4) {
            int groupid = Integer.parseInt(Hawk.get("groupid"));// 登录账号的组id
            jsonStringMap.put("groupid", groupid + "");
        } else {
            jsonStringMap.put("groupid", "0");
        }
        // The shop id is passed through unchanged from the launching intent.
        jsonStringMap.put("shopid", getIntent().getStringExtra("shopid"));
        jsonStringMap.put("siteUserName", name);

        APIRetrofit.getAPIService().getSellerlist(RXRequest.getParams(jsonStringMap, this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SellerNumberEntity>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = d;
                    }

                    @Override
                    public void onNext(SellerNumberEntity entity) {
                        if (Tools.isAvailable(entity)) {
                            return;
                        }
                        int code = entity.getSuccess();
                        // Mirrors getShoppingName, except that rows go to sellerrefresh or
                        // sellerloadmore and an empty result toasts a different text.
                        if (code == 1) {
                            if (entity.getData().size() != 0) {
                                empty_view.setVisibility(View.GONE);
                                List<SellerNumberEntity.DataBean> data = entity.getData();
                                if (page == 1) {
                                    // 收银员列表还要添加一个全部收银员的按钮
                                    if (TextUtils.isEmpty(name)) {
                                        SellerNumberEntity.DataBean sellerAll = new SellerNumberEntity.DataBean();
                                        sellerAll.setID(0);
                                        sellerAll.setName("全部收银员");
                                        data.add(0, sellerAll);
                                    }
                                    customerListAdpter.sellerrefresh(data);
                                } else {
                                    customerListAdpter.sellerloadmore(data);
                                }
                            } else {
                                if (isLoadMore) {
                                    empty_view.setVisibility(View.GONE);
                                } else {
                                    empty_view.setVisibility(View.VISIBLE);
                                    customerListAdpter.sellerrefresh(entity.getData());
                                }
                                ToastUtils.showToast(ParamSelecterActivity.this, "没有更多数据");
                            }
                        } else {
                            ToastUtils.showToast(ParamSelecterActivity.this, entity.getErrMsg() + "");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the page step of a failed load-more, the same way getShoppingName
                        // does.
                        if (isLoadMore) {
                            page--;
                        }
                        ToastUtils.showToast(ParamSelecterActivity.this, "请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the status list locally, with no request and no use of the page or search text. Each
     * refresh or load-more replaces the adapter's rows with these eight entries through
     * staterefresh. The ids run 0,1,3,2 for the first four entries and 0,1,2,3 for the four
     * pre-authorisation ones, so an id alone does not identify an entry.
     */
    private void getStateList() {
        List<PaystatEntity> paystatEntityList = new ArrayList<>();
        PaystatEntity paystatEntity1 = new PaystatEntity();
        paystatEntity1.setName("全部状态");
        paystatEntity1.setId(0);
        paystatEntityList.add(paystatEntity1);

        PaystatEntity paystatEntity2 = new PaystatEntity();
        paystatEntity2.setName("交易成功");
        paystatEntity2.setId(1);
        paystatEntityList.add(paystatEntity2);

        PaystatEntity paystatEntity5 = new PaystatEntity();
        paystatEntity5.setName("交易失败");
        paystatEntity5.setId(3);
        paystatEntityList.add(paystatEntity5);

        PaystatEntity paystatEntity3 = new PaystatEntity();
        paystatEntity3.setName("订单退款");
        paystatEntity3.setId(2);
        paystatEntityList.add(paystatEntity3);

        PaystatEntity paystatEntity8 = new PaystatEntity();
        paystatEntity8.setName("预授权");
        paystatEntity8.setId(0);
        paystatEntityList.add(paystatEntity8);

        PaystatEntity paystatEntity6 = new PaystatEntity();
        paystatEntity6.setName("预授权完成");
        paystatEntity6.setId(1);
        paystatEntityList.add(paystatEntity6);

        PaystatEntity paystatEntity7 = new PaystatEntity();
        paystatEntity7.setName("预授权撤销");
        paystatEntity7.setId(2);
        paystatEntityList.add(paystatEntity7);

        PaystatEntity paystatEntity9 = new PaystatEntity();
        paystatEntity9.setName("预授权未支付");
        paystatEntity9.setId(3);
        paystatEntityList.add(paystatEntity9);

        customerListAdpter.staterefresh(paystatEntityList);
    }

    /**
     * The generated binding connects this to the back button. Finishing the activity leads to
     * onDestroy, which cancels any pending request.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

}
