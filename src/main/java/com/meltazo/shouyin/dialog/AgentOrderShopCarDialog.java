/*
 * Shows the cart for an agent order as a list, loads it from the server and lets each row be
 * incremented or decremented, or the whole cart cleared. The constructor sizes the window, builds
 * the list, wires the adapter's add and subtract callbacks, and calls getCar once. Each row tap
 * posts an EventBus message and changes the local row at once. It then calls addCar or subCar,
 * whose success path calls getCar again so the rows are replaced by server data. Every response is
 * handled on the main thread through observeOn, which is where lists and the adapter are touched.
 */
package com.meltazo.shouyin.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.CarGoodsEntity;
import com.meltazo.shouyin.entity.MessageEvent;
import com.meltazo.shouyin.entity.ShopCarEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.adpter.AgentOrderCarAdapter;
import com.meltazo.shouyin.mvp.base.BaseDialog;
import com.meltazo.shouyin.util.ToastUtils;
import com.meltazo.shouyin.util.Tools;
import com.meltazo.shouyin.util.Utils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AgentOrderShopCarDialog extends BaseDialog {

    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private List<ShopCarEntity.DataBean.ShopCarsBean> lists = new ArrayList<>();
    private Context context;
    private AgentOrderCarAdapter agentOrderCarAdapter;
    /**
     * Optional; onTouchEvent reports outside touches only when it is set.
     */
    private OnOutClickListener listener;
    /**
     * Sent as shopId in every request, but only when the stored siteusertype equals "3".
     */
    private String shopId;

    public AgentOrderShopCarDialog(FragmentActivity activity, String shopId) {
        super(activity, R.style.ShopCarStyle);
        this.shopId = shopId;
        this.context = activity;
        // Full width, 356dp tall.
        setContentView(R.layout.dialog_agent_shop_car, ViewGroup.LayoutParams.MATCH_PARENT, (int) Utils.dpToPx(context, 356), false);
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.ShopCarAnimBottom);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Offsets the window on the y axis by 48dp after gravity and animation are set.
        params.y = (int) Utils.dpToPx(context, 48);
        window.setAttributes(params);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        agentOrderCarAdapter = new AgentOrderCarAdapter(context, lists, 1);
        agentOrderCarAdapter.setOnItemClickListener(new AgentOrderCarAdapter.OnItemClickListener() {
            @Override
            public void onAddClick(View view, int position) {
                // The event carries the product id and SKU name before the local count changes, so
                // listeners learn of the add even if the request later fails.
                MessageEvent messageEvent = new MessageEvent("ADD_GOODS");
                messageEvent.setO(new CarGoodsEntity(lists.get(position).getProductId(), lists.get(position).getProductSkuName()));
                EventBus.getDefault().post(messageEvent);
                // Position is read from lists at tap time, so lists must still hold that index
                // when add runs.
                add(lists.get(position).getProductId(), lists.get(position).getProductSkuName(), position);
            }

            @Override
            public void onSubClick(View view, int position) {
                MessageEvent messageEvent = new MessageEvent("SUB_GOODS");
                messageEvent.setO(new CarGoodsEntity(lists.get(position).getProductId(), lists.get(position).getProductSkuName()));
                EventBus.getDefault().post(messageEvent);
                sub(lists.get(position).getProductId(), lists.get(position).getProductSkuName(), position);
            }
        });
        recycleView.setAdapter(agentOrderCarAdapter);
        // Initial load; until it answers, the list is empty.
        getCar();
    }

    //购物车
    public void getCar() {
        // Rows are replaced with getShopCars() only when Tools.isAvailable is false and success is
        // 1; any other response leaves the current rows as they are, and a failed request shows
        // the throwable's message as a toast.
        HashMap<String, String> map = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        APIRetrofit.getAPIService().getCar(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Tools.isAvailable(entity)) {
                        return;
                    } else {
                        if (entity.getSuccess() == 1) {
                            lists.clear();
                            lists.addAll(entity.getData().getShopCars());
                            agentOrderCarAdapter.notifyDataSetChanged();
                        }
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }

    //增加商品数量
    private void add(int productId, String productSkuName, int position) {
        // The count rises by one on screen before the server answers; a successful addCar then
        // calls getCar, which overwrites it with the server's count.
        ShopCarEntity.DataBean.ShopCarsBean shopCarsBean = lists.get(position);
        shopCarsBean.setProductCount(shopCarsBean.getProductCount() + 1);
        agentOrderCarAdapter.notifyDataSetChanged();
        addCar(productId, productSkuName);
    }

    //减少商品数量
    private void sub(int productId, String productSkuName, int position) {
        ShopCarEntity.DataBean.ShopCarsBean shopCarsBean = lists.get(position);
        int productCount = shopCarsBean.getProductCount();
        // A row already at 0 is removed instead of decremented, while a count of 1 becomes 0 and
        // stays listed, e.g. 2 goes to 1, then 0, and the third tap removes it. A negative count
        // is left unchanged, and subCar is sent in every case.
        if (productCount == 0) {
            lists.remove(position);
        } else if (productCount > 0) {
            productCount = productCount - 1;
            shopCarsBean.setProductCount(productCount);
        }
        agentOrderCarAdapter.notifyDataSetChanged();
        subCar(productId, productSkuName);
    }

    /**
     * 添加购物车
     */
    public void addCar(int productId, String productSkuName) {
        HashMap<String, String> map = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        // The stored siteuserid is turned into a string, so a missing value becomes "null".
        map.put("openId", "" + Hawk.get("siteuserid"));
        map.put("carType", "4");
        map.put("productId", "" + productId);
        // Each request changes the quantity by exactly one unit of the given product and SKU under
        // cart type "4".
        map.put("productCount", "1");
        map.put("skuName", productSkuName);
        APIRetrofit.getAPIService().addCar(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (Tools.isAvailable(bean)) {
                        return;
                    } else {
                        if (bean.getSuccess() == 1) {
                            // Refetches the whole cart so the locally changed count is replaced by
                            // the server's.
                            getCar();
                        }
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }

    /**
     * 减少购物车
     */
    public void subCar(int productId, String productSkuName) {
        // Same parameters as addCar, sent to the subCar endpoint.
        HashMap<String, String> map = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        map.put("openId", "" + Hawk.get("siteuserid"));
        map.put("carType", "4");
        map.put("productId", "" + productId);
        map.put("productCount", "1");
        map.put("skuName", productSkuName);
        APIRetrofit.getAPIService().subCar(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (Tools.isAvailable(bean)) {
                        return;
                    } else {
                        if (bean.getSuccess() == 1) {
                            getCar();
                        }
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches above the dialog go to the listener, and the default handling still runs
        // afterwards.
        if (isOutOfBounds(getContext(), event) && listener != null) {
            listener.onTouchOutside();
        }
        return super.onTouchEvent(event);
    }

    private boolean isOutOfBounds(Context context, MotionEvent event) {
        final int y = (int) event.getY();
        final int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        // Only touches above the top edge count: with a slop of s pixels, y = -s - 1 is outside,
        // but y = -s or any point below the top is not.
        return y < -slop;
    }

    public void setOutListener(OnOutClickListener listener) {
        this.listener = listener;
    }

    public interface OnOutClickListener {
        void onTouchOutside();
    }

    @OnClick(R.id.tv_delete)
    public void onViewClicked() {
        clearCar();
    }

    /**
     * 清空购物车
     */
    public void clearCar() {
        HashMap<String, String> map = new HashMap<>();
        if ("3".equals(Hawk.get("siteusertype"))) {
            map.put("shopId", shopId);
        }
        map.put("openId", "" + Hawk.get("siteuserid"));
        map.put("carType", "4");
        // Clears the cart for this user and cart type; no product parameters are sent.
        APIRetrofit.getAPIService().clearCar(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (Tools.isAvailable(bean)) {
                        return;
                    } else {
                        // Whenever Tools.isAvailable is false, GET_GOODS is posted and the dialog
                        // closes, whatever the response's success value.
                        MessageEvent messageEvent = new MessageEvent("GET_GOODS");
                        EventBus.getDefault().post(messageEvent);
                        dismiss();
                    }
                }, throwable -> {
                    ToastUtils.showToast(context, throwable.getMessage());
                });
    }
}
