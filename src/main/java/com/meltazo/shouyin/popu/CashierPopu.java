/*
 * Shows a full-screen, half-transparent picker and records what the user taps, in one of two modes
 * chosen at construction from CashierManagerActivity.pos. When pos is 0 it pages a store list from
 * the server, with pull-to-refresh and load-more, and keeps the tapped entry in bean. Otherwise it
 * builds a fixed list of role types and keeps the tapped id and title in typeId and typeName.
 * Every tap dismisses the window, so callers read the matching getter after dismissal. A release
 * above the card's top edge also dismisses it.
 */
package com.meltazo.shouyin.popu;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.entity.ShoppingNumberEntity;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.CashierManagerActivity;
import com.meltazo.shouyin.mvp.new_adapter.CashierTypeAdapter;
import com.meltazo.shouyin.mvp.new_adapter.PopuCashierAdapter;
import com.meltazo.shouyin.mvp.new_entity.CashierTypeEntity;
import com.blankj.utilcode.utils.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CashierPopu extends PopupWindow {

    public static final String TAG = "CashierPopu";
    private Context context;
    private RelativeLayout layout;
    private ListView lvPopuStore;
    private PopuCashierAdapter listAdapter;
    private CashierTypeAdapter typeAdapter;
    /**
     * Mirrors the rows shown in the store list, in the same order, so a click position can index
     * it directly; it is replaced on page 1 and appended to on later pages.
     */
    private List<ShoppingNumberEntity.DataBean> dataBeans = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /**
     * Next page number to request; getShopList reads it to decide between replacing the list and
     * appending to it.
     */
    private int pager = 1;
    /**
     * Store picked in store mode; it stays null until a row is tapped.
     */
    private ShoppingNumberEntity.DataBean bean;
    /**
     * Read from Hawk storage; in role mode the value "2" selects the shorter role list.
     */
    private String userType;
    public static int index;
    private String typeName;
    private String typeId;
    /**
     * Only built in role mode; row i of the list is entityList.get(i).
     */
    private List<CashierTypeEntity> entityList;
    public static int type_index;

    public CashierPopu(final Context ctx) {
        super(ctx);
        context = ctx;

        LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(ctx.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popu_store, null);
        lvPopuStore = view.findViewById(R.id.lv_popu_store);
        layout = view.findViewById(R.id.rl_popu_store);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        userType = Hawk.get("siteusertype");

        // The mode is fixed for the window's lifetime, because only one adapter and one click
        // listener are installed.
        if (CashierManagerActivity.pos == 0) {
            getShopList("1");

            refreshLayout.setEnableAutoLoadmore(true);
            // After a 2000 ms delay it resets pager to 1 and refetches page 1. finishRefresh runs
            // before the response arrives, and setLoadmoreFinished(false) re-enables load-more in
            // case it was turned off.
            refreshLayout.setOnRefreshListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
                pager = 1;
                getShopList("1");
                refreshLayout.finishRefresh();//刷新完成
                refreshLayout.setLoadmoreFinished(false);//恢复上拉状态
            }, 2000));

            // Increments pager before fetching, so if the request errors, getShopList steps it
            // back to let the next pull retry the same page.
            refreshLayout.setOnLoadmoreListener(refreshLayout -> refreshLayout.getLayout().postDelayed(() -> {
                pager++;
                getShopList(pager + "");
                refreshLayout.finishLoadmore();//加载完成
            }, 2000));
            //添加数据
            listAdapter = new PopuCashierAdapter(context, view1 -> ((Integer) view1.getTag()).intValue());
            // Rows arrive later through listAdapter.refresh or loadmore from getShopList; until
            // then the list is empty.
            lvPopuStore.setAdapter(listAdapter);
            lvPopuStore.setOnItemClickListener((adapterView, view1, i, l) -> {
                // Row 0 on page 1 is the synthetic all-stores entry with ID 0, so picking it
                // yields a bean whose ID is 0.
                bean = dataBeans.get(i);
                dismiss();
            });
        } else {

            entityList = new ArrayList<>();

            final String[] cashierTypeTitles = new String[]{"全部角色", "收银员", "组长", "店长"};
            final String[] cashierTypeDetail = new String[]{"0", "1", "4", "2"};

            final String[] cashierTypeTwoTitles = new String[]{"全部角色", "收银员", "组长"};
            final String[] cashierTypeTwoDetail = new String[]{"0", "1", "4"};

            // For user type "2", only the first three roles (ids "0", "1", "4") are listed; any
            // other type also gets the fourth, with id "2".
            if (userType.equals("2")) {
                for (int i = 0; i < cashierTypeTwoTitles.length; i++) {
                    CashierTypeEntity entity = new CashierTypeEntity();
                    entity.setCashier_title(cashierTypeTwoTitles[i]);
                    entity.setCashier_id(cashierTypeTwoDetail[i]);
                    entityList.add(entity);
                }
            } else {
                for (int i = 0; i < cashierTypeTitles.length; i++) {
                    CashierTypeEntity entity = new CashierTypeEntity();
                    entity.setCashier_title(cashierTypeTitles[i]);
                    entity.setCashier_id(cashierTypeDetail[i]);
                    entityList.add(entity);
                }
            }

            //添加类型
            typeAdapter = new CashierTypeAdapter(context, entityList, view1 -> ((Integer) view1.getTag()).intValue());
            lvPopuStore.setAdapter(typeAdapter);
            lvPopuStore.setOnItemClickListener((adapterView, view1, i, l) -> {
                // The id goes to typeId, and the display text goes to typeName for the caller's
                // label.
                typeId = entityList.get(i).getCashier_id();
                typeName = entityList.get(i).getCashier_title();
                dismiss();
            });
        }

        //设置弹出窗体的View
        this.setContentView(view);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        //view添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
        view.setOnTouchListener((v, event) -> {
            // layout.getTop() marks where the visible card starts; touches landing above it are on
            // the dimmed backdrop.
            int top = layout.getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < top) {
                    dismiss();
                }
            }
            // Consumes every touch on the backdrop, so nothing behind the popup receives it.
            return true;
        });
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public ShoppingNumberEntity.DataBean getBean() {
        return bean;
    }

    public void setBean(ShoppingNumberEntity.DataBean bean) {
        this.bean = bean;
    }

    //获取门店列表
    private void getShopList(String pageIndex) {
        // Requests one page of stores and handles the response on the main thread, branching on
        // the pager field rather than on pageIndex.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(shoplistEntity -> {

            if (shoplistEntity.getSuccess() == 1) {
                if (shoplistEntity.getData().size() != 0) {
                    List<ShoppingNumberEntity.DataBean> pageBeans = shoplistEntity.getData();
                    // Page 1 replaces the contents. For example, a 10-store response becomes 11
                    // rows, with the all-stores entry at position 0.
                    if (pager == 1) {
                        ShoppingNumberEntity.DataBean bean = new ShoppingNumberEntity.DataBean();
                        bean.setID(0);
                        bean.setShopName("全部门店");
                        // Inserted into the response list itself, so the adapter and dataBeans
                        // both see it at index 0.
                        pageBeans.add(0, bean);
                        // A copy, so the later addAll calls on dataBeans do not change the list
                        // held by the response.
                        dataBeans = new ArrayList<>(pageBeans);
                        listAdapter.refresh(pageBeans);
                    } else {
                        dataBeans.addAll(pageBeans);
                        listAdapter.loadmore(pageBeans);
                    }
                } else {
                    // An empty page leaves both dataBeans and the adapter untouched.
                    ToastUtils.showShortToast("没有数据更多数据了");
                }
            } else {
                ToastUtils.showShortToast("" + shoplistEntity.getErrMsg());
            }
        }, throwable -> {
            // Rolls pager back only for a failed load-more. For example, if pager is 3 and page
            // "3" fails, pager becomes 2, and the next pull asks for 3 again.
            if (!"1".equals(pageIndex) && pager > 1) {
                pager--;
            }
            ToastUtils.showShortToast("" + throwable.getMessage());
        });
    }
}
