/*
 * Shows a shop's product categories in a side list and, for the selected category, a paged list of
 * on-sale products, with actions to add categories or goods, take goods off shelf and toggle their
 * sold-out state. onCreateView calls getCategoryList, whose response fills the category list,
 * selects the first category and calls getProductList. Category taps, tab switches, the sort
 * toggle and pull-to-refresh set page back to 1 before calling getProductList, while load-more
 * increments page. The fields page, categoryId, order and goodsList are shared by all these
 * callbacks, and setGoodsAdapter clears goodsList only when page is 1, so page must be set before
 * a request is sent. Off-shelf and sold-out actions call the server and then update goodsList in
 * place.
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

public class GoodsUpFragment extends Fragment {

    @BindView(R.id.addOneMenuTv)
    RTextView addOneMenuTv;
    @BindView(R.id.addCommodityTv)
    RTextView addCommodityTv;
    @BindView(R.id.oneMenuListView)
    RecyclerView menuListView;
    @BindView(R.id.proRecyclerView)
    RecyclerView goodsRecyclerView;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Both adapters are created lazily and then reused, and they hold the list and goodsList
     * objects themselves, so those lists are only ever cleared and refilled, never reassigned.
     */
    private BaseQuickAdapter<CategoryBean, BaseViewHolder> meunAdapter;
    private BaseQuickAdapter<ProductEntity, BaseViewHolder> goodsAdapter;
    private Context mContext;
    private List<CategoryBean> list = new ArrayList<>();
    private List<ProductEntity> goodsList = new ArrayList<>();
    private String shopId;
    /**
     * Replaced in onAttach by the "productType" argument and later by setProductType, and sent as
     * productType or categoryType in the requests below.
     */
    private String productType = "0";
    public String categoryId = "0";
    /**
     * One-based page of the product list; pageSize and order are sent as strings, and order
     * switches between "2" and "3" with the sort button.
     */
    public int page = 1;
    public String pageSize = "30";
    public String putWay = "-1";
    public String order = "2";
    Unbinder unbinder;
    boolean hasMore;

    //弹框
    public AddGoodsPopup addGoodsPopup;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both values come from the fragment's arguments, so the fragment must be created with a
        // Bundle holding "SHOP_ID" and "productType". Reading them in onAttach makes them
        // available before onCreateView sends the first request.
        shopId = getArguments().getString("SHOP_ID");
        productType = getArguments().getString("productType");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods, null);
        // mContext is the host activity, and updateProductState later casts it to
        // NewShanGouListActivity, so the fragment must be hosted by that activity.
        mContext = getActivity();
        unbinder = ButterKnife.bind(this, view);
        // The category request goes out before the refresh layout is set up; its response arrives
        // later on the main thread and starts the first product load.
        getCategoryList();

        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        // With auto load-more on, scrolling to the end of the goods list fires the load-more
        // listener below without the user pulling.
        refreshLayout.setEnableAutoLoadmore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The request is sent after a 2000 ms delay, and the header is closed as soon as it is
            // sent, not when the response arrives.
            refreshlayout.getLayout().postDelayed(() -> {
                page = 1;
                if (categoryId != null)
                    getProductList();
                refreshlayout.finishRefresh();
                // Re-enables load-more after a refresh, because a fresh page 1 may be followed by
                // more pages.
                refreshlayout.setLoadmoreFinished(false);
                hasMore = false;
            }, 2000);
        });
        refreshLayout.setOnLoadmoreListener(refreshlayout -> {
            refreshlayout.getLayout().postDelayed(() -> {
                // Example: page 2 becomes 3 and page 3 is requested; if that request fails,
                // getProductList moves page back to 2, so the next load-more asks for page 3
                // again.
                page++;
                if (categoryId != null)
                    getProductList();
                refreshlayout.finishLoadmore();
                hasMore = true;
            }, 2000);
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //切换tab调用
    public void switchFragment(){
        // Reloads page 1 of the current category only; the category list is not fetched again.
        page = 1;
        getProductList();
    }

    public void setProductType(String productType){
        // Changing the type reloads categories, and that response selects the first category and
        // reloads page 1 of its goods.
        this.productType = productType;
        getCategoryList();
    }

    @OnClick({R.id.addOneMenuTv, R.id.addCommodityTv,R.id.rl_salePortTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //添加分类
            case R.id.addOneMenuTv:
                Intent intent = new Intent(getActivity(), BossPurchaseCategoryActivity.class);
                intent.putExtra("shopId",shopId);
                getActivity().startActivity(intent);
                break;
            //添加商品
            case R.id.addCommodityTv:
                // list holds the categories last loaded, so an empty list means the shop has no
                // category of this type yet.
                if(list.size() == 0) {//添加添加商品分类后才能添加商品
                    JarvisToast.showToast(getContext(),"请先添加商品分类");
                    return;
                }
                addGoodsPopup = new AddGoodsPopup(getActivity());
                //监听点击事件
                addGoodsPopup.setOnItemClickListener(new AddGoodsPopup.OnItemClickListener() {
                    @Override
                    public void addGoods() {
                        // When the "add_product_desc" flag in the "PRODUCT_GUIDE" preferences is
                        // true, AddCommodityActivity opens directly; otherwise
                        // AddCommodityGuideActivity opens first.
                        SPUtils spUtils = new SPUtils("PRODUCT_GUIDE");
                        Intent intent1 = new Intent(getActivity(),spUtils.getBoolean("add_product_desc",false)?AddCommodityActivity.class:AddCommodityGuideActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId",shopId);
                        bundle.putString("categoryType",productType);
                        intent1.putExtras(bundle);
                        getActivity().startActivity(intent1);
                    }

                    @Override
                    public void addGoodsByScan() {
                        Intent intent = new Intent(mContext,NewScanningActivity.class);
                        // Starts the scanner with Constants.SERVICE_BINGING_QR and the
                        // "product_two" binding type, through the fragment's own startActivity.
                        intent.putExtra("qrcode_caputer",Constants.SERVICE_BINGING_QR);
                        intent.putExtra("bing_type","product_two");
                        startActivity(intent);
                    }
                });

                // The popup is shown at the bottom centre of the window that contains
                // addCommodityTv.
                addGoodsPopup.showAtLocation(addCommodityTv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_salePortTv:
                page = 1;
                // Each tap switches the sort order between "2" and "3"; page is reset first so the
                // new order replaces the list instead of being appended to it.
                order = order.equals("2") ? "3" : "2";
                getProductList();
                break;
            default:
                break;
        }
    }

    /**
     * Requests the categories for shopId and productType. The getView() null check drops a
     * response that arrives after the view is destroyed, and a failure only shows the message,
     * leaving the current list as it was.
     */
    public void getCategoryList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("categoryType", productType);
        APIRetrofit.getAPIService()
                .getCategoetList(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult iResult) {
                        if (iResult == null || getView() == null) return;
                        if (iResult.getSuccess() == 1) {
                            List<CategoryBean> categoryList = iResult.getGsonList(CategoryBean.class);
                            setCategoryAdapter(categoryList);
                            // With no categories no product request is made, so goodsList keeps
                            // whatever it held.
                            if (categoryList.size() > 0) {
                                page = 1;
                                // Picks the first category, matching setCategoryAdapter, which
                                // marks index 0 as selected.
                                categoryId = categoryList.get(0).getCategoryId();
                                getProductList();
                            }
                        } else {
                            ToastUtils.showShortToast(iResult.getErrMsg());
                            LogUtils.i("downu1", iResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                        LogUtils.i("downu", e.getMessage());
                    }
                });
    }

    /**
     * categoryId 品类ID
     */
    public void getProductList() {
        // Only on-sale goods are requested (putaway "0"). A response that comes after the page or
        // category has moved on is dropped.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productType", productType);
        map.put("categoryId", categoryId);
        map.put("page", String.valueOf(page));
        map.put("pageSize", pageSize);
        map.put("order", order);
        map.put("putaway", "0");//0出售中 1仓库中
        map.put("name", "");
        // The page and category are captured when the request is sent so that onNext can check
        // them. Example: page 2 of category A is requested, then category B is tapped (page 1, B);
        // A's response has reqPage 2, which is not 1, so it is dropped.
        final String reqCategoryId = categoryId;
        final int reqPage = page;
        APIRetrofit.getAPIService()
                .getProductList(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult iResult) {
                        if (iResult == null || getView() == null) return;
                        if (reqPage != page || !TextUtils.equals(reqCategoryId, categoryId)) return;
                        if (iResult.getSuccess() == 1) {
                            List<ProductEntity> productMessageList = iResult.getGsonList(ProductEntity.class);
                            setGoodsAdapter(productMessageList);
                        } else {
                            // Undoes the load-more increment after a failed page; page 1 is never
                            // lowered.
                            if (page > 1) page--;
                            ToastUtils.showShortToast(iResult.getErrMsg());
                            LogUtils.i("sign_u", iResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The rollback happens only while page still equals the requested page, so
                        // a late failure cannot lower a page that a newer request has already set.
                        if (reqPage == page && page > 1) page--;
                        ToastUtils.showShortToast(e.getMessage());
                        LogUtils.i("sign_u", e.getMessage());
                    }
                });
    }

    /**
     * shopId 商家门店ID
     * productId 商品id
     * ProductType 商品类型
     * putaway 0上架 1下架
     */
    public void updateProductState(String productId, String productType, String putaway, int position) {
        // On success with putaway "1", the row is found again by productId rather than by
        // position, because goodsList can change between the tap and the response.
        HashMap<String, String> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("productId", productId);
        map.put("ProductType", productType);
        map.put("putaway", putaway);
        APIRetrofit.getAPIService()
                .updateProductState(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult iResult) {
                        if (iResult == null) return;
                        if (iResult.getSuccess() == 1) {
                            // Only the off-shelf case changes the list; a successful call with any
                            // other putaway value updates nothing on screen.
                            if (putaway.equals("1")) {
                                ToastUtils.showShortToast("下架成功");
                                for (int i = 0; i < goodsList.size(); i++) {
                                    if (TextUtils.equals(goodsList.get(i).getProductId(), productId)) {
                                        // Removes the first row with a matching productId; if no
                                        // row matches, nothing is removed and the adapter is still
                                        // refreshed.
                                        goodsList.remove(i);
                                        break;
                                    }
                                }
                                // After the row is removed, the host activity updates its product
                                // count hint through the NewShanGouListActivity cast.
                                goodsAdapter.notifyDataSetChanged();

                                ((NewShanGouListActivity) mContext).updateProductNumHint();
                            }
                        } else {
                            ToastUtils.showShortToast(iResult.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });
    }


    //selloutState 0已售罄 1未售罄
    public void updateSellState(String productId, final String selloutState) {
        // By the time this runs, the tapped row already shows the new state. On a failed result or
        // an error, GoodsDownFragment.revertSellState is called with the same list, adapter,
        // productId and requested state.
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);
        map.put("selloutState", selloutState);
        map.put("shopId", shopId);
        APIRetrofit.getAPIService()
                .updateSelloutState(RXRequest.getParams(map, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult iResult) {
                        if (iResult == null) return;
                        if (iResult.getSuccess() == 1) {
                            if (selloutState.equals("0")) {
                                ToastUtils.showShortToast("已设置为已售罄");
                            } else {
                                ToastUtils.showShortToast("已设置为未售罄");
                            }
                        } else {
                            GoodsDownFragment.revertSellState(goodsList, goodsAdapter, productId, selloutState);
                            ToastUtils.showShortToast(iResult.getErrMsg());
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
     * Copies the new categories into list and marks index 0 as selected. The adapter and its click
     * handler are built only the first time there is data; later calls only refresh it. For null
     * or empty input the list is left empty, and the check at the end refreshes an existing
     * adapter so the old categories disappear.
     */
    public void setCategoryAdapter(List<CategoryBean> categoryList) {
        list.clear();
        if (categoryList != null) {
            if (categoryList.size() > 0) {
                list.addAll(categoryList);
                list.get(0).setSelected(true);
                if (meunAdapter == null) {
                    meunAdapter = new BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.item_gategory_list, list) {
                        @Override
                        protected void convert(BaseViewHolder helper, CategoryBean item) {
                            helper.setText(R.id.mendianname, item.getName());
                            LogUtils.i("category", "执行了");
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
                            // categoryId changes before the flags are updated; the loop then
                            // leaves exactly the tapped row selected.
                            categoryId = list.get(position).getCategoryId();
                            //这里把其他的item的选择状态变成false
                            for (int i = 0; i < list.size(); i++) {
                                if (i != position) {
                                    list.get(i).setSelected(false);
                                } else {
                                    list.get(i).setSelected(true);
                                }
                            }
                            //刷新适配器
                            meunAdapter.notifyDataSetChanged();
                            // Resetting page makes setGoodsAdapter replace the old category's
                            // goods instead of appending to them.
                            page = 1;
                            getProductList();
                        }
                    });
                    menuListView.setHasFixedSize(true);
                    menuListView.setNestedScrollingEnabled(false);
                    LinearLayoutManager linearLayoutManagerr = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    menuListView.setLayoutManager(linearLayoutManagerr);
                    menuListView.setAdapter(meunAdapter);
                } else {
                    meunAdapter.notifyDataSetChanged();
                }
            }
        }
        if (list.isEmpty() && meunAdapter != null) meunAdapter.notifyDataSetChanged();


    }

    /**
     * Page 1 replaces goodsList and later pages append to it; a null list leaves goodsList
     * unchanged but still refreshes. Example: page 1 returns 30 items and page 2 returns 12,
     * giving 42 rows. The page field matches the response here, because getProductList drops any
     * response for another page.
     */
    public void setGoodsAdapter(List<ProductEntity> productList) {
        if (productList != null) {
            if (page == 1)
                goodsList.clear();
            goodsList.addAll(productList);
        }
        if (goodsAdapter == null) {
            goodsAdapter = new BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.item_goods_manage_content, goodsList) {
                @Override
                protected void convert(BaseViewHolder helper, ProductEntity item) {
                    helper.setText(R.id.nameTv, item.getTitle());
                    helper.setText(R.id.saleNumTv, "已售：" + item.getSalesAmount());
                    helper.setText(R.id.feeTv, "售价：￥" + item.getPrice());
                    // A sellOutState of 0 shows as sold out and any other value as not sold out;
                    // the child-click handler below flips between 0 and 1.
                    helper.setText(R.id.tv_sell_out_state, item.getSellOutState() == 0 ? "已售罄" : "未售罄");
                    helper.setText(R.id.unLineTv, "下架");
                    ImageView imageView = helper.getView(R.id.productIv);
                    // A new 300 ms cross-fade and new options are built for each bound row; the
                    // default product image is used both while loading and when loading fails.
                    DrawableCrossFadeFactory factory =
                            new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.default_product)
                            .error(R.drawable.default_product);
                    Glide.with(mContext)
                            .load(item.getPic())
                            .apply(options)
                            .transition(DrawableTransitionOptions.with(factory))
                            .into(imageView);
                    //注册子控件点击
                    helper.addOnClickListener(R.id.unLineTv);
                    helper.addOnClickListener(R.id.tv_sell_out_state);
                }
            };
            goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A row tap opens AddCommodityActivity with the product as a Parcelable,
                    // together with the shop and category type.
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
            //添加子控件点击
            goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.unLineTv:
                            // The productId is read at tap time; the server response later finds
                            // the row by this id, not by position.
                            String productId = goodsList.get(position).getProductId();
                            // "1" means take the product off shelf. On success the row with this
                            // productId is removed.
                            updateProductState(productId, productType, "1", position);
                            break;
                        //已售罄未售罄
                        case R.id.tv_sell_out_state:
                            int istatus;
                            // The item and the tapped text change at once, before the server
                            // answers. view is the tapped tv_sell_out_state itself, so
                            // findViewById returns that same view.
                            if (goodsList.get(position).getSellOutState() == 0) {
                                TextView saleTv = view.findViewById(R.id.tv_sell_out_state);
                                saleTv.setText("未售罄");
                                goodsList.get(position).setSellOutState(1);
                                istatus = 1;
                            } else {
                                TextView saleTv = view.findViewById(R.id.tv_sell_out_state);
                                saleTv.setText("已售罄");
                                goodsList.get(position).setSellOutState(0);
                                istatus = 0;
                            }
                            productId = goodsList.get(position).getProductId();
                            // Sends the new state. Example: a row showing 0 is set to 1 and "1" is
                            // sent.
                            updateSellState(productId, String.valueOf(istatus));
                            break;
                        default:
                            break;
                    }
                }
            });
            goodsRecyclerView.setHasFixedSize(true);
            goodsRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            goodsRecyclerView.setLayoutManager(linearLayoutManager);
            goodsRecyclerView.setAdapter(goodsAdapter);
        } else {
            goodsAdapter.notifyDataSetChanged();
        }
    }
}
