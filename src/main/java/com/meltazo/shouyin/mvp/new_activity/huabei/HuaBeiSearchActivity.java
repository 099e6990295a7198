/*
 * Lets the user pick either a shop or a cashier from a paged server list and returns the choice to
 * the calling activity. onCreate reads the user type and IDs from Hawk storage. initView then
 * picks shop or cashier mode from the SourceType extra, loads page 1, and installs a text filter
 * plus pull-to-refresh and load-more handlers. Each page response is appended to a full list
 * (shopList or sellerList), and a copy or filtered subset of it in the matching TWO list backs the
 * RecyclerView adapter. Tapping a row puts the item in the result intent with code 7777 and
 * finishes; all network subscriptions go into one CompositeDisposable cleared in onDestroy.
 */
package com.meltazo.shouyin.mvp.new_activity.huabei;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.SellerNumberEntity;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HuaBeiSearchActivity extends AppCompatActivity {

    @BindView(R.id.tv_hb_title)
    TextView mTvTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    int sourceType = 0;//0门店 1收银员
    /**
     * Page number of the most recent request. Load-more raises it before fetching, refresh resets
     * it to 1, and a failed load-more lowers it again.
     */
    int page = 1;
    /**
     * User type read from the Hawk key siteusertype. It is sent with every list request and
     * selects how shopId and sellerId are filled.
     */
    int type = 0;
    private int shopId = 0;
    private int sellerId = 0;//0全部
    BaseQuickAdapter<ShoppingNumberEntity.DataBean, BaseViewHolder> shopAdapter;
    BaseQuickAdapter<SellerNumberEntity.DataBean, BaseViewHolder> sellerAdapter;
    /**
     * shopList accumulates every loaded shop, starting with a synthetic all-shops entry of ID 0.
     * shopListTWO is what the adapter displays, either a full copy or the search-filtered subset,
     * and the seller lists follow the same pattern.
     */
    List<ShoppingNumberEntity.DataBean> shopList = new ArrayList<>();
    List<ShoppingNumberEntity.DataBean> shopListTWO = new ArrayList<>();
    List<SellerNumberEntity.DataBean> sellerList = new ArrayList<>();
    List<SellerNumberEntity.DataBean> sellerListTWO = new ArrayList<>();
    /**
     * Holds every list request's subscription so onDestroy can dispose them and no response
     * callback runs against a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hb_shop_cashier_list);
        ButterKnife.bind(this);
        // Integer.parseInt throws NumberFormatException if the stored value is not numeric, which
        // aborts onCreate.
        type = Integer.parseInt(Hawk.get("siteusertype"));
        sourceType = getIntent().getIntExtra("SourceType", 0);
        // Types 2 and 4 scope by the stored shouid with all sellers, and type 1 by groupid and the
        // user's own siteuserid. Type 3, or any other value, leaves both IDs at 0.
        switch (type) {
            case 1:
                shopId = Integer.parseInt(Hawk.get("groupid"));
                sellerId = Integer.parseInt(Hawk.get("siteuserid"));
                break;
            case 2:
                shopId = Integer.parseInt(Hawk.get("shouid"));
                sellerId = 0;
                break;
            case 3:
                shopId = 0;
                sellerId = 0;
                break;
            case 4:
                shopId = Integer.parseInt(Hawk.get("shouid"));
                sellerId = 0;
                break;
        }
        // initView issues the first request, so type, shopId and sellerId must be set before this
        // call.
        initView();
    }

    /**
     * Fetches one page of cashiers, scoped by type, shop id and seller id. A request error shows
     * a toast.
     */
    private void getSellerList() {
        HashMap<String, String> map = new HashMap<>();
        // Snapshot of the page this request asks for, since page itself may change before the
        // response arrives.
        final int requestPage = page;
        map.put("pageIndex", "" + page);
        map.put("siteusertype", "" + type);
        map.put("shopid", "" + shopId);
        map.put("siteuserid", "" + sellerId);
        APIRetrofit.getAPIService().getSellerlist(RXRequest.getParams(map, HuaBeiSearchActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SellerNumberEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(SellerNumberEntity entity) {
                        int success = entity.getSuccess();
                        if (success == 1) {
                            List<SellerNumberEntity.DataBean> list = entity.getData();
                            // An empty page, or one past pageCount, returns without touching the
                            // lists, so the display stays as it was.
                            if (list == null || (list.size() <= 0) || (entity.getPageIndex() > entity.getPageCount())) {
                                return;
                            }
                            // A refresh that resets page to 1 while a later page is in flight
                            // makes that page's response stale. For example, a response for
                            // request 3 that arrives after page became 1 is dropped here.
                            if (requestPage > page) {
                                return;
                            }

                            // Page 1 starts the list over with the synthetic all-cashiers entry of
                            // ID 0, so a refresh does not duplicate rows.
                            if (requestPage == 1) {
                                sellerList.clear();
                                SellerNumberEntity.DataBean dataBean = new SellerNumberEntity.DataBean();
                                dataBean.setName("全部收银员");
                                dataBean.setID(0);
                                sellerList.add(dataBean);
                            }
                            // The display list is rebuilt from all loaded cashiers, so the current
                            // search text is not reapplied until the text next changes.
                            sellerListTWO.clear();
                            sellerList.addAll(list);
                            sellerListTWO.addAll(sellerList);
                            setSellerAdapter();
                        } else {
                            ToastUtils.showToast(App.getContext(), "获取人员失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed load-more that is still the newest request steps page
                        // back, so the next load-more asks for the same page again. For example, a
                        // failure on page 3 sets page to 2, and the following load-more requests 3
                        // again.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                        }
                        ToastUtils.showToast(App.getContext(), "获取人员失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Chooses shop or cashier mode from sourceType and loads page 1 for it. It then attaches the
     * search filter and the refresh and load-more handlers, which all reuse the same fetch method.
     */
    public void initView() {
        if (sourceType == 0) {
            mTvTitle.setText("门店列表");
            getShopList();
        } else {
            mTvTitle.setText("收银员列表");
            getSellerList();
        }
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is a case-sensitive substring match over every loaded item, including
                // the ID 0 "all" entry. An empty query keeps everything, since String.contains("")
                // is true.
                String sString = mEtSearch.getText().toString();
                if (sourceType == 0) {
                    shopListTWO.clear();
                    for (int i = 0; i < shopList.size(); i++) {
                        if (shopList.get(i).getName().contains(sString)) {
                            shopListTWO.add(shopList.get(i));
                        }
                    }
                    // the adapter only exists once the first page has loaded
                    if (shopAdapter != null) {
                        shopAdapter.notifyDataSetChanged();
                    }
                } else {
                    sellerListTWO.clear();
                    for (int i = 0; i < sellerList.size(); i++) {
                        if (sellerList.get(i).getName().contains(sString)) {
                            sellerListTWO.add(sellerList.get(i));
                        }
                    }
                    if (sellerAdapter != null) {
                        sellerAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(this));//（刷新的头布局）
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));//（加载的尾部）
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page before fetching makes the response take the requestPage == 1
                // branch, which replaces the list instead of appending to it.
                page = 1;
                if (sourceType == 0) {
                    getShopList();
                } else {
                    getSellerList();
                }
                // The refresh indicator closes after a fixed 2000 ms delay, independent of when
                // the request returns.
                refreshlayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the fetch so the request asks for the next page; onError
                // lowers it again if that request fails.
                page++;
                if (sourceType == 0) {
                    getShopList();
                } else {
                    getSellerList();
                }
                refreshlayout.finishLoadmore(2000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending requests first prevents their callbacks from touching adapters and
        // views of a destroyed activity.
        disposables.clear();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @OnClick({R.id.iv_hb_back})
    public void onClick(View view) {
        // Only the back arrow is wired to this method, and it finishes without setting a result,
        // so the caller receives no selection.
        if (view.getId() == R.id.iv_hb_back) {
            finish();
        }
    }

    /**
     * Builds the shop adapter on the first loaded page and afterwards only notifies it. The
     * adapter is bound to shopListTWO itself, so callers change that list and then call this
     * method.
     */
    public void setAdapter() {
        if (shopAdapter == null) {
            (shopAdapter = new BaseQuickAdapter<ShoppingNumberEntity.DataBean, BaseViewHolder>(R.layout.item_pop_list, shopListTWO) {
                @Override
                protected void convert(BaseViewHolder helper, ShoppingNumberEntity.DataBean item) {
                    helper.setText(R.id.tv_item_text, item.getName());
                    helper.setVisible(R.id.iv_item_selected, item.isSelecter());
                }
            }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reuses the launching intent to carry the tapped item. position indexes
                    // shopListTWO, so a filtered list returns the row the user actually sees.
                    Intent intent = getIntent();
                    intent.putExtra("shopData", shopListTWO.get(position));
                    // Shop and cashier selections both use result code 7777 and differ only in the
                    // extra's key, shopData or sellerData.
                    setResult(7777, intent);
                    finish();
                }
            });
            recyclerView.setAdapter(shopAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            shopAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same lifecycle as setAdapter, but for the cashier list backed by sellerListTWO.
     */
    public void setSellerAdapter() {
        if (sellerAdapter == null) {
            (sellerAdapter = new BaseQuickAdapter<SellerNumberEntity.DataBean, BaseViewHolder>(R.layout.item_pop_list, sellerListTWO) {
                @Override
                protected void convert(BaseViewHolder helper, SellerNumberEntity.DataBean item) {
                    helper.setText(R.id.tv_item_text, item.getName());
                    helper.setVisible(R.id.iv_item_selected, item.isSelecter());
                }
            }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = getIntent();
                    intent.putExtra("sellerData", sellerListTWO.get(position));
                    setResult(7777, intent);
                    finish();
                }
            });
            recyclerView.setAdapter(sellerAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            sellerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches one page of shops using the same stale-response, empty-page and failure rules as
     * getSellerList. Results feed shopList, shopListTWO and setAdapter.
     */
    public void getShopList() {
        HashMap<String, String> map = new HashMap<>();
        final int requestPage = page;
        map.put("pageIndex", page + "");
        map.put("siteusertype", type + "");
        map.put("shopid", shopId + "");
        map.put("siteuserid", sellerId + "");
        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(map, HuaBeiSearchActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShoppingNumberEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);

                    }

                    @Override
                    public void onNext(ShoppingNumberEntity entity) {
                        int success = entity.getSuccess();
                        if (success == 1) {
                            List<ShoppingNumberEntity.DataBean> list = entity.getData();
                            if (list == null || list.size() <= 0 || entity.getPageIndex() > entity.getPageCount()) {
                                return;
                            }
                            if (requestPage > page) {
                                return;
                            }
                            if (requestPage == 1) {
                                shopList.clear();
                                ShoppingNumberEntity.DataBean dataBean = new ShoppingNumberEntity.DataBean();
                                dataBean.setName("全部门店");
                                dataBean.setID(0);
                                shopList.add(dataBean);
                            }
                            shopListTWO.clear();
                            shopList.addAll(list);
                            shopListTWO.addAll(shopList);
                            setAdapter();
                        } else {
                            ToastUtils.showToast(App.getContext(), "获取门店失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                        }
                        ToastUtils.showToast(App.getContext(), "获取门店失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
