/*
 * Lists orders queried with state 2 for one shop, page by page, in a RecyclerView with
 * pull-to-refresh and load-more. One shared instance lives in a static field until onDestroy
 * clears it. getOrderQuery builds the request from pageIndex, pageSize, mState and mShopId, and
 * its observer refills or extends mOrderBeanList, the list the adapter was built with, before
 * notifying the adapter. setShopId, refresh, load-more and BaseBean events all set pageIndex first
 * and then call getOrderQuery; item clicks open FireNoOrderInvoicingActivity for the chosen order.
 */
package com.meltazo.shouyin.mvp.new_fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.http.APIRetrofit;
import com.meltazo.shouyin.http.RXRequest;
import com.meltazo.shouyin.mvp.new_activity.FireNoOrderInvoicingActivity;
import com.meltazo.shouyin.mvp.new_adapter.FireOrderAdapter;
import com.meltazo.shouyin.mvp.new_entity.BaseBean;
import com.meltazo.shouyin.mvp.new_entity.OrderQueryBean;
import com.meltazo.shouyin.view.CustomGreyRefreshHeader;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.BlockingBaseObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FireCompleteFragment extends Fragment implements OnRefreshListener, OnLoadmoreListener, FireOrderAdapter.RequestRefreshInterface {
    private static FireCompleteFragment fireCompleteFragment;
    private View mView;
    private RecyclerView mRecyclerFire;
    private FireOrderAdapter mFireOrderAdapter;
    private SmartRefreshLayout mRefreshLayoutFire;
    /**
     * Sent as the state parameter of every query and handed to the adapter in init.
     */
    private int mState = 2;
    private ArrayList<OrderQueryBean.DataBean> mOrderBeanList = new ArrayList<>();
    private int pageSize = 10;
    private int pageIndex = 1;
    private ImageView mImageViewEmpty;
    private String mShopId = "";

    public static FireCompleteFragment newInstance() {
        if (fireCompleteFragment == null) {
            Bundle args = new Bundle();
            fireCompleteFragment = new FireCompleteFragment();
            fireCompleteFragment.setArguments(args);
        }
        return fireCompleteFragment;
    }


    public String getShopId() {
        return mShopId;
    }


    /**
     * Changing shop starts again from page 1, so the next response replaces the list instead of
     * appending to it.
     */
    public void setShopId(String shopId) {
        mShopId = shopId;
        pageIndex = 1;
        getOrderQuery("");
    }

    /**
     * 查询订单
     */
    public void getOrderQuery(String seatName) {
        HashMap maps = new HashMap<>();
        maps.put("pageIndex", "" + pageIndex);
        maps.put("pageSize", "" + pageSize);
        maps.put("state", "" + mState);
        maps.put("shopId", mShopId);
        if (!seatName.isEmpty()) {//根据牌号或姓名查询数据需要pageIndex为1
            maps.put("seatName", "" + seatName);
            pageIndex = 1;
            // Putting pageIndex again replaces the value stored a few lines above, so a seat
            // search always asks for page 1.
            maps.put("pageIndex", "" + pageIndex);
        }
        APIRetrofit.getAPIService().orderQuery(RXRequest.getParams(maps, getContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockingBaseObserver<OrderQueryBean>() {
            @Override
            public void onError(Throwable t) {
                // Undoes the step made by onLoadmore: pageIndex 3 becomes 4 for load-more, and a
                // failed request brings it back to 3.
                if (pageIndex > 1) {
                    pageIndex -= 1;
                }
            }

            @Override
            public void onNext(OrderQueryBean bean) {
                // Only a success value of 1 changes the list; any other value, and a null data
                // list, leave it as it is.
                if (bean.getSuccess() == 1) {
                    if (bean.getData() == null) {
                        return;
                    }
                    // Page 1 replaces the whole list and picks between the empty image and the
                    // list; a later page is appended, and an empty later page leaves both the list
                    // and pageIndex as they are.
                    if (pageIndex == 1) {
                        if (mOrderBeanList.size() > 0) {
                            mOrderBeanList.removeAll(mOrderBeanList);
                        }
                        if (bean.getData().size() == 0) {
                            mImageViewEmpty.setVisibility(View.VISIBLE);
                            mRecyclerFire.setVisibility(View.GONE);
                        } else {
                            mImageViewEmpty.setVisibility(View.GONE);
                            mRecyclerFire.setVisibility(View.VISIBLE);
                        }
                    } else if (pageIndex > 1) {
                        if (bean.getData().size() == 0) {
                            return;
                        }
                    }
                    // mOrderBeanList is the list passed to the adapter in init, and
                    // notifyDataSetChanged redraws the rows after it changes.
                    mOrderBeanList.addAll(bean.getData());
                    mFireOrderAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and init run only once per instance, so a recreated view reuses the
        // same hierarchy and EventBus registration is not repeated.
        if(mView==null){
            mView = inflater.inflate(R.layout.fragment_fire_waiting_list, null);
            mRecyclerFire = mView.findViewById(R.id.recycler_fire);
            mRefreshLayoutFire = mView.findViewById(R.id.srl_outside_fire);
            mImageViewEmpty = mView.findViewById(R.id.iv_empty_fire);
            init();
        }
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the static field lets the next newInstance call build a fresh fragment.
        fireCompleteFragment = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mFireOrderAdapter != null) {
            mFireOrderAdapter.cancelAllTimers();
        }
    }



    public void init() {
        // Registered once here, through onCreateView, and unregistered in onDestroy.
        EventBus.getDefault().register(this);//初始化订阅
        mFireOrderAdapter = new FireOrderAdapter(getContext(), mOrderBeanList);
        mFireOrderAdapter.setRequestRefreshInterface(this);
        mFireOrderAdapter.setState(mState);
        mRecyclerFire.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerFire.setAdapter(mFireOrderAdapter);

        mRefreshLayoutFire.setRefreshHeader(new CustomGreyRefreshHeader(getContext()));
        mRefreshLayoutFire.setRefreshFooter(new ClassicsFooter(getContext()));
        mRefreshLayoutFire.setOnRefreshListener(this);
        mRefreshLayoutFire.setOnLoadmoreListener(this);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // The footer closes before the request is sent. pageIndex is stepped back if the request
        // fails.
        refreshlayout.finishLoadmore();
        pageIndex += 1;
        getOrderQuery("");
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // The header closes at once; the list is replaced from page 1 when the response arrives.
        refreshlayout.finishRefresh();
        pageIndex = 1;
        getOrderQuery("");

    }

    @Override
    public void setRequestRefresh() {

    }

    /**
     * 收到状态为2或-1的消息时,从第一页刷新订单列表
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onMoonEvent(BaseBean baseBean) {
        // POSTING runs this on the poster's thread; the request still runs on the io scheduler and
        // its result is handled on the main thread.
        if (baseBean.getSuccess() == 2||baseBean.getSuccess() == -1) {
            pageIndex = 1;
            getOrderQuery("");
        }
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getContext(), FireNoOrderInvoicingActivity.class);
        intent.putExtra("state", 2);
        // The chosen row is passed as JSON along with state 2 and the current shop id.
        intent.putExtra("gsonBean", new Gson().toJson(mOrderBeanList.get(position)));
        intent.putExtra("shopId", mShopId);
        startActivity(intent);
    }
}
