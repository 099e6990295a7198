/*
 * Lets the user pick one spec (sku) of an agent-order product and add it to the cart. The
 * selection lives in each SkuBean's selected flag, and exactly one flag is set whenever specs
 * exist. selected() finds that spec, and showPrice shows its price, or the product's price when
 * there are no specs. Adding posts the event for the order screen first, then starts the cart
 * request and closes without waiting for the reply.
 */
package com.meltazo.shouyin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.AgentOrderGoodsEntity;
import com.meltazo.shouyin.entity.CarGoodsEntity;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.AgentOrderNormAdapter;
import com.meltazo.shouyin.util.ToastUtils;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Spec picker of the agent order. The first spec starts selected; "加入购物车" posts ADD_GOODS
 * (the order screen counts the spec up) and adds one of the spec to the agent-order cart
 * (/shangou/addshopcar/, carType 4) the way the order screen does.
 */
public class AgentOrderNormDialog extends Dialog {

    private Context context;
    private AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean product;
    private String shopId;
    /**
     * The product's spec list when present, otherwise an empty list, so the loops below never see
     * null.
     */
    private List<AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean> skus;
    private TextView tvPrice;

    public AgentOrderNormDialog(Context context, AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean product, String shopId) {
        super(context, R.style.dialog);
        this.context = context;
        this.product = product;
        this.shopId = shopId;
        setContentView(R.layout.dialog_agent_order_norm);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_title)).setText(product.getTitle());
        tvPrice = findViewById(R.id.tv_price);
        skus = product.getSkuBeans() == null ? new ArrayList<>() : product.getSkuBeans();
        // Clears any earlier flags and selects index 0; with an empty list nothing is selected.
        for (int i = 0; i < skus.size(); i++) {
            skus.get(i).setSelected(i == 0);
        }
        // Must run after the flags are set, so the first spec's price is shown.
        showPrice();
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        // Specs are laid out three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        AgentOrderNormAdapter adapter = new AgentOrderNormAdapter(context, skus);
        adapter.setOnItemClickListener((view, position) -> {
            // Single choice: the tapped index becomes the only selected spec.
            for (int i = 0; i < skus.size(); i++) {
                skus.get(i).setSelected(i == position);
            }
            // The whole list is redrawn because the previously selected item changes as well.
            adapter.notifyDataSetChanged();
            showPrice();
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_add_car).setOnClickListener(v -> {
            AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean sku = selected();
            // Reached only when there are no specs, since otherwise one spec is always selected.
            if (sku == null) {
                ToastUtils.showToast(context, "请选择规格");
                return;
            }
            MessageEvent messageEvent = new MessageEvent("ADD_GOODS");
            // The payload identifies the line by product id and spec name.
            messageEvent.setO(new CarGoodsEntity(product.getId(), sku.getName()));
            EventBus.getDefault().post(messageEvent);
            addCar(sku.getName());
            // The dialog closes right after the request starts; addCar's subscriber handles the
            // reply.
            dismiss();
        });
    }

    private AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean selected() {
        for (AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean sku : skus) {
            if (sku.isSelected()) return sku;
        }
        return null;
    }

    private void showPrice() {
        AgentOrderGoodsEntity.DataBean.CategoryListBean.ProductListBean.SkuBean sku = selected();
        tvPrice.setText("￥" + (sku == null ? product.getPrice() : sku.getPrice()));
    }

    private void addCar(String skuName) {
        HashMap<String, String> hashMap = new HashMap<>();
        // shopId is added only when the stored siteusertype is "3".
        if ("3".equals(Hawk.get("siteusertype"))) {
            hashMap.put("shopId", shopId);
        }
        hashMap.put("openId", "" + Hawk.get("siteuserid"));
        // carType 4 marks the agent-order cart, and productCount 1 adds a single unit per tap.
        hashMap.put("carType", "4");
        hashMap.put("productId", "" + product.getId());
        hashMap.put("productCount", "1");
        hashMap.put("skuName", skuName);
        APIRetrofit.getAPIService().addCar(RXRequest.getParams(hashMap, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only failures are shown; the order screen has already been told through
                    // ADD_GOODS.
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(context, entity.getErrMsg());
                    }
                }, throwable -> ToastUtils.showToast(context, throwable.getMessage()));
    }
}
