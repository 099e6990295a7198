/*
 * Shows a shop's products for one service type and lets the user pick a category, filter by shelf
 * state, toggle sold-out and shelf state, and open the add, edit and category screens. Loading is
 * a cascade: initPrepare requests the counters and the first-level categories, the category
 * response selects the first row, and binding that selected row sets categoryId and requests the
 * product list. The product response is flattened into goodsList (a header row per non-empty
 * group, then its products) and twoCategoryList (the groups themselves), and the two lists stay
 * index-aligned for the strip, grid and goods list. Scrolling the goods list moves the strip
 * selection, tapping the strip scrolls the goods list, and EventBus messages or failed updates
 * trigger reloads.
 */
package com.meltazo.shouyin.mvp.news.activity;

import android.content.Intent;
import com.meltazo.shouyin.common.Constants;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.App;
import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.IResult;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.ProductReportBean;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.base.BaseSmallActivity;
import com.meltazo.shouyin.mvp.new_activity.AddCommodityActivity;
import com.meltazo.shouyin.mvp.new_activity.scanning.NewScanningActivity;
import com.meltazo.shouyin.mvp.new_utils.PermissionTools;
import com.meltazo.shouyin.mvp.news.adapter.GoodsListAdapter;
import com.meltazo.shouyin.mvp.news.bean.GoodsListDataBean;
import com.meltazo.shouyin.mvp.news.bean.NewCategoryListBean;
import com.meltazo.shouyin.popu.AddGoodsPopup;
import com.meltazo.shouyin.util.JarvisButtonUtils;
import com.meltazo.shouyin.util.JarvisToast;
import com.meltazo.shouyin.util.Tools;
import com.blankj.utilcode.utils.ToastUtils;
import com.blankj.utilcode.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品管理-------新
 */
public class GoodsManageActivity extends BaseSmallActivity {

    @BindView(R.id.ll_goods_manager)
    LinearLayout mLlGoodsManager;
    @BindView(R.id.iv_title)
    ImageView mIvTitle;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_category)
    RecyclerView mRvCategory;
    /**
     * Horizontal strip of second-level groups; shares its adapter with mRvGrid.
     */
    @BindView(R.id.rv_category_horizontal)
    RecyclerView mRvH;
    @BindView(R.id.tv_all_goods_num)
    TextView mTvAllNum;
    @BindView(R.id.tv_online_goods_num)
    TextView mTvOnNum;
    @BindView(R.id.tv_un_line_goods_num)
    TextView mTvUnNum;
    @BindView(R.id.tv_show_grid_category)
    TextView mTvShowGrid;
    @BindView(R.id.ll_category_horizontal)
    LinearLayout mLlHorizontal;

    /**
     * Tab underlines; each tab click shows only its own line to mark the active filter.
     */
    @BindView(R.id.v_line_all)
    View lineAll;
    @BindView(R.id.v_line_un_line)
    View lineUnLine;
    @BindView(R.id.v_line_on_line)
    View lineOnLine;


    @BindView(R.id.rv_goods_list)
    RecyclerView mRvGoods;

    /**
     * Overlay panel holding the 3-column group grid; shown by tv_show_grid_category and hidden by
     * the hide button, the shade or a grid item tap.
     */
    @BindView(R.id.ll_goods_grid)
    LinearLayout mLlGrid;
    @BindView(R.id.rv_category_grid)
    RecyclerView mRvGrid;

    /**
     * First-level categories from getCategoryList; a load flags the first one selected, and an
     * item click leaves only the tapped one selected.
     */
    List<NewCategoryListBean.DataBean> categoryList = new ArrayList<>();
    /**
     * Flattened rows built by getProductList: a header bean with itemType 1 for each group,
     * followed by that group's products, each stamped with the group's categoryId and name.
     */
    List<GoodsListDataBean.DataBean.ProductListBean> goodsList = new ArrayList<>();
    /**
     * Groups that have products, in the same order as the headers in goodsList, so index i here is
     * the i-th header there.
     */
    List<GoodsListDataBean.DataBean> twoCategoryList = new ArrayList<>();
    BaseQuickAdapter<NewCategoryListBean.DataBean, BaseViewHolder> categoryAdapter;
    GoodsListAdapter goodsListAdapter;
    /**
     * One adapter instance attached to both the horizontal strip and the grid, so a single notify
     * redraws both with the same selection.
     */
    BaseQuickAdapter<GoodsListDataBean.DataBean, BaseViewHolder> categoryTwoAdapter;
    /**
     * Sent as the putaway filter: -1 for the all tab, 0 for the online tab, 1 for the offline tab.
     */
    int goodsState = -1;
    /**
     * 1 or 2, sent as categoryType and productType; initPrepare and the title dialog overwrite
     * this default.
     */
    int serviceType = 2;

    AddGoodsPopup addGoodsPopup;
    /**
     * Layout managers cached when the goods list and the strip adapters are first created; they
     * stay null until then.
     */
    LinearLayoutManager managerY;
    LinearLayoutManager managerX;
    private Disposable disposable1;
    private Disposable disposable2;

    /**
     * Recreated by each showListDialog call; the option listeners dismiss whatever popup this
     * field holds when they are clicked.
     */
    PopupWindow popupWindow;
    /**
     * Id of the selected first-level category, written when that row binds and set to 0 when the
     * category list comes back empty.
     */
    int categoryId;
    String shopId = "";
    //是否移动标志
    private int targetItemY;
    private boolean moveY;
    int page = 1;
    int sort = 2;
    int serviceOpenSate = 0;

    @Override
    public void initPrepare() {
        super.initPrepare();
        //注册EventBus
        EventBus.getDefault().register(this);
        // A missing serviceOpenSate extra reads as 0 and so takes the default branch below.
        shopId = getIntent().getStringExtra("shopId");
        serviceOpenSate = getIntent().getIntExtra("serviceOpenSate",0);
        // Values 1 and 2 fix the service type and lock the title. Any other value starts on type 1
        // with the arrow shown and the title clickable, so showListDialog can switch types.
        switch (serviceOpenSate) {
            case 1:
                mTvTitle.setText("配送自提");
                mIvTitle.setVisibility(View.GONE);
                mTvTitle.setClickable(false);
                serviceType = 1;
                break;
            case 2:
                mTvTitle.setText("扫码点餐");
                mIvTitle.setVisibility(View.GONE);
                mTvTitle.setClickable(false);
                serviceType = 2;
                break;
            default:
                mTvTitle.setText("配送自提");
                mIvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setClickable(true);
                serviceType = 1;
                break;
        }
        //刷新商品数量
        getProductReport();
        //刷新商品分类数量
        getCategoryList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_goods_mamage;
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initPrepare; without it the bus would keep delivering
        // events to this destroyed instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * EventBus接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // MAIN thread mode lets the handler touch views and the shared lists directly.
        // REFRESH_PRODUCT keeps the current categoryId and tab filter. REFRESH_CATEGORY resets the
        // selection to the first category, which reloads products through binding. Other messages
        // are ignored.
        if (event != null) {
            String msg = event.getMessage();
            if (msg.equals("REFRESH_PRODUCT")) {
                getProductReport();
                getProductList();
            } else if (msg.equals("REFRESH_CATEGORY")) {
                getCategoryList();
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_title, R.id.tv_show_grid_category, R.id.tv_hide_grid_category, R.id.iv_goods_shade, R.id.ll_add_goods,
            R.id.rl_all_goods, R.id.rl_online_goods, R.id.rl_un_line_goods, R.id.ll_classification, R.id.ll_goods_grid})
    public void onClick(View v) {
        // Only the ll_classification branch fills this intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_title:
                // isFastDoubleClick is keyed by view id, so each button is throttled on its own.
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.tv_title)) {
                    showListDialog();
                }
                break;
            case R.id.tv_show_grid_category:
                mLlGrid.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_hide_grid_category:
            case R.id.iv_goods_shade:
                mLlGrid.setVisibility(View.GONE);
                break;
            // Each tab sets goodsState, shows only its underline, resets page and reloads the list
            // for the current categoryId; the counters are not refetched.
            case R.id.rl_all_goods:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_all_goods)) {
                    goodsState = -1;
                    page = 1;
                    lineAll.setVisibility(View.VISIBLE);
                    lineUnLine.setVisibility(View.INVISIBLE);
                    lineOnLine.setVisibility(View.INVISIBLE);
                    getProductList();
                }
                break;
            case R.id.rl_online_goods:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_online_goods)) {
                    goodsState = 0;
                    page = 1;
                    lineAll.setVisibility(View.INVISIBLE);
                    lineUnLine.setVisibility(View.INVISIBLE);
                    lineOnLine.setVisibility(View.VISIBLE);
                    getProductList();
                }
                break;
            case R.id.rl_un_line_goods:
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.rl_un_line_goods)) {
                    goodsState = 1;
                    page = 1;
                    lineAll.setVisibility(View.INVISIBLE);
                    lineUnLine.setVisibility(View.VISIBLE);
                    lineOnLine.setVisibility(View.INVISIBLE);
                    getProductList();
                }
                break;
            case R.id.ll_add_goods:
                // The analytics event is sent before the double-click check, so rapid repeat taps
                // are still logged.
                MobclickAgent.onEvent(this,"laobankuaigou_shangpin_tjjsp");
                if (!JarvisButtonUtils.isFastDoubleClick(R.id.ll_add_goods)) {
                    // A camera check runs before the add popup, whose scan option opens a scanner.
                    // Without the camera, CAMERA permission is requested with code 8990 and no
                    // popup appears.
                    if (PermissionTools.isCameraCanUse()) {
                        goToAddGoods();
                    } else {
                        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 8990);
                    }
                }
                break;
            case R.id.ll_classification:
                MobclickAgent.onEvent(this,"laobankuaigou_shangpin_xjfl");
                if (JarvisButtonUtils.isFastDoubleClick(R.id.ll_classification)) {
                    return;
                }
                // Opens category management for this shop with operationType 0 and the current
                // serviceOpenSate.
                intent.setClass(App.getContext(), ClassifyOneActivity.class);
                intent.putExtra("serviceOpenSate",serviceOpenSate);
                intent.putExtra("operationType", 0);
                intent.putExtra("shopId", shopId);
                startActivity(intent);
                break;
        }
    }

    /**
     * Creates the adapter, list and click handler on the first call. Later calls only notify,
     * which rebinds rows and so re-runs the selection side effect in convert.
     */
    public void setCategoryAdapter() {
        if (null == categoryAdapter) {
            categoryAdapter = new BaseQuickAdapter<NewCategoryListBean.DataBean, BaseViewHolder>(R.layout.item_goods_manage_categroy, categoryList) {
                @Override
                protected void convert(BaseViewHolder holder, NewCategoryListBean.DataBean item) {
                    holder.setText(R.id.tv_item_category_name, item.getName());
                    if (item.isSelected()) {
                        holder.setBackgroundColor(R.id.tv_item_category_name, Color.WHITE);
                        holder.setTextColor(R.id.tv_item_category_name, Color.parseColor("#0094ed"));
                        holder.setVisible(R.id.iv_item_category_indicator, true);
                        // Binding the selected row is what loads products. It stores categoryId
                        // and calls getProductList, so every rebind of this row, whether from a
                        // notify or from recycling it back into view, sends another request.
                        categoryId = item.getCategoryId();
                        getProductList();
                    } else {
                        holder.setBackgroundColor(R.id.tv_item_category_name, Color.parseColor("#f4f4f4"));
                        holder.setVisible(R.id.iv_item_category_indicator, false);
                        holder.setTextColor(R.id.tv_item_category_name, Color.parseColor("#333333"));
                    }
                }
            };
            mRvCategory.setHasFixedSize(true);
            mRvCategory.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRvCategory.setLayoutManager(manager);
            mRvCategory.setAdapter(categoryAdapter);
            categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Single selection: only the tapped position stays flagged.
                    for (int i = 0; i < categoryList.size(); i++) {
                        if (i == position) {
                            categoryList.get(i).setSelected(true);
                        } else {
                            categoryList.get(i).setSelected(false);
                        }
                    }
                    // Calling setCategoryAdapter again only notifies, which rebinds the newly
                    // selected row and so requests its products. setGoodsListAdapter here just
                    // redraws the current goodsList until that response replaces it.
                    setCategoryAdapter();
                    setGoodsListAdapter();
                }
            });
        } else {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same create-once-then-notify pattern, for the second-level groups.
     */
    public void setCategoryTwoAdapter() {
        if (null == categoryTwoAdapter) {
            categoryTwoAdapter = new BaseQuickAdapter<GoodsListDataBean.DataBean, BaseViewHolder>(R.layout.item_goods_nanage_category_h, twoCategoryList) {
                @Override
                protected void convert(BaseViewHolder holder, GoodsListDataBean.DataBean item) {
                    holder.setText(R.id.tv_item_category_h_name, item.getCategoryName());
                    if (item.isSelected()) {
                        holder.setBackgroundRes(R.id.tv_item_category_h_name, R.drawable.shape_corner_2_e5f8ff);
                        holder.setTextColor(R.id.tv_item_category_h_name, Color.parseColor("#0094ed"));
                    } else {
                        holder.setBackgroundRes(R.id.tv_item_category_h_name, R.drawable.shape_corner_2_f8f8f8);
                        holder.setTextColor(R.id.tv_item_category_h_name, Color.parseColor("#3E3E3E"));
                    }
                }
            };
            mRvH.setHasFixedSize(true);
            mRvH.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mRvH.setLayoutManager(manager);
            mRvH.setAdapter(categoryTwoAdapter);

            // The same adapter backs a 3-column grid, so the strip and the grid always show the
            // same items and selection.
            mRvGrid.setHasFixedSize(true);
            mRvGrid.setNestedScrollingEnabled(false);
            GridLayoutManager mManager = new GridLayoutManager(this, 3);
            mRvGrid.setLayoutManager(mManager);
            mRvGrid.setAdapter(categoryTwoAdapter);
            // Kept for moveToPosition, which needs the offset scroll of LinearLayoutManager.
            managerX = (LinearLayoutManager) mRvH.getLayoutManager();
            categoryTwoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Select the tapped group, scroll the strip to it, redraw, jump the goods list
                    // to the group's header, then close the grid overlay.
                    for (int i = 0; i < twoCategoryList.size(); i++) {
                        twoCategoryList.get(i).setSelected(position == i ? true : false);
                    }
                    moveToPosition(position);
                    categoryTwoAdapter.notifyDataSetChanged();
                    // getPosition(0, id) returns the first goodsList row with that categoryId.
                    // That row is the group's header because getProductList adds the header before
                    // its products. For example, goodsList [hA, a1, a2, hC, c1] with group C gives
                    // row 3.
                    scrollToPositionY(getPosition(0,twoCategoryList.get(position).getCategoryId()));
                    mLlGrid.setVisibility(View.GONE);
                }
            });
        } else {
            categoryTwoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the goods adapter with its item, child and scroll handlers on the first call. Later
     * calls only notify after goodsList was rebuilt or cleared.
     */
    public void setGoodsListAdapter() {
        if (null == goodsListAdapter) {
            goodsListAdapter = new GoodsListAdapter(goodsList);
            goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    MobclickAgent.onEvent(GoodsManageActivity.this,"laobankuaigou_shangpin_bjwc");
                    GoodsListDataBean.DataBean.ProductListBean bean = goodsList.get(position);
                    // Header rows hold only a category id and name, so taps on them do nothing.
                    if (bean.getItemType() == 1) {
                        return;
                    }
                    Intent intent = new Intent(GoodsManageActivity.this, AddCommodityActivity.class);
                    Bundle bundle = new Bundle();
                    // The edit screen gets the tapped product bean and shopId; the manual add path
                    // in goToAddGoods passes shopId alone.
                    bundle.putSerializable("productEntity", bean);
                    bundle.putString("shopId", shopId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            });
            goodsListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int state;
                    switch (view.getId()) {
                        case R.id.tv_sell_out_state:
                            // The bean and label are changed before the request is sent;
                            // updateSellState then refreshes the counters and reloads the list
                            // when the change is not accepted.
                            if (goodsList.get(position).getSellOutState() == 0) {
                                MobclickAgent.onEvent(GoodsManageActivity.this,"laobankuaigou_shangpin_yishouqing");
                                ((TextView) view.findViewById(R.id.tv_sell_out_state)).setText("已有货");
                                goodsList.get(position).setSellOutState(1);
                                state = 1;
                            } else {
                                MobclickAgent.onEvent(GoodsManageActivity.this,"laobankuaigou_shangpin_weishouqing");
                                ((TextView) view.findViewById(R.id.tv_sell_out_state)).setText("已售罄");
                                goodsList.get(position).setSellOutState(0);
                                state = 0;
                            }
                            int productId = goodsList.get(position).getProductId();
                            updateSellState(productId, state);
                            break;
                        case R.id.unLineTv:
                            // Flips isPutaway locally and sends the new value with the current
                            // serviceType. A bean that was on shelf (true) sends 0, otherwise 1.
                            // The row label is not changed here; the reload in updateProductState
                            // redraws it.
                            if (goodsList.get(position).isPutaway() == true) {
                                MobclickAgent.onEvent(GoodsManageActivity.this,"laobankuaigou_shangpin_shangjia");
                                goodsList.get(position).setPutaway(false);
                                state = 0;
                            } else {
                                MobclickAgent.onEvent(GoodsManageActivity.this,"laobankuaigou_shangpin_xiajia");
                                goodsList.get(position).setPutaway(true);
                                state = 1;
                            }
                            int productId1 = goodsList.get(position).getProductId();
                            updateProductState(productId1, serviceType, state);
                            break;
                    }
                }
            });
            mRvGoods.setHasFixedSize(true);
            mRvGoods.setNestedScrollingEnabled(false);
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRvGoods.setLayoutManager(manager);
            mRvGoods.setAdapter(goodsListAdapter);
            //获得实例
            managerY = (LinearLayoutManager) mRvGoods.getLayoutManager();

            // Keeps the strip in step with the goods list once scrolling stops; onScrolled adds
            // nothing.
            mRvGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // With moveY set, a long jump from scrollToPositionY has finished its first
                    // phase, and the call is repeated to align the target row at the top.
                    // Otherwise the user scrolled, so the group of the top visible row becomes the
                    // selected strip and grid item.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (moveY == true) {
                            scrollToPositionY(targetItemY);
                        } else {
                            int top = managerY.findFirstVisibleItemPosition();
                            // Every row carries its group's categoryId, so getPosition(1, id) maps
                            // the top row to its twoCategoryList index. For example, top row c1 in
                            // [hA, a1, a2, hC, c1] selects index 1, group C.
                            int position = getPosition(1,goodsList.get(top).getCategoryId());
                            for (int i = 0; i < twoCategoryList.size(); i++) {
                                if (position == i) {
                                    twoCategoryList.get(i).setSelected(true);
                                } else {
                                    twoCategoryList.get(i).setSelected(false);
                                }
                            }
                            moveToPosition(position);
                            categoryTwoAdapter.notifyDataSetChanged();
                            // The grid jumps without animation so the selected group is in range
                            // when the overlay is next opened.
                            mRvGrid.scrollToPosition(position);
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                }
            });
        } else {
            goodsListAdapter.notifyDataSetChanged();
        }
    }

    //根据typeId在list集合中找到对应的位置
    public int getPosition(int i, int typeIds) {
        // Linear scan that returns the first match. i == 0 searches goodsList and any other i
        // searches twoCategoryList. No match returns 0, so callers then scroll to or select the
        // first row.
        if (i == 0){
            for (int j = 0; j < goodsList.size(); j++) {
                if (typeIds == goodsList.get(j).getCategoryId()) {
                    return j;
                }
            }
        }else {
            for (int j = 0; j < twoCategoryList.size(); j++) {
                if (typeIds == twoCategoryList.get(j).getCategoryId()) {
                    return j;
                }
            }
        }
        return 0;
    }

    /*
     * 获取商品分类列表
     *       */
    public void getCategoryList() {
        // Categories are requested for the current serviceType, sent as categoryType.
        HashMap<String, String> param = new HashMap<>();
        param.put("shopId", shopId);
        param.put("categoryType", serviceType + "");
        APIRetrofit.getAPIService().getNewCategoetList(RXRequest.getParams(param, GoodsManageActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<NewCategoryListBean>() {
                    @Override
                    public void onNext(NewCategoryListBean result) {
                        if (result.getSuccess() == 1) {
                            if (result.getData() != null) {
                                // A successful response with data replaces the list. A null data
                                // field or a failure leaves the old categories and selection in
                                // place.
                                categoryList.clear();
                                categoryList.addAll(result.getData());
                                if (categoryList.size() > 0) {
                                    // Selecting the first row and then notifying makes its bind
                                    // call getProductList. Any earlier selection is dropped on
                                    // every reload.
                                    categoryList.get(0).setSelected(true);
                                } else {
                                    // With no categories no row binds as selected and no product
                                    // request follows, so product state is cleared here and both
                                    // dependent adapters are redrawn empty.
                                    categoryId = 0;
                                    goodsList.clear();
                                    twoCategoryList.clear();
                                    mLlHorizontal.setVisibility(View.GONE);
                                    setCategoryTwoAdapter();
                                    setGoodsListAdapter();
                                }
                                setCategoryAdapter();
                            }
                        } else {
                            // The empty-string prefix turns a null message into text before it is
                            // shown.
                            ToastUtils.showShortToast("" + result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                    }
                });

    }

    /**
     * Fetches the online and offline counts for the current serviceType, using the application
     * context for the request parameters.
     */
    public void getProductReport() {
        HashMap<String, String> param = new HashMap<>();
        param.put("shopId", shopId);
        param.put("productType", serviceType + "");
        APIRetrofit.getAPIService().getProductReport(RXRequest.getParams(param, Utils.getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getSuccess() == 1) {
                            ProductReportBean data = result.getGsonObject(ProductReportBean.class);
                            if (data != null) {
                                // activeCount fills the online label and putawayCount the offline
                                // label; the total is their sum, so 12 and 3 show 15.
                                mTvOnNum.setText(data.getActiveCount() + "");
                                mTvUnNum.setText(data.getPutawayCount() + "");
                                mTvAllNum.setText((data.getPutawayCount() + data.getActiveCount()) + "");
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

    /*
     * 获取商品列表
     *       */
    public void getProductList() {
        // Products are requested for the selected first-level category and tab; goodsState goes
        // out as putaway.
        HashMap<String, String> param = new HashMap<>();
        param.put("shopId", shopId);
        param.put("productType", serviceType + "");
        param.put("categoryId", categoryId + "");
        param.put("putaway", goodsState + "");
        APIRetrofit.getAPIService().getProductSecordlist(RXRequest.getParams(param, GoodsManageActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<GoodsListDataBean>() {
                    @Override
                    public void onNext(GoodsListDataBean result) {
                        if (result.getSuccess() == 1) {
                            if (result.getData() != null) {
                                // Both lists are rebuilt from scratch on each successful response,
                                // so any bean flipped locally by a row tap is replaced by server
                                // data.
                                twoCategoryList.clear();
                                goodsList.clear();
                                for (int i = 0; i < result.getData().size(); i++) {
                                    // Groups with no products are skipped in both lists, which
                                    // keeps headers in goodsList one-to-one with twoCategoryList.
                                    // For example, groups A(2), B(0), C(1) give goodsList [hA, a1,
                                    // a2, hC, c1] and twoCategoryList [A, C].
                                    if (!result.getData().get(i).getProductList().isEmpty()) {
                                        //商品一级分类头部
                                        int categoryId = result.getData().get(i).getCategoryId();
                                        String categoryName = result.getData().get(i).getCategoryName();
                                        GoodsListDataBean.DataBean.ProductListBean productGroup = new GoodsListDataBean.DataBean.ProductListBean();
                                        productGroup.setCategoryId(categoryId);
                                        productGroup.setCategoryName(categoryName);
                                        productGroup.setItemType(1);
                                        goodsList.add(productGroup);
                                        for (int j = 0; j < result.getData().get(i).getProductList().size(); j++) {
                                            // Stamping each product with its group lets
                                            // getPosition and the scroll listener map any row, not
                                            // only headers, back to its group.
                                            result.getData().get(i).getProductList().get(j).setCategoryName(categoryName);
                                            result.getData().get(i).getProductList().get(j).setCategoryId(categoryId);
                                            goodsList.add(result.getData().get(i).getProductList().get(j));
                                        }
                                        //商品二级分类
                                        twoCategoryList.add(result.getData().get(i));
                                    }
                                }
                                if (twoCategoryList.size() > 0) {
                                    // A single group with the same id as the selected first-level
                                    // category hides the strip and the grid button. A single group
                                    // with a different id shows the strip and leaves the grid
                                    // button as it was.
                                    if (twoCategoryList.size() == 1) {
                                        if (twoCategoryList.get(0).getCategoryId() == categoryId) {
                                            mLlHorizontal.setVisibility(View.GONE);
                                            mTvShowGrid.setVisibility(View.GONE);
                                        } else {
                                            mLlHorizontal.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        // Two or three groups show the strip without the grid
                                        // button. Four or more show both, and above 21 (more than
                                        // 7 rows of 3) the grid height is set to 140dp.
                                        if (twoCategoryList.size() < 4) {
                                            mLlHorizontal.setVisibility(View.VISIBLE);
                                            mTvShowGrid.setVisibility(View.GONE);
                                        } else {
                                            mLlHorizontal.setVisibility(View.VISIBLE);
                                            mTvShowGrid.setVisibility(View.VISIBLE);
                                            if (twoCategoryList.size() > 21) {
                                                ViewGroup.LayoutParams params = mRvGrid.getLayoutParams();
                                                params.height = Tools.Dp2Px(GoodsManageActivity.this, 140);
                                                mRvGrid.setLayoutParams(params);
                                            }
                                        }
                                    }
                                    // The first group starts selected; the scroll listener moves
                                    // the selection as the user scrolls.
                                    twoCategoryList.get(0).setSelected(true);
                                } else {
                                    mLlHorizontal.setVisibility(View.GONE);
                                }
                                setCategoryTwoAdapter();
                                setGoodsListAdapter();
                            }
                        } else {
                            ToastUtils.showShortToast("" + result.getErrMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast("" + e.getMessage());
                    }
                });
    }

    /*
     * 设置商品售罄状态
     *       */
    public void updateSellState(int productId, int selloutState) {
        // The caller has already changed the bean and label before this runs; this method only
        // reports the change and reconciles.
        HashMap<String, String> param = new HashMap<>();
        param.put("productId", productId + "");
        param.put("selloutState", selloutState + "");
        param.put("shopId", shopId);
        APIRetrofit.getAPIService().updateSelloutState(RXRequest.getParams(param, GoodsManageActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) {
                            return;
                        }
                        // Any non-null response refreshes the counters. Only a rejected change
                        // reloads the list to replace the locally changed bean and label. A
                        // transport error reloads the list but not the counters.
                        if (result.getSuccess() == 1) {
                            ToastUtils.showShortToast("设置成功");
                        } else {
                            ToastUtils.showLongToast(result.getErrMsg());
                            getProductList();
                        }
                        getProductReport();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                        getProductList();
                    }
                });
    }

    /*
     * 商品上下架
     *       */
    public void updateProductState(int productId, int productType, int putaway) {
        HashMap<String, String> param = new HashMap<>();
        param.put("shopId", shopId);
        param.put("productId", productId + "");
        // The product type goes out under the key ProductType with a capital P, unlike the
        // productType key in the list and report requests.
        param.put("ProductType", productType + "");
        param.put("putaway", putaway + "");
        APIRetrofit.getAPIService().updateProductState(RXRequest.getParams(param, GoodsManageActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BlockingBaseObserver<IResult>() {
                    @Override
                    public void onNext(IResult result) {
                        if (result == null) {
                            return;
                        }
                        // On success the counters and the list are reloaded; a failure reloads
                        // the list so the locally flipped bean is replaced.
                        if (result.getSuccess() == 1) {
                            // putaway 0 shows the first message and anything else the second; the
                            // caller sends 0 when isPutaway was true before the tap.
                            if (putaway == 0) {
                                ToastUtils.showShortToast("上架成功");
                            } else {
                                ToastUtils.showShortToast("下架成功");
                            }
                            getProductReport();
                            getProductList();
                        } else {
                            ToastUtils.showShortToast(result.getErrMsg());
                            getProductList();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShortToast(e.getMessage());
                        getProductList();
                    }
                });

    }

    public void showListDialog() {
        // A new view and popup are built on every call.
        View popupView = LayoutInflater.from(mContext).inflate(R.layout.dialog_shop_service, null);
        TextView tvOrderFood = popupView.findViewById(R.id.tv_order_food);
        TextView tvTakeOutFood = popupView.findViewById(R.id.tv_take_out_food);
        tvOrderFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                mTvTitle.setText("扫码点餐");
                serviceType = 2;
                // Switching type reloads the categories for the new serviceType, which selects the
                // first category and, through binding, reloads the products.
                getCategoryList();
            }
        });
        tvTakeOutFood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                mTvTitle.setText("配送自提");
                serviceType = 1;
                getCategoryList();
            }
        });
        // Full width and content height, anchored to the bottom of the root layout.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow是否能响应外部点击事件
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(popupView);
        popupWindow.showAtLocation(mLlGoodsManager, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 添加商品
     */
    public void goToAddGoods() {
        // Adding needs at least one category, so an empty categoryList shows a prompt instead of
        // the popup.
        if (categoryList.size() == 0) {
            JarvisToast.showToast(Utils.getContext(), "请先添加商品分类");
            return;
        }
        // The popup offers two paths: a manual form with only shopId, or a scanner opened with a
        // binding code, shopId and bind type product_two.
        addGoodsPopup = new AddGoodsPopup(this);
        addGoodsPopup.setOnItemClickListener(new AddGoodsPopup.OnItemClickListener() {
            @Override
            public void addGoods() {
                MobclickAgent.onEvent(GoodsManageActivity.this,"laobankuaigou_shangpin_sdjsp");
                Intent intent = new Intent(GoodsManageActivity.this, AddCommodityActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("shopId", shopId);
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void addGoodsByScan() {
                MobclickAgent.onEvent(GoodsManageActivity.this,"laobankuaigou_shangpin_smjsp");
                Intent intent = new Intent(mContext, NewScanningActivity.class);
                intent.putExtra("qrcode_caputer", Constants.SERVICE_BINGING_QR);
                intent.putExtra("shopId", shopId);
                intent.putExtra("bing_type", "product_two");
                startActivity(intent);
            }
        });
        addGoodsPopup.showAtLocation(mLlGoodsManager, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 右侧列表移动
     *
     * @param position
     */
    public void scrollToPositionY(int position) {
        // Example with rows 5 to 12 visible: target 3 takes the first branch. Target 8 scrolls by
        // the top of child 3 (8 - 5), so row 8 reaches the top. Target 20 is first scrolled into
        // view with moveY set, and the idle callback calls again to align it.
        targetItemY = position;
        // 第一个可见位置
        int firstItem = managerY.findFirstVisibleItemPosition();
        // 最后一个可见位置
        int lastItem = managerY.findLastVisibleItemPosition();

        if (position <= firstItem) {
            //若跳转位置在第一个可见位置之前，就smoothScrollToPosition可以直接跳转
            mRvGoods.smoothScrollToPosition(position);
            Log.i("滚动", "1");
        } else if (position <= lastItem) {
            //若跳转位置在第一个可见项之后，且已经显示在当前屏幕，则smoothScrollBy来滚动到指定位置
            int top = mRvGoods.getChildAt(position - firstItem).getTop();
            // getChildAt counts laid-out children from the first visible one, so position -
            // firstItem selects the target row's view.
            mRvGoods.smoothScrollBy(0, top);
            // Clearing moveY ends a two-step jump; the first branch leaves the flag unchanged.
            moveY = false;
        } else {
            //若要跳转位置没有显示在当前屏幕，则先使用smoothScrollToPosition跳转到对应位置
            //使其显示再当前屏幕，然后再在onScrollStateChanged()中再次调用本函数，此时会执行上面的else语句
            mRvGoods.smoothScrollToPosition(position);
            moveY = true;
        }

    }

    /**
     * Scrolls the horizontal strip so item n sits at its left edge; the offset call with 0 does
     * the aligning, and n of -1 is ignored.
     */
    private void moveToPosition(int n) {
        if (n != -1) {
            mRvH.scrollToPosition(n);
            managerX.scrollToPositionWithOffset(n, 0);
        }
    }
}
