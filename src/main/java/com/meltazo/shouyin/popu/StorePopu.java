/*
 * A full-screen popup for picking one of the merchant's shops. The constructor wires the list,
 * pull-to-refresh and load-more to getShopList. getShopList asks for one page and either replaces
 * the list (page 1, with an "all shops" row put first) or appends to it. pager holds the last page
 * asked for, and rollBackPager steps it back when a later page fails. Tapping a row stores it in
 * bean and dismisses, so callers read getBean() from their dismiss listener.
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
import com.meltazo.shouyin.mvp.new_adapter.PopuStoreListAdapter;
import com.blankj.utilcode.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;
import java.util.List;

//门店选择弹窗: lists the merchant's shops page by page; the chosen one is read through getBean() on dismiss
public class StorePopu extends PopupWindow {

    private Context context;
    private RelativeLayout layout;
    private PopuStoreListAdapter listAdapter;
    /**
     * The rows behind the adapter, in the same order, so a clicked position indexes straight into
     * this list. It stays null until the first page arrives.
     */
    private List<ShoppingNumberEntity.DataBean> dataBeans;
    private int pager = 1;
    /**
     * The last row clicked. It is null until a click and keeps that choice through later
     * dismissals that pick nothing.
     */
    private ShoppingNumberEntity.DataBean bean;

    public StorePopu(Context ctx) {
        super(ctx);
        context = ctx;
        View view = LayoutInflater.from(ctx).inflate(R.layout.popu_store, null);
        ListView lvPopuStore = view.findViewById(R.id.lv_popu_store);
        layout = view.findViewById(R.id.rl_popu_store);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        listAdapter = new PopuStoreListAdapter(context, v -> ((Integer) v.getTag()).intValue());
        lvPopuStore.setAdapter(listAdapter);
        lvPopuStore.setOnItemClickListener((adapterView, view1, i, l) -> {
            bean = dataBeans.get(i);
            dismiss();
        });
        getShopList("1");
        refreshLayout.setEnableAutoLoadmore(true);
        // A refresh starts over from page 1 and reopens load-more. The refresh indicator is
        // finished at once, not when the reply comes.
        refreshLayout.setOnRefreshListener(rl -> {
            pager = 1;
            getShopList("1");
            rl.finishRefresh();
            rl.setLoadmoreFinished(false);
        });
        refreshLayout.setOnLoadmoreListener(rl -> {
            pager++;
            getShopList(pager + "");
            rl.finishLoadmore();
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Every touch is consumed. Lifting a finger above the top of the list's layout, on the
        // dimmed area, closes the popup without a choice.
        view.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && (int) event.getY() < layout.getTop()) {
                dismiss();
            }
            return true;
        });
    }

    public ShoppingNumberEntity.DataBean getBean() {
        return bean;
    }

    //获取门店列表
    private void getShopList(String pageIndex) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        APIRetrofit.getAPIService().getShoplist(RXRequest.getParams(map, context))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            if (entity.getSuccess() != 1) {
                ToastUtils.showShortToast("" + entity.getErrMsg());
                rollBackPager(pageIndex);
            } else if (entity.getData().size() == 0) {
                ToastUtils.showShortToast("没有更多数据了");
            } else if (pager == 1) {
                dataBeans = entity.getData();
                // The extra row has ID 0 and heads the list, so position 0 stands for all shops.
                ShoppingNumberEntity.DataBean all = new ShoppingNumberEntity.DataBean();
                all.setID(0);
                all.setShopName("全部门店");
                dataBeans.add(0, all);
                listAdapter.refresh(dataBeans);
            } else {
                dataBeans.addAll(entity.getData());
                listAdapter.loadmore(entity.getData());
            }
        }, throwable -> {
            rollBackPager(pageIndex);
            ToastUtils.showShortToast("网络异常");
        });
    }

    //加载更多失败时页码回退
    private void rollBackPager(String pageIndex) {
        // Only a failed later page is undone, and only while pager still names it. With pager 3
        // and page "3" failing, pager becomes 2, so the next load-more asks for 3 again. A refresh
        // that has since reset pager to 1 is left alone.
        if (!"1".equals(pageIndex) && pager == Integer.parseInt(pageIndex)) {
            pager--;
        }
    }
}
