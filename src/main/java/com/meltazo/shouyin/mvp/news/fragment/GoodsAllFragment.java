/*
 * Shows a shop's products in two lists, categories on one side and a paged product list on the
 * other, loaded from the API with RxJava and bound through ButterKnife. Loading the categories
 * selects the first one and fetches its first page. Tapping a category, changing the sort order or
 * pulling to refresh sets page to 1 and replaces the product list, while load-more increments page
 * and appends. The shared fields categoryId, page and order describe the current query, and a
 * product response is dropped if they changed after its request was sent. Row buttons change a
 * product's shelf and sold-out state locally at once and then report the change to the server.
 */
package com.meltazo.shouyin.mvp.news.fragment;

import android.content.Context;
import com.meltazo.shouyin.common.Constants;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoodsAllFragment extends Fragment {

    /*********
     * 全部
     ***********/
    @BindView(R.id.addOneMenuTv)
    RTextView addOneMenuTv;
    @BindView(R.id.addCommodityTv)
    RTextView addCommodityTv;
    @BindView(R.id.oneMenuListView)
    RecyclerView menuListView;
    @BindView(R.id.proRecyclerView)
    RecyclerView goodsRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Both adapters are created once, on the first data, and hold the list and goodsList objects
     * themselves, so those lists are only cleared and refilled in place, never reassigned.
     */
    private BaseQuickAdapter<CategoryBean, BaseViewHolder> meunAdapter;
    private BaseQuickAdapter<ProductEntity, BaseViewHolder> goodsAdapter;

    private List<CategoryBean> list;
    private List<ProductEntity> goodsList;
    /**
     * Read from the fragment arguments in onAttach and sent with every request; productType is
     * also passed to the add and edit screens as "categoryType".
     */
    private String shopId, productType;
    Unbinder unbinder;
    /**
     * Holds the category and product list requests so onDestroy can cancel them before the views
     * are unbound.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public  AddGoodsPopup addGoodsPopup;

    private Context mContext;

    public GoodsAllFragment() {
        list = new ArrayList<>();
        goodsList = new ArrayList<>();
        // Default type, replaced in onAttach by the "productType" argument, which becomes null if
        // that key is missing.
        productType = "0";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment must have its arguments set before it is attached, or getArguments()
        // returns null and this line throws.
        shopId = getArguments().getString("SHOP_ID");
        productType = getArguments().getString("productType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, null);
        mContext=getActivity();
        unbinder = ButterKnife.bind(this, view);
        // The request runs on an io thread and its result is delivered on the main thread later,
        // after the bound view has been returned.
        getCategoryList();
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        refreshLayout.setEnableAutoLoadmore(true);
        // Pull-to-refresh waits 2000 ms, then asks again for page 1; finishRefresh runs as soon as
        // the request is sent, not when its response arrives, and setLoadmoreFinished(false) lets
        // load-more run again.
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {

            page = 1;
            if (categoryId != null) getProductList();
            refreshLayout.finishRefresh();
            refreshLayout.setLoadmoreFinished(false);
            hasMore = false;
        }, 2000));
        // Load-more also waits 2000 ms, then asks for the next page; if that request fails,
        // getProductList steps page back so the next load-more asks for the same page again.
        refreshLayout.setOnLoadmoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
            page++;
            if (categoryId != null) getProductList();
            refreshLayout.finishLoadmore();
            hasMore = true;
        }, 2000));
        return view;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing first stops pending category and product callbacks from writing to views that
        // the unbind below sets to null.
        disposables.dispose();
        if (unbinder != null) unbinder.unbind();
    }

    /**
     * Reloads the current category and order from page 1, so the list is replaced.
     */
    public void switchFragment() {
        page = 1;
        getProductList();
    }

    /**
     * Changing the type reloads the categories, and getCategoryList then selects the first
     * category and loads its page 1, so the product list follows the new type.
     */
    public void setProductType(String productType) {
        this.productType = productType;
        getCategoryList();
    }

    @OnClick({R.id.addCommodityTv, R.id.addOneMenuTv, R.id.rl_salePortTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addOneMenuTv:
                Intent intent = new Intent(getActivity(), BossPurchaseCategoryActivity.class);
                intent.putExtra("shopId", shopId);
                getActivity().startActivity(intent);
                break;
            case R.id.addCommodityTv:
                // At least one category, filled in by getCategoryList, must exist before a product
                // can be added.
                if (list.size()==0){
                    JarvisToast.showToast(getContext(),"请先添加商品分类");
                    return;
                }
                addGoodsPopup = new AddGoodsPopup(getActivity());
                addGoodsPopup.setOnItemClickListener(new AddGoodsPopup.OnItemClickListener() {
                    @Override
                    public void addGoods() {

                        // The stored "add_product_desc" flag picks AddCommodityActivity when true;
                        // with the default false, AddCommodityGuideActivity opens instead.
                        SPUtils spUtils = new SPUtils("PRODUCT_GUIDE");
                        Intent addIntent = new Intent(getActivity(), spUtils.getBoolean("add_product_desc", false) ?
                                AddCommodityActivity.class : AddCommodityGuideActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", shopId);
                        bundle.putString("categoryType", productType);
                        addIntent.putExtras(bundle);
                        getActivity().startActivity(addIntent);
                    }

                    @Override
                    public void addGoodsByScan() {
                        Intent intent_qr = new Intent(mContext, NewScanningActivity.class);
                        intent_qr.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                        intent_qr.putExtra("shopId",shopId);
                        intent_qr.putExtra("bing_type","product_two");
                        GoodsAllFragment.this.startActivity(intent_qr);
                    }
                });
                addGoodsPopup.showAtLocation(addCommodityTv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;
            case R.id.rl_salePortTv:
                // Sorting switches order between "2" and "3" and restarts at page 1, so
                // setGoodsAdapter clears the list instead of appending; for example "2" becomes
                // "3", and a second tap brings back "2".
                page=1;
                order=order.equals("2")?"3":"2";
                getProductList();
                break;
        }
    }

    int i=1;
    /**
     * Sort key sent as "order"; only the rl_salePortTv click changes it.
     */
    public String order = "2";
    /**
     * Category of the current query; it stays "0" until a category response sets it to the first
     * category's id.
     */
    public String categoryId = "0";
    /**
     * 1-based page of the current query; page 1 replaces the product list, and higher pages append
     * to it.
     */
    public int page = 1;
    /**
     * Kept as a String because every request parameter goes into a String map.
     */
    public String pageSize = "30";
    public boolean hasMore;


    public void getCategoryList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryType", productType);
        disposables.add(APIRetrofit.getAPIService().getCategoetList(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        // A null result is ignored without any message.
                        if (result == null) return;
                        List<CategoryBean> class_bean;
                        if (result.getSuccess() == 1) {
                            class_bean = result.getGsonList(CategoryBean.class);
                            // setCategoryAdapter runs even for an empty list so the menu is
                            // cleared; categoryId then keeps its previous value.
                            setCategoryAdapter(class_bean);
                            if (class_bean.size() > 0) {    //获取第一个分类商品列表
                                page = 1;
                                categoryId = class_bean.get(0).getCategoryId();
                                getProductList();
                            }
                        } else {
                            // On a failed result the server message is shown and the menu stays as
                            // it was.
                            ToastUtils.showShortToast(result.getErrMsg());
                            Log.i("签名123", result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                }));
    }

    /**
     * Builds the query from the shared fields and hands the rows to setGoodsAdapter, which
     * replaces or appends them; "putaway" and "name" have the same fixed values on every call.
     */
    public void getProductList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productType", productType);
        map.put("categoryId", categoryId);
        map.put("page", String.valueOf(page));
        map.put("pageSize", pageSize);
        map.put("order", order);
        map.put("putaway", "-1");
        map.put("name", "");
        // Snapshot of the query, compared with the fields again when the response arrives.
        final String reqCategoryId = categoryId;
        final int reqPage = page;

        disposables.add(APIRetrofit.getAPIService().getProductList(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) return;
                        // Drops stale responses: if page 2 was requested and the user then tapped
                        // another category (page back to 1, new categoryId), those page-2 rows are
                        // not appended to the new category's list.
                        if (reqPage != page || !TextUtils.equals(reqCategoryId, categoryId)) return;
                        List<ProductEntity> b;
                        if (result.getSuccess() == 1) {
                            b = result.getGsonList(ProductEntity.class);
                            setGoodsAdapter(b);
                        } else {
                            // A failed load-more undoes its increment: page 3 fails, page goes
                            // back to 2, and the next load-more asks for 3 again; page never drops
                            // below 1.
                            if (page > 1) page--;
                            ToastUtils.showShortToast(result.getErrMsg());
                            LogUtils.i("sign_a", result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps back only when no later action has changed page, so a later reset
                        // to 1 is left alone.
                        if (reqPage == page && page > 1) page--;
                        ToastUtils.showShortToast(e.getMessage());
                        LogUtils.i("sign_a", e.getMessage());
                    }
                }));
    }

    /**
     * Sends a product's shelf state; the row click has already changed the row's flag and label
     * before this runs.
     */
    public void updateProductState(String productId, String type, String putaway) {

        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productId", productId);
        map.put("ProductType", type);
        map.put("putaway", putaway);
        APIRetrofit.getAPIService().updateProductState(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) return;
                        if (result.getSuccess() == 1) {
                            if (putaway.equals("0")) {
                                ToastUtils.showShortToast("上架成功");
                            } else {
                                ToastUtils.showShortToast("下架成功");
                            }
                            ((NewShanGouListActivity)mContext).updateProductNumHint();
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
     * Sends the new sold-out state for one product. The row was already flipped locally, and a
     * failure flips it back.
     */
    public void updateSellState(String productId, String selloutState) {
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("selloutState", selloutState);
        map.put("shopId", shopId);
        APIRetrofit.getAPIService().updateSelloutState(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) return;
                        if (result.getSuccess() == 1) {
                            // "0" matches the "已售罄" label that a row shows for sellOutState 0.
                            if (selloutState.equals("0")) {
                                ToastUtils.showShortToast("已设置为已售罄");
                            } else {
                                ToastUtils.showShortToast("已设置为未售罄");
                            }
                        } else {
                            GoodsDownFragment.revertSellState(goodsList, goodsAdapter, productId, selloutState);
                            ToastUtils.showShortToast(result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GoodsDownFragment.revertSellState(goodsList, goodsAdapter, productId, selloutState);
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }


    /**
     * Refills the menu in place and marks the first category selected; the adapter, its click
     * handler and the layout manager are set up only the first time data arrives.
     */
    public void setCategoryAdapter(List<CategoryBean> data) {
        list.clear();
        if (data != null && data.size() > 0) {
            list.addAll(data);
            // Only the first entry is flagged here, matching getCategoryList, which loads that
            // first category.
            list.get(0).setSelected(true);
            if (meunAdapter == null) {
                meunAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_gategory_list, list) {
                    @Override
                    protected void convert(BaseViewHolder helper, CategoryBean item) {
                        helper.setText(R.id.mendianname, item.getName());
                        // The selected row shows the indicator line with blue text on white, and
                        // other rows hide it and use grey text on a light background.
                        if (item.isSelected()) {
                            helper.setVisible(R.id.line, true)
                                    .setTextColor(R.id.mendianname, Color.parseColor("#0094ED"))
                                    .setBackgroundColor(R.id.mendianname, Color.parseColor("#FFFFFF"));
                        } else {
                            helper.setVisible(R.id.line, false)
                                    .setTextColor(R.id.mendianname, Color.parseColor("#333333"))
                                    .setBackgroundColor(R.id.mendianname, Color.parseColor("#F4F4F4"));
                        }
                    }
                };
                meunAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Selection is exclusive: the loop clears every flag but the tapped one,
                        // and notifyDataSetChanged repaints all rows.
                        categoryId = list.get(position).getCategoryId();
                        for (int j = 0; j < list.size(); j++) {
                            if (j != position) {
                                list.get(j).setSelected(false);
                            } else {
                                list.get(j).setSelected(true);
                            }
                        }
                        meunAdapter.notifyDataSetChanged();
                        // A new category starts at page 1 so its rows replace the previous
                        // category's.
                        page = 1;
                        GoodsAllFragment.this.getProductList();
                    }
                });
                menuListView.setHasFixedSize(true);
                menuListView.setNestedScrollingEnabled(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                menuListView.setLayoutManager(layoutManager);
                menuListView.setAdapter(meunAdapter);
            } else {
                meunAdapter.notifyDataSetChanged();
            }
        } else if (meunAdapter != null) {
            meunAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Page 1 replaces goodsList and later pages append; null data leaves the rows as they are but
     * still refreshes the adapter.
     */
    public void setGoodsAdapter(List<ProductEntity> data) {
        if (data != null) {
            if (page == 1) {
                goodsList.clear();
            }
            goodsList.addAll(data);
        }

        if (goodsAdapter == null) {
            goodsAdapter = new BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_goods_manage_content, goodsList) {
                @Override
                protected void convert(BaseViewHolder helper, ProductEntity item) {
                    helper.setText(R.id.nameTv, item.getTitle());
                    helper.setText(R.id.saleNumTv, "已售：" + item.getSalesAmount());
                    helper.setText(R.id.feeTv, "售价：￥" + item.getPrice());
                    // sellOutState 0 shows "已售罄" and any other value "未售罄"; putaway true shows
                    // "上架".
                    helper.setText(R.id.tv_sell_out_state, item.getSellOutState() == 0 ? "已售罄" : "未售罄");
                    helper.setText(R.id.unLineTv, item.getPutaway() ? "上架" : "下架");
                    ImageView iv = helper.getView(R.id.productIv);
                    // Each bind builds a 300 ms cross-fade and shows default_product both while
                    // the image loads and when loading fails.
                    DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_product)
                            .error(R.drawable.default_product);
                    Glide.with(mContext).load(item.getPic()).apply(options).transition(DrawableTransitionOptions.with(factory)).into(iv);
                    // Registers the two row buttons so taps on them reach the child click listener
                    // instead of the row click.
                    helper.addOnClickListener(R.id.unLineTv);
                    helper.addOnClickListener(R.id.tv_sell_out_state);
                }
            };
            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a row opens AddCommodityActivity with the tapped product in the
                    // bundle, together with shopId and productType.
                    ProductEntity productEntity = goodsList.get(position);
                    Intent intent = new Intent(getContext(), AddCommodityActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("productEntity", productEntity);
                    bundle.putString("shopId", shopId);
                    bundle.putString("categoryType", productType);
                    intent.putExtras(bundle);
                    getActivity().startActivity(intent);
                }
            });
            goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    String putaway;
                    int sellOut;
                    switch (view.getId()) {

                        case R.id.unLineTv:
                            // The flag and label change before the request is sent; position
                            // indexes goodsList directly, which holds because the adapter shows
                            // that same list.
                            if (goodsList.get(position).getPutaway()) {
                                goodsList.get(position).setPutaway(false);
                                TextView ontv = view.findViewById(R.id.unLineTv);
                                ontv.setText("下架");
                                // Putting a product back on the shelf sends "0" and taking it
                                // off sends "1", as in GoodsUpFragment and GoodsDownFragment.
                                putaway = "0";
                            } else {
                                goodsList.get(position).setPutaway(true);
                                TextView ontv = view.findViewById(R.id.unLineTv);
                                ontv.setText("上架");
                                putaway = "1";
                            }
                            updateProductState(goodsList.get(position).getProductId(), productType, putaway);
                            break;
                        case R.id.tv_sell_out_state:
                            // Sets 0 to 1 and any other value to 0, updates the label at once and
                            // sends the new value to updateSellState.
                            if (goodsList.get(position).getSellOutState() == 0) {
                                TextView ontv = view.findViewById(R.id.tv_sell_out_state);
                                ontv.setText("未售罄");
                                goodsList.get(position).setSellOutState(1);
                                sellOut = 1;
                            } else {
                                TextView ontv = view.findViewById(R.id.tv_sell_out_state);
                                ontv.setText("已售罄");
                                goodsList.get(position).setSellOutState(0);
                                sellOut = 0;
                            }
                            updateSellState(goodsList.get(position).getProductId(), String.valueOf(sellOut));
                            break;
                    }
                }
            });
            goodsRecyclerView.setHasFixedSize(true);
            goodsRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            goodsRecyclerView.setLayoutManager(layoutManager);
            goodsRecyclerView.setAdapter(goodsAdapter);
        } else {
            // Later calls only redraw, since the adapter already holds goodsList.
            goodsAdapter.notifyDataSetChanged();
        }
    }
}
