/*
 * Lets staff place an order on a customer's behalf: it loads the shop's categories and products,
 * keeps per-product and per-SKU counts in local lists, and mirrors each change to a server-side
 * cart. onCreate binds views, registers for EventBus events, wires the category and goods adapters
 * to the shared lists listCategory and listGoods, clears the cart and then requests the goods.
 * Plus and minus clicks on the goods list change local counts and send add/sub cart requests.
 * Events from dialogs update SKU counts, and dealCount recomputes badges and the total. A chosen
 * table returns through onActivityResult and is passed on to the detail screen when the order is
 * submitted.
 */
package com.meltazo.shouyin.mvp.new_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.dialog.AgentOrderNormDialog;
import com.meltazo.shouyin.dialog.AgentOrderShopCarDialog;
import com.meltazo.shouyin.entity.AgentOrderGoodsEntity;
import com.meltazo.shouyin.entity.CarGoodsEntity;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.SyncOrderEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.activity.TableManagementActivity;
import com.meltazo.shouyin.mvp.adpter.AgentOrderCategoryAdapter;
import com.meltazo.shouyin.mvp.adpter.AgentOrderGoodsAdapter;
import com.meltazo.shouyin.util.AppManager;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MiniProgramAgentOrderActivity extends AppCompatActivity {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_table_name)
    TextView tvTableName;
    @BindView(R.id.tv_table_type)
    TextView tvTableType;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.v_mask)
    View vMask;
    /**
     * Table fields stay empty strings until a table is picked through onActivityResult, and are
     * forwarded as such to the detail screen.
     */
    private String tableId = "";
    private String tableName = "";
    private String tableType = "";
    private String shopId;
    private AgentOrderCategoryAdapter agentOrderCategoryAdapter;
    private AgentOrderGoodsAdapter agentOrderGoodsAdapter;
    /**
     * All categories with their products; the counts set on these objects are the state that
     * dealCount sums.
     */
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean> listCategory = new ArrayList<>();
    /**
     * Products of the currently selected category; it is the list given to the goods adapter, so
     * it is refilled in place rather than replaced.
     */
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean> listGoods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mini_program_agent_order);
        ButterKnife.bind(this);
        // Registration here is paired with unregister in onDestroy; without it messageEventBus
        // would never receive dialog events.
        EventBus.getDefault().register(this);
        AppManager.getAppManager(getApplicationContext()).addActivity(this);
        tvTitle.setText("代客点餐");
        shopId = getIntent().getStringExtra("shopId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCategory.setLayoutManager(linearLayoutManager);
        linearLayoutManager = new LinearLayoutManager(this);
        rvGoods.setLayoutManager(linearLayoutManager);
        agentOrderCategoryAdapter = new AgentOrderCategoryAdapter(MiniProgramAgentOrderActivity.this, listCategory);
        // Category tap: listGoods is refilled with that category's products, and exactly one
        // category is left marked selected before both adapters redraw.
        agentOrderCategoryAdapter.setOnItemClickListener((view, position) -> {
            listGoods.clear();
            listGoods.addAll(listCategory.get(position).getProductList());
            for (AgentOrderGoodsEntity.DataBean.CategoryListBean categoryListBean : listCategory) {
                categoryListBean.setSelected(false);
            }
            listCategory.get(position).setSelected(true);
            agentOrderCategoryAdapter.notifyDataSetChanged();
            agentOrderGoodsAdapter.notifyDataSetChanged();
        });
        rvCategory.setAdapter(agentOrderCategoryAdapter);
        agentOrderGoodsAdapter = new AgentOrderGoodsAdapter(MiniProgramAgentOrderActivity.this, listGoods);
        agentOrderGoodsAdapter.setOnItemClickListener(new AgentOrderGoodsAdapter.OnItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productBean = listGoods.get(position);
                // The product's own count is raised by one, and the server cart is told to add one
                // of the product with an empty SKU name.
                int count = productBean.getCount() + 1;
                listGoods.get(position).setCount(count);
                agentOrderGoodsAdapter.notifyDataSetChanged();
                addCar(productBean.getId(), 1, "");
                dealCount();
            }

            @Override
            public void onSubClick(View view, int position) {
                AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productBean = listGoods.get(position);
                int count = productBean.getCount();
                // Count is floored at zero, so repeated minus taps never make it negative.
                if (count > 0) {
                    count = count - 1;
                }
                listGoods.get(position).setCount(count);
                agentOrderGoodsAdapter.notifyDataSetChanged();
                subCar(productBean.getId(), 1, "");
                dealCount();
            }

            @Override
            public void onNormClick(View view, int position) {
                // Products with specifications are chosen through the dialog, which reports its
                // changes back through EventBus events rather than through this listener.
                new AgentOrderNormDialog(MiniProgramAgentOrderActivity.this, listGoods.get(position), shopId).show();
            }
        });
        rvGoods.setAdapter(agentOrderGoodsAdapter);
        // The cart is cleared before goods load so the screen starts from zero counts; both calls
        // are asynchronous and their responses are not ordered.
        clearCar();
        getGoods();
    }

    /**
     * Fetches the shop's menu, marks the first category selected, and shows its products. Each
     * product's SKU strings are turned into SkuBean objects with zero counts.
     */
    public void getGoods() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("shopId", shopId);
        Observable<AgentOrderGoodsEntity> carGoodsEntityObservable = APIRetrofit.getAPIService().getGoods(RXRequest.getParams(hashMap, this));
        carGoodsEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AgentOrderGoodsEntity>() {
                    @Override
                    public void accept(AgentOrderGoodsEntity agentOrderGoodsEntity) throws Exception {
                        // Returns without touching the lists whenever Tools.isAvailable reports
                        // true for the response.
                        if (Tools.isAvailable(agentOrderGoodsEntity)) return;
                        if (agentOrderGoodsEntity.getSuccess() == 1) {
                            listCategory.clear();
                            List<AgentOrderGoodsEntity.DataBean.CategoryListBean> list = agentOrderGoodsEntity.getData().getCategoryList();
                            // Assumes at least one category: with an empty list, get(0) throws
                            // inside the consumer.
                            list.get(0).setSelected(true);
                            listCategory.addAll(list);
                            for (AgentOrderGoodsEntity.DataBean.CategoryListBean categoryListBean : agentOrderGoodsEntity.getData().getCategoryList()) {
                                for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productBean : categoryListBean.getProductList()) {
                                    List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean> skuList = new ArrayList<>();
                                    for (String str : productBean.getSkuNameList()) {
                                        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean = new AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean();
                                        // Each SKU entry is split on commas, with the first part
                                        // as name and the second as price. For example,
                                        // "Large,12.5" gives name "Large" and price "12.5". An
                                        // entry with no comma makes strings[1] throw.
                                        String[] strings = str.split(",");
                                        skuBean.setName(strings[0]);
                                        skuBean.setPrice(strings[1]);
                                        skuBean.setCount(0);
                                        skuList.add(skuBean);
                                    }
                                    productBean.setSkuBeans(skuList);
                                }
                            }
                            listGoods.clear();
                            // The goods list starts on the first category, matching the selection
                            // set above; dealCount then refreshes both adapters.
                            listGoods.addAll(agentOrderGoodsEntity.getData().getCategoryList().get(0).getProductList());
                            dealCount();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing failures only show the exception message as a toast;
                        // the lists keep their previous contents.
                        ToastUtils.showToast(MiniProgramAgentOrderActivity.this, throwable.getMessage());
                    }
                });
    }

    @OnClick({R.id.btn_back, R.id.ll_choice_table, R.id.iv_shop_car, R.id.tv_go_order, R.id.v_mask})
    public void onViewClicked(View view) {
        // A single handler for every bound click, telling the views apart by id; the mask view is
        // bound but has no case, so tapping it does nothing here.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_shop_car:
                AgentOrderShopCarDialog shopCarDialog = new AgentOrderShopCarDialog(MiniProgramAgentOrderActivity.this, shopId);
                // The mask is shown while the cart dialog is open and hidden on any dismissal,
                // including the dialog's outside listener.
                shopCarDialog.setOnDismissListener(dialog -> vMask.setVisibility(View.GONE));
                shopCarDialog.setOutListener(() -> shopCarDialog.dismiss());
                shopCarDialog.show();
                vMask.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_choice_table:
                Intent intent = new Intent(this, TableManagementActivity.class);
                // fromType 2 and request code 68 are what onActivityResult matches to accept the
                // chosen table.
                intent.putExtra("shopId", shopId + "");
                intent.putExtra("fromType", 2);
                startActivityForResult(intent, 68);
                break;
            case R.id.tv_go_order:
                Intent intent1 = new Intent(this, MiniProgramAgentDetailActivity.class);
                intent1.putExtra("shopId", shopId);
                intent1.putExtra("tableId", tableId);
                intent1.putExtra("tableName", tableName);
                intent1.putExtra("tableType", tableType);
                startActivity(intent1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result is ignored, so the previously chosen table is kept.
        if (data == null) {
            return;
        }
        if (requestCode == 68 && resultCode == RESULT_OK) {
            tableName = data.getStringExtra("tableName");
            tableId = data.getStringExtra("tableId");
            tableType = data.getStringExtra("tableType");
            tvTableName.setText(tableName);
            tvTableType.setText(tableType);
        }
    }

    /*
     * 添加购物车
     */
    public void addCar(int productId, int productCount, String skuName) {
        HashMap<String, String> hashMap = new HashMap<>();
        // shopId is sent only when the stored user type is "3"; otherwise the cart is identified
        // by the stored user id alone.
        if ("3".equals(Hawk.get("siteusertype"))) {
            hashMap.put("shopId", shopId);
        }
        hashMap.put("openId", "" + Hawk.get("siteuserid"));
        hashMap.put("carType", "4");
        hashMap.put("productId", "" + productId);
        // The quantity sent is always "1", whatever productCount is passed.
        hashMap.put("productCount", "1");
        hashMap.put("skuName", skuName);
        Observable<SyncOrderEntity> carGoodsEntityObservable = APIRetrofit.getAPIService().addCar(RXRequest.getParams(hashMap, this));
        carGoodsEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SyncOrderEntity>() {
                    @Override
                    public void accept(SyncOrderEntity simpleEntity) throws Exception {
                        if (Tools.isAvailable(simpleEntity)) return;
                        if (simpleEntity.getSuccess() == 1) {


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(MiniProgramAgentOrderActivity.this, throwable.getMessage());
                    }
                });
    }

    /*
     * 减少购物车
     */
    public void subCar(int productId, int productCount, String skuName) {
        HashMap<String, String> hashMap = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            hashMap.put("shopId", shopId);
        }
        hashMap.put("openId", "" + Hawk.get("siteuserid"));
        hashMap.put("carType", "4");
        hashMap.put("productId", "" + productId);
        hashMap.put("productCount", "1");
        hashMap.put("skuName", skuName);
        // Same parameters as addCar, sent to the decrement endpoint.
        Observable<SyncOrderEntity> carGoodsEntityObservable = APIRetrofit.getAPIService().subCar(RXRequest.getParams(hashMap, this));
        carGoodsEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SyncOrderEntity>() {
                    @Override
                    public void accept(SyncOrderEntity simpleEntity) throws Exception {
                        if (Tools.isAvailable(simpleEntity)) return;
                        if (simpleEntity.getSuccess() == 1) {


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(MiniProgramAgentOrderActivity.this, throwable.getMessage());
                    }
                });
    }

    /*
     * 清空购物车
     */
    public void clearCar() {
        // Clearing needs only the owner fields and the cart type, with no product data.
        HashMap<String, String> hashMap = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            hashMap.put("shopId", shopId);
        }
        hashMap.put("openId", "" + Hawk.get("siteuserid"));
        hashMap.put("carType", "4");
        Observable<SyncOrderEntity> carGoodsEntityObservable = APIRetrofit.getAPIService().clearCar(RXRequest.getParams(hashMap, this));
        carGoodsEntityObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SyncOrderEntity>() {
                    @Override
                    public void accept(SyncOrderEntity simpleEntity) throws Exception {
                        if (Tools.isAvailable(simpleEntity)) return;
                        if (simpleEntity.getSuccess() == 1) {


                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showToast(MiniProgramAgentOrderActivity.this, throwable.getMessage());
                    }
                });
    }

    /**
     * Walks all categories, not just the visible one. A product counts once toward its category's
     * badge when its count is above zero, so the badge total is the number of distinct products,
     * not units. For price, products with SKUs sum SKU price times SKU count, while the others use
     * product price times product count. For example, a plain product at 3.5 with count 2 and a
     * SKU at 2.5 with count 2 give a badge of 2 and a total of 12.00.
     */
    public void dealCount() {
        int count = 0;
        BigDecimal totalPrice = new BigDecimal("0");
        for (AgentOrderGoodsEntity.DataBean.CategoryListBean categoryListBean : listCategory) {
            int categoryCount = 0;
            for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productBean : categoryListBean.getProductList()) {
                if (productBean.getCount() > 0) {
                    categoryCount = categoryCount + 1;
                    if (productBean.getSkuBeans() != null && productBean.getSkuBeans().size() > 0) {
                        for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : productBean.getSkuBeans()) {
                            if (skuBean.getCount() > 0) {
                                // Prices go through BigDecimal built from strings, so decimal
                                // amounts add without binary floating-point drift.
                                totalPrice = totalPrice.add(new BigDecimal(skuBean.getPrice() + "").multiply(new BigDecimal(skuBean.getCount() + "")));
                            }
                        }
                    } else {
                        totalPrice = totalPrice.add(new BigDecimal(productBean.getPrice() + "").multiply(new BigDecimal(productBean.getCount() + "")));
                    }
                }
            }
            count += categoryCount;
            categoryListBean.setCount(categoryCount);
        }
        // With nothing selected, the badge is hidden and the fixed zero total is shown, without
        // formatting totalPrice.
        if (count == 0) {
            tvCount.setVisibility(View.GONE);
            tvTotalPrice.setText("总计：¥ 0.00");
        } else {
            tvCount.setVisibility(View.VISIBLE);
            tvCount.setText(count + "");
            // Rounds half up to two places; for example, 12.345 becomes 12.35.
            totalPrice = totalPrice.setScale(2, BigDecimal.ROUND_HALF_UP);
            tvTotalPrice.setText("总计：¥ " + totalPrice.toString());
        }
        agentOrderCategoryAdapter.notifyDataSetChanged();
        agentOrderGoodsAdapter.notifyDataSetChanged();
    }


    /**
     * Runs on the main thread, so it may change the lists and views directly; the switch on the
     * message string would throw if the message were null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(MessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        switch (messageEvent.getMessage()) {
            case "ADD_GOODS":
                CarGoodsEntity carGoodsEntity = (CarGoodsEntity) messageEvent.getO();
                for (AgentOrderGoodsEntity.DataBean.CategoryListBean categoryListBean : listCategory) {
                    for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productBean : categoryListBean.getProductList()) {
                        // Products are matched by id across every category, so an event updates
                        // the same product wherever it is listed.
                        if (productBean.getId() == carGoodsEntity.getId()) {
                            if (productBean.getSkuBeans() != null && productBean.getSkuBeans().size() > 0) {
                                int a = 0;
                                for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : productBean.getSkuBeans()) {
                                    // The SKU whose name equals the event's SKU gets one more
                                    // unit. The product's count then becomes the number of SKUs
                                    // with a positive count. For example, S=1, L=0 plus an event
                                    // for L gives S=1, L=1, and a product count of 2.
                                    if (skuBean.getName().equals(carGoodsEntity.getSku())) {
                                        skuBean.setCount(skuBean.getCount() + 1);
                                    }
                                    if (skuBean.getCount() > 0) {
                                        a = a + 1;
                                    }
                                }
                                productBean.setCount(a);
                            } else {
                                productBean.setCount(productBean.getCount());
                            }
                        }
                    }
                }
                dealCount();
                break;
            case "SUB_GOODS":
                CarGoodsEntity carGoodsEntity1 = (CarGoodsEntity) messageEvent.getO();
                for (AgentOrderGoodsEntity.DataBean.CategoryListBean categoryListBean : listCategory) {
                    for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean productBean : categoryListBean.getProductList()) {
                        if (productBean.getId() == carGoodsEntity1.getId()) {
                            if (productBean.getSkuBeans() != null && productBean.getSkuBeans().size() > 0) {
                                int a = 0;
                                for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean skuBean : productBean.getSkuBeans()) {
                                    if (skuBean.getName().equals(carGoodsEntity1.getSku())) {
                                        // Decrements are floored at zero, and the product count is
                                        // then recomputed as the number of SKUs still above zero.
                                        if (skuBean.getCount() > 0) {
                                            skuBean.setCount(skuBean.getCount() - 1);
                                        }
                                    }
                                    if (skuBean.getCount() > 0) {
                                        a = a + 1;
                                    }
                                }
                                productBean.setCount(a);
                            } else {
                                productBean.setCount(productBean.getCount());
                            }
                        }
                    }
                }
                dealCount();
                break;
            // A recount-only event, for when the count objects have already been changed
            // elsewhere.
            case "UPDATA_GOODS":
                dealCount();
                break;
            // This event closes the screen.
            case "GET_GOODS":
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps the bus from delivering events to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
