/*
 * Shows a shop's product categories in one list and the products of the selected category in a
 * paged pull-to-refresh list, always requested with putaway "1". Loading the categories selects
 * the first one and requests its page 1; tapping a category, the sort button, a pull to refresh or
 * a type change sets page to 1, while load-more advances it. The shared fields categoryId, page,
 * order and productType form the query for getProductList, and each response is matched against
 * the values captured when it was sent before setGoodsAdapter replaces or extends goodsList. Each
 * row's button sends a putaway "0" change that removes the row on success, and a sold-out toggle
 * that is applied locally first and undone on failure.
 */
package com.meltazo.shouyin.mvp.news.fragment;

import android.content.Context;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CategoryBean;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.ProductEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.AddCommodityActivity;
import com.meltazo.shouyin.mvp.new_activity.AddCommodityGuideActivity;
import com.meltazo.shouyin.mvp.new_activity.BossPurchaseCategoryActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.news.activity.NewShanGouListActivity;
import com.meltazo.shouyin.popu.AddGoodsPopup;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.blankj.utilcode.utils.LogUtils;
import com.blankj.utilcode.utils.SPUtils;
import com.blankj.utilcode.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsDownFragment extends Fragment {

    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.addOneMenuTv)
    RTextView addOneMenuTv;
    @BindView(R.id.addCommodityTv)
    RTextView addCommodityTv;
    @BindView(R.id.oneMenuListView)
    RecyclerView menuListView;
    @BindView(R.id.proRecyclerView)
    RecyclerView goodsRecyclerView;
    /**
     * Holds the binding made in onCreateView; unbinding clears the bound view fields and detaches
     * their click listeners.
     */
    Unbinder unbinder;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backs the category adapter directly, so it is cleared and refilled in place and never
     * reassigned; the adapter keeps this same instance.
     */
    private List<CategoryBean> list = new ArrayList<>();
    /**
     * Backs the product adapter directly; it is cleared or appended to in place because the
     * adapter wraps this exact list.
     */
    private List<ProductEntity> goodsList = new ArrayList<>();
    private Context mContext;
    private boolean hasMore = false;
    private BaseQuickAdapter<CategoryBean, BaseViewHolder> meunAdapter;
    private BaseQuickAdapter<ProductEntity, BaseViewHolder> goodsAdapter;
    private String shopId;
    private String productType = "0";
    /**
     * Category used by getProductList: "0" until categories load, then the first category's id or
     * the one tapped in the menu.
     */
    public String categoryId = "0";
    /**
     * One-based page number; 1 makes setGoodsAdapter replace goodsList, and any higher value makes
     * it append.
     */
    public int page = 1;
    public String pageSize = "30";
    public String putWay = "-1";
    /**
     * Sort code sent as "order"; the sort button toggles it between "2" and "3".
     */
    public String order = "2";
    public AddGoodsPopup addGoodsPopup;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        shopId = getArguments().getString("SHOP_ID");
        productType = getArguments().getString("productType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, null);
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        // The category request is asynchronous and its result comes back on the main thread, so
        // the list setup runs after this method has returned and the bound views exist.
        getCategoryList();
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setEnableAutoLoadmore(true);
        // Refresh and load-more both wait 2 seconds, then send the request and finish the
        // indicator straight away, so the indicator closes whether or not the request has
        // completed.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            // The delayed action can run after the view has been destroyed; it then does nothing.
            if (getView() == null) return;
            page = 1;
            if (categoryId != null) {
                getProductList();
            }
            refreshLayout.finishRefresh();
            // A refresh re-enables load-more in case the footer had been marked as finished.
            refreshLayout.setLoadmoreFinished(false);
            hasMore = false;
        }, 2000));
        refreshLayout.setOnLoadmoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            if (getView() == null) return;
            // The page is advanced before the request, and getProductList steps it back if the
            // request fails. Example: page 2 is shown, load-more sets 3, the server refuses, page
            // returns to 2, and the next load-more asks for 3 again.
            page++;
            if (categoryId != null) {
                getProductList();
            }
            refreshLayout.finishLoadmore();
            hasMore = true;
        }, 2000));
        return view;
    }


    @Override
    public void onDestroy() {
        // The null check covers a fragment whose view was never created, since the binding is only
        // made in onCreateView.
        super.onDestroy();
        if (unbinder != null)
            unbinder.unbind();
    }

    /**
     * Reloads the current category and order from page 1, so the list is replaced.
     */
    public void switchFragment() {
        page = 1;
        getProductList();
    }

    /**
     * Replaces the product type and reloads the categories. When the new type has categories, the
     * first becomes current and its page 1 is fetched; otherwise categoryId and the product list
     * keep their old values.
     */
    public void setProductType(String productType) {
        this.productType = productType;
        getCategoryList();
    }

    @OnClick({R.id.addCommodityTv, R.id.addOneMenuTv, R.id.rl_salePortTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addOneMenuTv:
                Intent menuIntent = new Intent(getActivity(), BossPurchaseCategoryActivity.class);
                menuIntent.putExtra("shopId", shopId);
                getActivity().startActivity(menuIntent);
                break;
            case R.id.addCommodityTv:
                // Adding a product needs at least one category, so with an empty category list
                // only a toast is shown.
                if (list.size() == 0) {
                    JarvisToast.showToast(getContext(), "请先添加商品分类");
                    return;
                }

                addGoodsPopup = new AddGoodsPopup(getActivity());
                addGoodsPopup.setOnItemClickListener(new AddGoodsPopup.OnItemClickListener() {
                    @Override
                    public void addGoods() {
                        // The saved flag picks the screen: true opens AddCommodityActivity
                        // directly, while false or unset opens AddCommodityGuideActivity.
                        SPUtils spUtils = new SPUtils("PRODUCT_GUIDE");
                        Intent intent = new Intent(getActivity(), spUtils.getBoolean("add_product_desc", false) ? AddCommodityActivity.class : AddCommodityGuideActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", shopId);
                        bundle.putString("categoryType", productType);
                        intent.putExtras(bundle);
                        getActivity().startActivity(intent);
                    }

                    @Override
                    public void addGoodsByScan() {
                        Intent intent = new Intent(mContext, NewScanningActivity.class);
                        intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                        intent.putExtra("bing_type", "product_two");
                        startActivity(intent);
                    }
                });
                addGoodsPopup.showAtLocation(addCommodityTv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;

            case R.id.rl_salePortTv:
                // The page is reset first so the re-sorted result replaces the list instead of
                // being appended to it.
                page = 1;
                //排序
                order = order.equals("2") ? "3" : "2";
                getProductList();
                break;

            default:
                break;

        }
    }

    /**
     * Fetches the categories for shopId and productType. On success the menu is rebuilt and, when
     * the result is non-empty, the first category becomes current and its page 1 is requested; an
     * empty result clears the menu but leaves categoryId unchanged. A refusal or error only shows
     * a toast.
     */
    public void getCategoryList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("categoryType", productType);
        APIRetrofit.getAPIService().getCategoetList(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        // Responses that arrive after the view is gone are ignored, since the
                        // handlers touch bound views.
                        if (result == null || getView() == null) return;
                        if (result.getSuccess() == 1) {
                            List<CategoryBean> categoryList = result.getGsonList(CategoryBean.class);
                            setCategoryAdapter(categoryList);
                            if (categoryList.size() > 0) {
                                page = 1;
                                categoryId = categoryList.get(0).getCategoryId();
                                getProductList();
                            }
                        } else {
                            ToastUtils.showShortToast(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    /**
     * Requests one page for the current category, type and order, always with putaway "1" and an
     * empty name. A response that comes after the page or category has moved on is dropped.
     */
    public void getProductList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("productType", productType);
        params.put("categoryId", categoryId);
        params.put("page", String.valueOf(page));
        params.put("pageSize", pageSize);
        params.put("order", order);
        params.put("putaway", "1");
        params.put("name", "");
        // The category and page are captured so the response can be checked against the fields as
        // they stand when it arrives.
        final String reqCategoryId = categoryId;
        final int reqPage = page;
        APIRetrofit.getAPIService().getProductList(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null || getView() == null) return;
                        // Example: page 2 of category A is in flight and the user taps category B,
                        // so page becomes 1; when A's response arrives, reqPage 2 differs from
                        // page 1 and it is discarded instead of being appended to B's list.
                        if (reqPage != page || !TextUtils.equals(reqCategoryId, categoryId)) return;
                        if (result.getSuccess() == 1) {
                            List<ProductEntity> merchantList = result.getGsonList(ProductEntity.class);
                            setGoodsAdapter(merchantList);
                        } else {
                            // A refused page is rolled back so the next load-more asks for it
                            // again; page 1 is never decremented.
                            if (page > 1) page--;
                            ToastUtils.showShortToast(result.getErrMsg());
                            LogUtils.i("sign_d", result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same rollback as for a refused response, here for a network or parsing
                        // error.
                        if (page > 1) page--;
                        LogUtils.i("sign_d", e.getMessage());
                        ToastUtils.showShortToast(e.getMessage());

                    }
                });
    }

    /**
     * Sends a putaway change for one product. Only a successful putaway "0" changes the screen:
     * the matching row is removed, a toast is shown and the host activity refreshes its count. Any
     * other putaway value that succeeds shows nothing.
     */
    public void updateProductState(String productId, String productType, String putaway, int position) {
        HashMap<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("productId", productId);
        params.put("ProductType", productType);
        params.put("putaway", putaway);
        APIRetrofit.getAPIService().updateProductState(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) return;
                        if (result.getSuccess() == 1) {
                            //上架已下架
                            if (putaway.equals("0")) {
                                // The row is looked up by productId when the response arrives,
                                // since positions may have shifted since the click.
                                for (int i = 0; i < goodsList.size(); i++) {
                                    if (TextUtils.equals(goodsList.get(i).getProductId(), productId)) {
                                        goodsList.remove(i);
                                        break;
                                    }
                                }
                                ToastUtils.showShortToast("上架成功");
                                if (goodsAdapter != null) {
                                    goodsAdapter.notifyDataSetChanged();
                                }
                                ((NewShanGouListActivity) mContext).updateProductNumHint();
                            }
                        } else {
                            ToastUtils.showShortToast(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });


    }

    /**
     * Reports the result. The clicked row's sell-out state was already changed locally before
     * this call, and a failure restores it.
     */
    public void updateSellState(String productId, String selloutState) {
        HashMap<String, String> params = new HashMap<>();
        params.put("productId", productId);
        params.put("selloutState",selloutState);
        params.put("shopId", shopId);
        APIRetrofit.getAPIService().updateSelloutState(RXRequest.getParams(params, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) return;
                        if (result.getSuccess() == 1) {
                            // The toast follows the value that was sent: "0" gives the first text,
                            // and any other value gives the second.
                            if (selloutState.equals("0")) {
                                ToastUtils.showShortToast("已设置为已售罄");
                            }else {
                                ToastUtils.showShortToast("已设置为未售罄");
                            }
                        } else {
                            // The local flip made before sending is undone both when the server
                            // refuses and on error.
                            revertSellState(goodsList, goodsAdapter, productId, selloutState);
                            ToastUtils.showShortToast(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        revertSellState(goodsList, goodsAdapter, productId, selloutState);
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    /**
     * Flips a refused sold-out change back on the row with this product id. The other two goods
     * tabs use it as well.
     */
    static void revertSellState(List<ProductEntity> goodsList, BaseQuickAdapter<?, ?> goodsAdapter,
                                String productId, String selloutState) {
        // Every row with a matching id is set to the opposite of the sent value: a sent "0"
        // restores 1, and any other sent value restores 0.
        for (ProductEntity entity : goodsList) {
            if (TextUtils.equals(entity.getProductId(), productId)) {
                entity.setSellOutState(selloutState.equals("0") ? 1 : 0);
            }
        }
        if (goodsAdapter != null) {
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refills the menu from the given categories and marks the first one as selected. The adapter
     * and RecyclerView are set up on the first non-empty call and only notified after that; a null
     * or empty list just clears the menu.
     */
    public void setCategoryAdapter(List<CategoryBean> data) {
        list.clear();
        if (data == null || data.size() <= 0) {
            if (meunAdapter != null) meunAdapter.notifyDataSetChanged();
            return;
        }
        list.addAll(data);
        // Each load starts with the first category highlighted, matching getCategoryList making
        // that category current.
        list.get(0).setSelected(true);
        if (meunAdapter == null) {
            meunAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_gategory_list, list) {
                @Override
                protected void convert(BaseViewHolder helper, CategoryBean item) {
                    helper.setText(R.id.mendianname, item.getName());
                    LogUtils.i("category", "执行了");
                    // Selected rows show the indicator line and highlight colours, and other rows
                    // are reset explicitly because row views are reused.
                    if (item.isSelected()) {
                        helper.setVisible(R.id.line, true);
                        helper.setTextColor(R.id.mendianname, Color.parseColor("#0094ED"));
                        helper.setBackgroundColor(R.id.mendianname, Color.parseColor("#FFFFFF"));
                    } else {
                        helper.setVisible(R.id.line, false);
                        helper.setTextColor(R.id.mendianname, Color.parseColor("#333333"));
                        helper.setBackgroundColor(R.id.mendianname, Color.parseColor("#F4F4F4"));
                    }
                }
            };
            meunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only the tapped category stays selected: it is set and all others are
                    // cleared, then its page 1 is requested.
                    categoryId = list.get(position).getCategoryId();
                    for (int i = 0; i < list.size(); i++) {
                        if (i != position) {
                            list.get(i).setSelected(false);
                        } else {
                            list.get(i).setSelected(true);
                        }
                    }
                    meunAdapter.notifyDataSetChanged();
                    // Page must be 1 before the request, so the captured page matches and the
                    // result replaces the previous category's products.
                    page = 1;
                    getProductList();
                }
            });

            menuListView.setHasFixedSize(true);
            menuListView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            menuListView.setLayoutManager(layoutManager2);
            menuListView.setAdapter(meunAdapter);
        } else {
            meunAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds a fetched page to goodsList: page 1 replaces the contents and later pages append, while
     * a null list leaves it unchanged. The adapter is built once on the first call, wrapping
     * goodsList itself, and later calls only notify it.
     */
    public void setGoodsAdapter(List<ProductEntity> merchantList) {
        if (merchantList != null) {
            if (page == 1) {
                goodsList.clear();
            }
            goodsList.addAll(merchantList);
        }
        if (goodsAdapter == null) {
            goodsAdapter = new BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_goods_manage_content, goodsList) {
                @Override
                protected void convert(BaseViewHolder helper, ProductEntity item) {
                    helper.setText(R.id.nameTv, item.getTitle());
                    helper.setText(R.id.saleNumTv, "已售：" + item.getSalesAmount());
                    helper.setText(R.id.feeTv, "售价：￥" + item.getPrice());
                    // A sell-out state of 0 shows the sold-out label, and any other value shows
                    // the not-sold-out one.
                    helper.setText(R.id.tv_sell_out_state, (item.getSellOutState() == 0 ? "已售罄" : "未售罄"));
                    helper.setText(R.id.unLineTv, "上架");
                    ImageView productIv = helper.getView(R.id.productIv);
                    // Images cross-fade over 300 ms, and the default product image shows while
                    // loading and when loading fails.
                    DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_product)
                            .error(R.drawable.default_product);
                    Glide.with(mContext)
                            .load(item.getPic())
                            .apply(options)
                            .transition(DrawableTransitionOptions.with(factory))
                            .into(productIv);
                    // Registering these two child views is what sends their taps to
                    // onItemChildClick instead of the row click.
                    helper.addOnClickListener(R.id.unLineTv);
                    helper.addOnClickListener(R.id.tv_sell_out_state);
                }
            };
            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a row opens AddCommodityActivity with the product as a parcel, so
                    // the same screen serves for editing.
                    ProductEntity entity = goodsList.get(position);
                    Intent intent = new Intent(getContext(), AddCommodityActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("productEntity", entity);
                    bundle.putString("shopId", shopId);
                    bundle.putString("categoryType", productType);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);

                }
            });

            goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.unLineTv:
                            // Sends putaway "0" for this row; the row leaves the list only after
                            // the server accepts the change.
                            String productId = goodsList.get(position).getProductId();
                            updateProductState(productId, productType, "0", position);
                            break;
                        case R.id.tv_sell_out_state:
                            int sellOutState = goodsList.get(position).getSellOutState();
                            int state = 1;
                            // The row's label and model are flipped before the request is sent,
                            // and the new value is what gets sent. For example, state 0 becomes 1
                            // locally and "1" goes to the server. A failed request flips
                            // it back.
                            if (sellOutState == 0) {
                                ((TextView) view.findViewById(R.id.tv_sell_out_state)).setText("未售罄");
                                goodsList.get(position).setSellOutState(1);
                                state = 1;
                            } else {
                                ((TextView) view.findViewById(R.id.tv_sell_out_state)).setText("已售罄");
                                goodsList.get(position).setSellOutState(0);
                                state = 0;
                            }
                            String productId1 = goodsList.get(position).getProductId();
                            String sellState = String.valueOf(state);
                            updateSellState(productId1, sellState);
                            break;
                    }

                }
            });

            goodsRecyclerView.setHasFixedSize(true);
            goodsRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            goodsRecyclerView.setLayoutManager(layoutManager2);
            goodsRecyclerView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
    }
}
